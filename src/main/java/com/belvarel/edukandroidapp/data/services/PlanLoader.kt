/*
 * Chooses the plan source from a boolean flag and fetches plans from the remote source. True
 * requests "android" plans and false requests "mobile" plans. In SubscriptionService this flag is
 * the local price-increase A/B setting.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Plan
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class PlanLoader(subscriptionService: SubscriptionService) :
    Function<Boolean, Observable<List<Plan>>> {

    private val subscriptionService: SubscriptionService = subscriptionService
    override fun apply(it: Boolean): Observable<List<Plan>> {
        val source = if (it) {
            "android"
        } else {
            "mobile"
        }
        return subscriptionService.subscriptionRemoteDataSource.getPlans(source)
    }

}
