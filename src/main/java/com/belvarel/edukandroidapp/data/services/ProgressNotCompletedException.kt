/*
 * Exception with no message or cause, set apart from other errors only by its type.
 */
package com.belvarel.edukandroidapp.data.services

class ProgressNotCompletedException : Exception()
