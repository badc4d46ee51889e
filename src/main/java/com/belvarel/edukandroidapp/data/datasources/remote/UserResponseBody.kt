/*
 * Holds the reply to a login or sign-up: the user, an optional new-user flag and the access token.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.User

class UserResponseBody (val user: User,
                        val newUser: Boolean?,
                        val accessToken: String)
