/*
 * Throwable with no message or cause of its own, so it is identified purely by its type.
 */
package com.belvarel.edukandroidapp.features.learn.course

class InvalidViewDataBindingException : Throwable()
