/*
 * Dagger subcomponent that uses EarlyRenewalModule's bindings to fill the injected fields of
 * EarlyRenewalActivity.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import dagger.Subcomponent

@Subcomponent(modules = [(EarlyRenewalModule::class)])
interface EarlyRenewalComponent {
    fun inject(activity: EarlyRenewalActivity)
}
