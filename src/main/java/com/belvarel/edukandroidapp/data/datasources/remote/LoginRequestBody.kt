/*
 * Carries the email and password sent as a login request body.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

class LoginRequestBody(val email: String, val password: String)
