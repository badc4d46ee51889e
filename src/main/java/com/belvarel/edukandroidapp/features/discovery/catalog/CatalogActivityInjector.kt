/*
 * Declares the single inject call through which a CatalogActivity receives its dependencies.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

interface CatalogActivityInjector {
    fun inject(activity: CatalogActivity)
}
