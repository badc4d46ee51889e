/*
 * Callback contract that receives a PreparingAppActivity for injection.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

interface PreparingAppListener {
    fun injectPreparingAppActivity(view : PreparingAppActivity)
}
