package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

interface PreparingAppListener {
    fun onPreparingAppFinished(view : PreparingAppActivity)
}
