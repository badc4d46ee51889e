/*
 * Dagger module that supplies the preferences presenter. The view comes from the module's
 * constructor. The user, purpose and category services, session manager and analytics tracker come
 * from the surrounding graph.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import android.app.Activity
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.PurposeService
import com.belvarel.edukandroidapp.data.services.UserRepository
import dagger.Module
import dagger.Provides

@Module
class UpdatePreferencesModule(private val activity: Activity, private val view: UpdatePreferencesView) {

    /**
     * A fresh presenter is built on every request, since this method carries no scope annotation.
     */
    @Provides
    fun providePresenter(userService: UserRepository,
                         purposeService: PurposeService,
                         categoryService: CategoryService,
                         sessionManager: SessionManager,
                         tracker: AnalyticsManager): UpdatePreferencesPresenter =
            UpdatePreferencesPresenter(view, userService, purposeService, categoryService, sessionManager, tracker)
    
}
