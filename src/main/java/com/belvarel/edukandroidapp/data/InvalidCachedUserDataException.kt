/*
 * Declares a plain exception type that carries no message and no cause.
 */
package com.belvarel.edukandroidapp.data

class InvalidCachedUserDataException : Exception()
