package com.belvarel.edukandroidapp.data.datasources.remote

/**
 * Mapping of an error key and value to an exception class.
 */
class ErrorMapping(
    val key: String, // A key to identify a bad result of a call
    val value: String, // A value to identify a bad result of a call
    val exceptionClass: Class<out Exception> // An exception class to identify a bad result of a call
)
