/*
 * Holds one access token; as a data class, bodies with equal tokens are equal.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

data class LogoutBody(
	val accessToken: String
)
