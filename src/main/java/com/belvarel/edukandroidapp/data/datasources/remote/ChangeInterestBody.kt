/*
 * Request body selecting an interest by its numeric id.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

class ChangeInterestBody(
    val id: Int
)
