package com.belvarel.edukandroidapp.features.learn.exam

import android.widget.ImageView
import com.belvarel.edukandroidapp.attrs.UrlImageAttrs.cornerRadius
import com.belvarel.edukandroidapp.attrs.UrlImageAttrs.corners
import com.belvarel.edukandroidapp.attrs.UrlImageAttrs.url
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.scaleType

internal class ExamImageSizeAction(private val fragment: ExamImageContainerRenderer) : () -> Unit {

    override fun invoke() {
        size(dip(160), dip(160))
        scaleType(ImageView.ScaleType.FIT_CENTER)
        cornerRadius(dip(80f))
        corners(jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.ALL)
        url(fragment.fragment.examViewModel.courseImageUrl)
    }
}
