/*
 * Request body pairing an email and token with the new password and its confirmation.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

class ChangePasswordBody(
    val email: String,
    val token: String,
    val password: String,
    val passwordConfirmation: String
)
