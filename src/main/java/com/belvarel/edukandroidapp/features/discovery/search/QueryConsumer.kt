/*
 * This RxJava consumer passes each emitted query string to the presenter's onQueryChanged,
 * reaching the presenter through the activity.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import io.reactivex.functions.Consumer

internal class QueryConsumer(private val activity: SearchActivity) : Consumer<String> {
    override fun accept(s: String) {
        activity.searchViewModel.onQueryChanged(s)
    }
}
