/*
 * Exception with no message or cause, for an email that was not found.
 */
package com.belvarel.edukandroidapp.data.services

class EmailNotFoundException : Exception()
