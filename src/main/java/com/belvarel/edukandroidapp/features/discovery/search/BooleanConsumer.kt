/*
 * This RxJava consumer stores each emitted Boolean as the presenter's filtersVisible flag, which
 * it reaches through the activity.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import io.reactivex.functions.Consumer

internal class BooleanConsumer(private val activity: SearchActivity) : Consumer<Boolean> {
    override fun accept(b: Boolean) {
        activity.searchViewModel.filtersVisible = b
    }
}
