/*
 * Declares how AuthorActivity receives its dependencies from an injector implementation.
 */
package com.belvarel.edukandroidapp.features.discovery.author

interface AuthorInjector {
    fun inject(activity: AuthorActivity)
}
