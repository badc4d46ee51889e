/*
 * Base exception wrapping another throwable; its message names the wrapped type and that
 * throwable's message.
 */
package com.belvarel.edukandroidapp.base

abstract class ApplicationException(val error: Throwable) : Exception() {

    override val message: String
        get() = "Internal error (${error.javaClass.simpleName}): ${error.message}"

}
