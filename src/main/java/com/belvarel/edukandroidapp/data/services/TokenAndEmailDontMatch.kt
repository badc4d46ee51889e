package com.belvarel.edukandroidapp.data.services

/**
 * An exception that's thrown when the user's email doesn't match the token.
 */
internal class TokenAndEmailDontMatch : Exception()
