/*
 * Styles the course image in the intro container as a 160dp square scaled to fit. All corners are
 * rounded with an 80dp radius, half the side, so it renders as a circle. The image loads from the
 * view model's course image URL.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.widget.ImageView
import com.belvarel.edukandroidapp.attrs.UrlImageAttrs.UrlImageDsl.setCorners
import com.belvarel.edukandroidapp.attrs.UrlImageAttrs.UrlImageDsl.setImageUrl
import com.belvarel.edukandroidapp.attrs.UrlImageAttrs.UrlImageDsl.setRadius
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.scaleType

internal class ExamImageContainerAction(private val view: ExamIntroContainerRenderer) : () -> Unit {
    override fun invoke() {
        size(dip(160), dip(160))
        scaleType(ImageView.ScaleType.FIT_CENTER)
        setRadius(dip(80f))
        setCorners(jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.ALL)
        setImageUrl(view.fragment.examViewModel.courseImageUrl)
    }
}
