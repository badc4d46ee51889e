/*
 * Holds a Facebook access token plus an optional, nullable attribution origin.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.Attribution

class FacebookLoginRequestBody(val accessToken: String, val origin: Attribution?)
