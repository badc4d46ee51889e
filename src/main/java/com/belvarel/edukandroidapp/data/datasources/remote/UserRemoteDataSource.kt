/*
 * Declares the Retrofit endpoints for the signed-in user's profile, preferences, interests,
 * session and password, each mapped to a path under /v2. Response-wrapped results let callers read
 * the status code, while bare types turn non-2xx replies into error signals.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.User
import com.belvarel.edukandroidapp.data.models.UserPreference
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
  This contract is responsible to describe the
  Remote user data source methods responsible for
  the network communication
 */
interface UserRemoteDataSource {

  @PATCH("/v2/me/metadata")
  fun saveOnboardingCompletedAt(@Body body: OnboardingCompletedAtBody): Observable<Response<Any>>

  @PUT("/v2/me/interests/categories")
  fun saveInterestCategories(@Body interestCategories: InterestCategoryList): Observable<Response<Any>>

  @PUT("/v2/me/interests/subcategories")
  fun saveInterestSubcategories(@Body interestSubcategories: InterestSubcategoryList): Observable<Response<Any>>

  @GET("/v2/me")
  fun me(): Observable<User>

  /**
   * Completable reports only success or failure, and any response body is ignored.
   */
  @PATCH("/v2/me/preferences")
  fun updateUserPreferences(@Body preference: UserPreference): Completable

  @GET("/v2/me/preferences")
  fun userPreferences(): Observable<UserPreference>

  @POST("/v2/me/interests/categories")
  fun addCategoryToInterests(@Body body: ChangeInterestBody): Observable<Response<Any>>

  @POST("/v2/me/interests/subcategories")
  fun addSubcategoryToInterests(@Body body: ChangeInterestBody): Observable<Response<Any>>

  @DELETE("/v2/me/interests/categories/{category_id}")
  fun removeCategoryFromInterests(@Path("category_id") categoryId: Int): Observable<Response<Any>>

  @DELETE("/v2/me/interests/subcategories/{subcategory_id}")
  fun removeSubcategoryFromInterests(@Path("subcategory_id") subcategoryId: Int): Observable<Response<Any>>

  @HTTP(method = "DELETE", path = "/v2/session", hasBody = true)
  fun registerLogout(@Body body: LogoutBody): Observable<Unit>

  @PUT("/v2/users/password")
  fun changePassword(@Body body: ChangePasswordBody): Observable<Response<Any>>

  /**
   * The address goes in a query parameter, and the raw Response is returned so the caller decides
   * from the status code.
   */
  @GET("/v2/users/email")
  fun searchEmail(@Query("address") address: String): Observable<Response<Any>>

  @POST("/v2/session")
  fun loginWithEmail(@Body body: LoginRequestBody): Observable<Response<UserResponseBody>>

  /**
   * Unlike loginWithEmail, this returns the body directly, so a non-2xx reply arrives as an
   * Observable error rather than as a Response.
   */
  @POST("/v2/session/facebook")
  fun loginWithFacebook(@Body body: FacebookLoginRequestBody): Observable<UserResponseBody>

  @POST("/v2/users/password/reset")
  fun resetPassword(@Body body: ResetPasswordBody): Observable<Response<Any>>

  @POST("/v2/users")
  fun signUp(@Body body: SignUpRequestBody): Observable<Response<UserResponseBody>>
}
