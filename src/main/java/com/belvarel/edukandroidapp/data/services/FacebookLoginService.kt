/*
 * Wraps a Facebook login flow as an Observable of login results and holds the activity and
 * callback manager weakly.
 */
package com.belvarel.edukandroidapp.data.services

import android.app.Activity
import com.facebook.CallbackManager
import com.facebook.login.LoginResult
import io.reactivex.Observable
import java.lang.ref.WeakReference

class FacebookLoginService(activity: WeakReference<Activity>, callbackManager: WeakReference<CallbackManager>) {
    /**
     * Both are passed through this to FacebookLoginOnSubscribe, and a weak reference returns null
     * once its object is collected.
     */
    internal val activityRef = activity
    internal val callbackManagerRef = callbackManager

    fun observeLogin() : Observable<LoginResult>  {
        // Each call builds a new Observable whose work runs on subscription, not at this call.
        return Observable.create(FacebookLoginOnSubscribe(this))
    }
}
