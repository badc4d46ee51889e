/*
 * Sets up the NestedScrollView created by ChatOnboardingBody, pins it to the parent's top and
 * fills it with the step content.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import androidx.core.widget.NestedScrollView

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

internal class ChatOnboardingScroll(val owner: ChatOnboardingBody) : Anvil.Renderable {
    internal val chatView get() = owner.owner.views
    internal val minHeight get() = owner.owner.stepIndex

    override fun view() {
        size(MATCH, MATCH)
        // This is the NestedScrollView being rendered right now. It is captured here so the
        // sections below can scroll it.
        val scrollView = Anvil.currentView<NestedScrollView>()
        alignParentTop()
        linearLayout(ChatOnboardingContent(this@ChatOnboardingScroll, scrollView))
    }
}
