/*
 * Retrofit interface listing all categories and, for a given category id, its subcategories, each
 * returned as an RxJava Observable of the parsed list.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Subcategory
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface CategoryRemoteDataSource {

    @GET("/v2/categories")
    fun categories(): Observable<List<Category>>

    @GET("/v2/categories/{categoryId}/subcategories")
    fun subcategories(@Path("categoryId") categoryId: Int): Observable<List<Subcategory>>
}
