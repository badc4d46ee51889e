package com.belvarel.edukandroidapp.utils

import android.app.Application
import com.belvarel.edukandroidapp.base.AppComponent
import m.a.b_2

class GraphHolder {
    companion object {
        fun resolveGraph(application: Application): AppComponent {
            return try {
                com.belvarel.edukandroidapp.Application.getGraph()
            } catch (e: RuntimeException) {
                com.belvarel.edukandroidapp.Application.initGraph(application)
                b_2.a(
                    RuntimeException(
                        "graph not initialized. Application type " + application.javaClass
                    )
                )
                com.belvarel.edukandroidapp.Application.getGraph()
            }

        }
    }
}
