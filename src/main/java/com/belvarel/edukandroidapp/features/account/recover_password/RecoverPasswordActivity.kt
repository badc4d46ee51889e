/*
 * Hosts the password recovery screen: it builds the injection graph, hands the intent's email to
 * the view model and sets the Anvil-rendered layout as content. The view model drives the screen
 * back through RecoverPasswordView by calling render, one of the error handlers, or
 * playSuccessAnimation. The success animation targets views that the layout captures while
 * rendering, so at least one render must have run before it starts.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.data.analytics.events.OnboardingEvents.ErrorChangingPassword
import javax.inject.Inject
import trikita.anvil.Anvil

class RecoverPasswordActivity : BaseActivity(), RecoverPasswordView {

	/**
	 * Assigned in setupGraph. playSuccessAnimation throws on its !! if it is called while this is
	 * still null.
	 */
	var recoverView: RecoverPasswordLayout? = null
		private set
	/**
	 * Supplied by RecoverPasswordModule during inject in setupGraph, and it must not be read
	 * before that call.
	 */
	@set:Inject lateinit var viewModel: RecoverPasswordViewModel

	override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
		graph.createRecoverPasswordComponent(RecoverPasswordModule(this))
				.inject(this)

		// Must follow inject because viewModel is lateinit; if the extra is missing, email is left
		// null.
		viewModel.email = intent.getStringExtra(EXTRA_EMAIL)
		recoverView = RecoverPasswordLayout(this, viewModel, this)
		setContentView(recoverView)

		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.elevation = 0f
	}

	override fun screenName() = SCREEN_NAME

	override fun render() = Anvil.render()

	override fun showInvalidEmailError(){
		Toast.makeText(this, R.string.recover_password_invalid_email, Toast.LENGTH_SHORT).show()
		// Shows a short toast and then closes the screen at once, without waiting for the user.
		finish()
	}

	override fun showEmailRequestError() {
		showSurveyResult(ErrorChangingPassword(screenName(), null))
		AlertDialog.Builder(this).setMessage(R.string.recover_password_error_request_email)
					.setPositiveButton(R.string.ok, DismissClickListener)
					.create()
					.show()
	}

	/**
	 * Runs two phases in sequence. First, for 300 ms, it fades the panel in and grows the icon
	 * from 0 to 1. Then, for 600 ms, it bounces the icon through 1.22, 1, 1.1 and 1, with each
	 * step taking a third of the eased time.
	 */
	override fun playSuccessAnimation() {
		val animationSet = AnimatorSet()
		val scaleDownAnimations = AnimatorSet()
		val scaleUpAnimations = AnimatorSet()

		scaleUpAnimations.playTogether(
				ObjectAnimator.ofFloat(recoverView!!.successView, View.ALPHA, 0f, 1f),
				ObjectAnimator.ofFloat(recoverView?.emailIcon, View.SCALE_X, 0f, 1f),
				ObjectAnimator.ofFloat(recoverView?.emailIcon, View.SCALE_Y, 0f, 1f))
		scaleUpAnimations.duration = 300
		scaleUpAnimations.interpolator = AccelerateInterpolator()

		scaleDownAnimations.playTogether(
				ObjectAnimator.ofFloat(recoverView?.emailIcon, View.SCALE_X, 1.22f, 1f, 1.1f, 1f),
				ObjectAnimator.ofFloat(recoverView?.emailIcon, View.SCALE_Y, 1.22f, 1f, 1.1f, 1f))
		scaleDownAnimations.duration = 600
		scaleDownAnimations.interpolator = AccelerateDecelerateInterpolator()

		animationSet.playSequentially(scaleUpAnimations, scaleDownAnimations)
		// As the whole set starts, the listener sets the icon scale to 0 and shows the panel,
		// before the first frame of the fade.
		animationSet.addListener(EmailIconAnimatorListener(this))
		animationSet.start()
	}

	companion object {
		private const val SCREEN_NAME = "recover_password"
		private const val EXTRA_EMAIL = "RecoverPasswordActivity.email"

		/**
		 * Lets callers build the intent with the same key that setupGraph reads the email from.
		 */
		fun getEmailExtraKey() = EXTRA_EMAIL
	}

}
