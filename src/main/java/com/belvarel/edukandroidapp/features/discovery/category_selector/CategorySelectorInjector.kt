/*
 * Declares a single method that injects dependencies into a CategorySelectorActivity.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

interface CategorySelectorInjector {

  fun inject(activity: CategorySelectorActivity)
}
