/*
 * Contract for a component that is handed a SignUpActivity through injectSignUpActivity.
 */
package com.belvarel.edukandroidapp.features.account.signup

interface SignUpActivityCallback {

    fun injectSignUpActivity(activity: SignUpActivity)
}
