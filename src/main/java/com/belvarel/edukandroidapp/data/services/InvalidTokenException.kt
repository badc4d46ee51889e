/*
 * Exception with no message or fields; callers recognise it only by type.
 */
package com.belvarel.edukandroidapp.data.services

class InvalidTokenException : Exception()
