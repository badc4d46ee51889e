/*
 * Injector that the fragment calls in onCreate, before it reads viewModel.
 */
package com.belvarel.edukandroidapp.ui.offline.lessons

/**
 * Injector of [OfflineLessonsFragment] (AppComponent.plus(FragmentComponent)).
 */
interface OfflineLessonsComponent {
    fun inject(fragment: OfflineLessonsFragment)
}
