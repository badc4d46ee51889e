package com.belvarel.edukandroidapp.features.account.signup

interface SignUpActivityCallback {

    fun accept(activity: SignUpActivity)
}
