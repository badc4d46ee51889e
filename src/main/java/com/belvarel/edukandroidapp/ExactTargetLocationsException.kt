/*
 * Exception type created with no message or cause of its own.
 */
package com.belvarel.edukandroidapp

class ExactTargetLocationsException : Exception()
