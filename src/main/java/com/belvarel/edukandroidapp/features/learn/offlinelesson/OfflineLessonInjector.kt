/*
 * Dagger subcomponent, built with OfflineLessonModule, that injects the presenter into
 * OfflineLessonActivity.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson

import dagger.Subcomponent

@Subcomponent(modules = arrayOf(OfflineLessonModule::class))
interface OfflineLessonInjector {
    fun inject(activity: OfflineLessonActivity)
}
