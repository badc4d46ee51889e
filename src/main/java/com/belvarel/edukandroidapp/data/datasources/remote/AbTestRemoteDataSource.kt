package com.belvarel.edukandroidapp.data.datasources.remote

import e.b.o
import j.T
import retrofit2.http.GET

interface AbTestRemoteDataSource {

    @GET("/v2/me/ab_tests")
    fun abTests(): o<T>

}
