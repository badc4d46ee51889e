/*
 * Contract with one method that takes the LoginActivity to inject.
 */
package com.belvarel.edukandroidapp.features.account.login

interface LoginInjector {
    fun inject(activity: LoginActivity)
}
