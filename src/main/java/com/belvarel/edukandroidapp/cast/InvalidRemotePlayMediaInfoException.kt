/*
 * An Exception subtype with no message, fields or behaviour of its own.
 */
package com.belvarel.edukandroidapp.cast

class InvalidRemotePlayMediaInfoException : Exception() {
}
