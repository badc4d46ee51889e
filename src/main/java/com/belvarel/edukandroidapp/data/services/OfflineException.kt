/*
 * Plain Exception subclass that carries only a caller-supplied message.
 */
package com.belvarel.edukandroidapp.data.services

class OfflineException(message: String) : Exception(message)
