/*
 * Declares the Retrofit endpoints for plans, payment cards, subscribing, early renewal,
 * transactions, categories and auto-renew, each returning an RxJava Observable. Endpoints typed
 * Response<Any> emit even on non-2xx statuses, so callers must check the status. The others report
 * HTTP failures as errors.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.Creditcard
import com.belvarel.edukandroidapp.data.models.EarlyRenewalOfferStatus
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.data.models.RenewalOffer
import com.belvarel.edukandroidapp.data.models.Transaction
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SubscriptionRemoteDataSource {

  /**
   * Each path starts with a slash, so it resolves from the host root and drops any path on the
   * base URL.
   */
  @GET("/v2/subscriptions/plans")
  fun getPlans(@Query("group") group: String): Observable<List<Plan>>

  @POST("/v2/me/subscription/creditcard")
  fun addCreditcard(@Body creditcard: Creditcard): Observable<Creditcard>

  @POST("/v2/me/subscription")
  fun subscribe(@Body body: SubscribeBody): Observable<SubscribeResponseBody>

  @GET("/v2/me/subscription/early_renewal_offer")
  fun earlyRenewalOffer(): Observable<RenewalOffer>

  @GET("/v2/me/subscription/check_early_renewal_offer")
  fun checkForEarlyRenewalOfferAvailable(): Observable<EarlyRenewalOfferStatus>

  /**
   * The id is placed in the URL path, so id 42 requests /v2/me/payments/transactions/42.
   */
  @GET("/v2/me/payments/transactions/{id}")
  fun getTransaction(@Path("id") id: Int): Observable<Transaction>

  @POST("/v2/me/subscription/early_renewal")
  fun renewSubscriptionWithPlan(@Body renewalPayment: RenewalPaymentBody): Observable<RenewResponseBody>

  @PUT("/v2/me/subscription/categories")
  fun subscriptionCategories(@Body categories: SubscriptionCategoriesBody): Observable<Response<Any>>

  @PUT("/v2/me/subscription")
  fun setAutoRenew(@Body recurrency: RecurrencyBody): Observable<Response<Any>>

}
