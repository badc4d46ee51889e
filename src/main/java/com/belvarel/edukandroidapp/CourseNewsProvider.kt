package com.belvarel.edukandroidapp

import android.content.Context
import com.salesforce.marketingcloud.e.c_2
import com.salesforce.marketingcloud.e.d_2

internal object CourseNewsProvider : c_2.b_2 {
    override fun a(context: Context, message: d_2): String = "COURSE_NEWS"
}
