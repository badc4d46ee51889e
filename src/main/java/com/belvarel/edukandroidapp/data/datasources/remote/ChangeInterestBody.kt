package com.belvarel.edukandroidapp.data.datasources.remote

internal class ChangeInterestBody(
    val id: Int
)
