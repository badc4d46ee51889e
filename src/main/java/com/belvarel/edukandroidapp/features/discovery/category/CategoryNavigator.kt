/*
 * Declares one operation, inject, that takes a CategoryActivity instance.
 */
package com.belvarel.edukandroidapp.features.discovery.category

interface CategoryNavigator {
    fun inject(activity: CategoryActivity)
}
