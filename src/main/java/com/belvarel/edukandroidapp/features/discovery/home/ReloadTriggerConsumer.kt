/*
 * Turns each Unit trigger event into a call to the view model's loadEnrollments.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import io.reactivex.functions.Consumer

class ReloadTriggerConsumer(private val viewModel: HomeViewModel) : Consumer<Unit> {

    override fun accept(trigger: Unit) {
        viewModel.loadEnrollments()
    }
}
