/*
 * Builds the toolbar inside the app bar. It sets a fixed height from the shared toolbar offset and
 * turns off scrolling. It then registers itself as the action bar and adds the avatar and the
 * title.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

internal class AppBarToolbar(private val layoutRenderer: AppBarLayoutRenderer) : Anvil.Renderable {
    override fun view() {
        size(MATCH, dip(ChatOnboardingView2.toolbarOffsetDp))

        (Anvil.currentView<Toolbar>().layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0

        // On every render, the live toolbar is handed to the hosting activity as its support
        // action bar.
        layoutRenderer.chatView.parentActivity.setSupportActionBar(Anvil.currentView<Toolbar>())

        // -- Avatar
        imageView(ChatOnboardingAvatar)
        // -- Title
        textView(ChatOnboardingTitle)
    }
}
