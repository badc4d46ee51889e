/*
 * Supplies the onboarding screen's Dagger bindings from objects the activity creates: the activity
 * itself, its Facebook callback manager and the session manager. Each provider builds a new
 * instance on every request, since there is no scope annotation.
 */
package com.belvarel.edukandroidapp.features.onboarding.presentation

import android.app.Activity
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.services.FacebookLoginService
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.facebook.CallbackManager
import dagger.Module
import dagger.Provides
import java.lang.ref.WeakReference

@Module
class PresentationModule(private val activity: Activity, private val facebookCallbackManager: CallbackManager,
                         private val sessionManager: SessionManager) {

    @Provides
    fun provideFacebookService(): FacebookLoginService {
        // Weak references keep the service from holding the activity and callback manager in
        // memory.
        return FacebookLoginService(WeakReference(activity), WeakReference(facebookCallbackManager))
    }

    @Provides
    fun providePresentationViewModel(tracker: AnalyticsManager, userService: UserRepository,
                                     facebookService: FacebookLoginService, sessionManager: SessionManager): PresentationViewModel {
        // The sessionManager argument is resolved from the graph, not from the constructor field.
        return PresentationViewModel(tracker, userService, facebookService, sessionManager)
    }
}
