/*
 * Holds the single email address for a password reset request.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

class ResetPasswordBody(val email: String)
