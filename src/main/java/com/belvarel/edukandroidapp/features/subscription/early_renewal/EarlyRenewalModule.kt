package com.belvarel.edukandroidapp.features.subscription.early_renewal

/** The early-renewal screen's DI module, as EarlyRenewalActivity and EarlyRenewalComponent name it. */
typealias EarlyRenewalModule = RenewalViewModelFactory
