package com.belvarel.edukandroidapp.features.discovery.category

interface CategoryNavigator {
    fun navigateTo(activity: CategoryActivity)
}
