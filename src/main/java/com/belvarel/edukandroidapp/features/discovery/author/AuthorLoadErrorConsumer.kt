package com.belvarel.edukandroidapp.features.discovery.author

import io.reactivex.functions.Consumer

internal class AuthorLoadErrorConsumer(private val viewModel: AuthorViewModel): Consumer<Throwable> {
    override fun accept(missing: Throwable) {
        m.a.b_2.a(missing)
        viewModel.loading = false
        viewModel.view?.renderAuthor()
    }
}
