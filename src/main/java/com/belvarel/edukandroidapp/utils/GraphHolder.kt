package com.belvarel.edukandroidapp.utils

import android.app.Application
import com.belvarel.edukandroidapp.base.AppComponent
import timber.log.Timber

class GraphHolder {
    companion object {
        fun resolveGraph(application: Application): AppComponent {
            return try {
                com.belvarel.edukandroidapp.Application.graph
            } catch (e: RuntimeException) {
                com.belvarel.edukandroidapp.Application.initialize(application)
                Timber.e(
                    RuntimeException(
                        "graph not initialized. Application type " + application.javaClass
                    )
                )
                com.belvarel.edukandroidapp.Application.graph
            }

        }
    }
}
