package com.belvarel.edukandroidapp.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

object Typography {
    object Dates {
        /** Dates as the app shows them, day/month/year. */
        val instance: DateFormat
            get() = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR"))
    }
}
