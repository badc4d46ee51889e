/*
 * Hosts the chat onboarding screen. setupGraph injects the presenter, builds the Anvil layout
 * around it and attaches the activity as the presenter's view. The presenter then drives the
 * screen through refresh, which re-renders, and through showLoading or showDialog, which each
 * start another screen and finish this one.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.content.res.Configuration
import android.os.Bundle
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity
import javax.inject.Inject
import trikita.anvil.Anvil

class ChatOnboardingActivity : BaseActivity(), ChatOnboardingView {

    @Inject
    lateinit var chatOnboardingViewModel: ChatOnboardingPresenter
    lateinit var chatOnboardingLayout: ChatOnboardingView2

    override fun showLoading() {
        startActivity(AppIntents.startIntent(this))
        finish()
    }

    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        // Injection must run first, because the view built below reads the lateinit presenter and
        // would throw if it were still unset.
        graph
                .createChatOnboardingFlowComponent(ChatOnboardingViewModelFactory())
                .inject(this)

        chatOnboardingLayout = ChatOnboardingView2(this, this, chatOnboardingViewModel, this)
        chatOnboardingViewModel.attach(this)
        setContentView(chatOnboardingLayout)
    }

    override fun showDialog(loggedUserName: String, chosenSubcategoryName: String) {
        startActivity(AppIntents.preparingAppIntent(this, loggedUserName, chosenSubcategoryName))
        finish()
    }

    override fun screenName() = "chat_onboarding"

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Anvil.render()
    }

    override fun refresh() {
        Anvil.render()
    }
}
