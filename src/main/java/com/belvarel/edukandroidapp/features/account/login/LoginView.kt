/*
 * Root Anvil view of the login flow: a scroll view containing a non-swipeable ViewPager whose
 * pages come from pagerAdapter. showStep keeps the pager in step with the view model's LoginStep,
 * mapping EMAIL, PASSWORD and EMAIL_NOT_FOUND to pages 0, 1 and 2.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.app.Activity
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.EventTrackable
import com.belvarel.edukandroidapp.utils.DeviceUtils

import trikita.anvil.DSL
import trikita.anvil.RenderableView

class LoginView(val activity: Activity, val trackableScreen: EventTrackable, val loginViewModel: LoginViewModel)
    : RenderableView(activity) {
    /**
     * Set by PagerRenderer during each render, so it stays null until the first render. Before
     * then, the page changes in showStep do nothing.
     */
    var viewPager: ViewPager? = null
    val pagerAdapter = LoginPagerAdapter(this)

    override fun view() {
        DSL.scrollView(ScrollContainerRenderer(this))
    }

    fun renderPagerPage() {
        DSL.linearLayout(EmailNotFoundLayout(this))
    }

    fun renderBody() {
        DSL.linearLayout(EmailLoginView(this))
    }

    /**
     * Hides the keyboard only for EMAIL_NOT_FOUND, the one step not followed by focusCurrentInput.
     * The adapter is refreshed before currentItem changes.
     */
    fun showStep() {
        if (loginViewModel.getStep() == LoginViewModel.LoginStep.EMAIL_NOT_FOUND) {
            DeviceUtils.hideKeyboard(activity.currentFocus)
        }
        pagerAdapter.notifyDataSetChanged()
        when(loginViewModel.getStep())  {
            LoginViewModel.LoginStep.EMAIL -> {
                viewPager?.currentItem = 0
                focusCurrentInput()
            }
            LoginViewModel.LoginStep.PASSWORD -> {
                viewPager?.currentItem = 1
                focusCurrentInput()
            }
            LoginViewModel.LoginStep.EMAIL_NOT_FOUND -> {
                viewPager?.currentItem = 2
            }
        }
    }

    fun renderAlternate() {
        DSL.linearLayout(LoginFormRenderer(this))
    }

    /**
     * Finds the current page by a tag equal to its Int position, so each pager page must carry
     * such a tag. The keyboard is shown from a posted runnable, which runs after the focus request
     * rather than inside it.
     */
    fun focusCurrentInput() {
        val currentPage = viewPager?.findViewWithTag<View>(viewPager?.currentItem)
        val toFocus = currentPage?.findViewById<View>(R.id.textinput)
        toFocus?.requestFocus()
        toFocus?.post(ShowKeyboardRunnable(toFocus!!))
    }
}
