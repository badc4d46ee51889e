/*
 * Supplies the sign-up graph's objects from the activity, its SignUpScreen and the Facebook
 * CallbackManager given at construction. SignUpActivity passes itself as both the activity and the
 * screen, so the view model's callbacks land on that activity.
 */
package com.belvarel.edukandroidapp.features.account.signup

import android.app.Activity
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.services.AbTestRepository
import com.belvarel.edukandroidapp.data.services.FacebookLoginService
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.facebook.CallbackManager
import java.lang.ref.WeakReference

class SignUpModule(private val activity: Activity,
                   private val signUpView: SignUpScreen,
                   private val facebookCallbackManager: CallbackManager) {

    /**
     * Both references are weak, so the service does not keep the activity or the callback manager
     * from being garbage-collected.
     */
    fun createFacebookService() =
        FacebookLoginService(WeakReference(activity), WeakReference(facebookCallbackManager))

    fun createViewModel(userService: UserRepository,
                        facebookService: FacebookLoginService,
                        abTestService: AbTestRepository,
                        sessionManager: SessionManager): SignUpViewModel =
            SignUpViewModel(signUpView, userService, facebookService, abTestService, sessionManager)

}
