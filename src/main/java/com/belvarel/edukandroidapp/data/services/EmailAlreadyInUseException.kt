/*
 * Exception with no message or cause, for an email already in use.
 */
package com.belvarel.edukandroidapp.data.services

class EmailAlreadyInUseException : Exception()
