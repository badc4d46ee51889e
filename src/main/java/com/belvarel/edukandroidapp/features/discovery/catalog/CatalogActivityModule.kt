package com.belvarel.edukandroidapp.features.discovery.catalog

/** The catalog screen's DI module, as CatalogActivity names it. */
typealias CatalogActivityModule = CatalogViewModelProvider
