/*
 * Runs the preparing-app screen: setupGraph injects the view model, reads the user name and
 * subcategory from the launching intent, builds the Anvil layout and attaches itself as the view
 * model's view. The view model then drives the screen through refresh and navigateToNextScreen.
 * The pause, stop and resume callbacks cancel its timer when the screen leaves the foreground and
 * restart it on resume.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.os.Bundle

import javax.inject.Inject

import trikita.anvil.Anvil

import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity

class PreparingAppActivity : BaseActivity(), PreparingAppView2 {
    @Inject lateinit var preparingAppViewModel: PreparingAppViewModel
    lateinit var preparingAppLayout: PreparingAppView

    override lateinit var userName: String
    override lateinit var subcategory: String

    override fun screenName() = "preparing_app"

    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        graph.createChatOnboardingComponent(PreparingAppModule()).injectPreparingAppActivity(this)
        userName = intent.getStringExtra(USER_NAME_PARAM)
        subcategory = intent.getStringExtra(SUBCATEGORY_NAME_PARAM)
        preparingAppLayout = PreparingAppView(this, preparingAppViewModel)
        setContentView(preparingAppLayout)
        // Attaching last means the view model finds userName, subcategory and the layout already
        // set.
        preparingAppViewModel.attachView(this)
    }

    companion object {
        // Intent extra keys for the user name and the chosen subcategory
        val USER_NAME_PARAM = "PreparingAppActivity.userName"
        val SUBCATEGORY_NAME_PARAM = "PreparingAppActivity.subcategoryName"
    }

    override fun navigateToNextScreen() {
        val intent = AppIntents.afterPreparingAppIntent(this)
        startActivity(intent)
        finish()
    }

    override fun refresh() {
        Anvil.render()
    }

    override fun onPause() {
        super.onPause()
        preparingAppViewModel.cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        // Cancelling before resuming keeps a timer still running from earlier from being doubled.
        preparingAppViewModel.cancelTimer()
        preparingAppViewModel.resumeTimer()
    }

    override fun onStop() {
        super.onStop()
        preparingAppViewModel.cancelTimer()
    }
}
