/*
 * Dismisses the clicked dialog and reports a pricing-table-loaded event with the course checkout
 * type; which button was pressed is ignored.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.content.DialogInterface
import com.belvarel.edukandroidapp.data.analytics.events.CheckoutAnalytics

class CourseDialogClickListener2 internal constructor(private val activity: CourseActivity) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        activity.courseViewModel.trackPricingTableLoaded(CheckoutAnalytics.courseType)
    }
}
