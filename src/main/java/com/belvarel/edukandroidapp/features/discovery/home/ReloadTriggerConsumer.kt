package com.belvarel.edukandroidapp.features.discovery.home

import e.b.d.f_2

class ReloadTriggerConsumer(private val viewModel: HomeViewModel) : f_2<Unit> {

    override fun accept(trigger: Unit) {
        viewModel.loadEnrollments()
    }
}
