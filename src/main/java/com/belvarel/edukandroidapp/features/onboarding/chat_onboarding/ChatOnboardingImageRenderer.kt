/*
 * Sets up the 256 by 144 dp course image of a card. It crops the image to fill the box and loads
 * it from the course's image URL.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.os.Build
import android.widget.ImageView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.UrlImageAttrs
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

internal class ChatOnboardingImageRenderer(private val cardContent: CourseCardContent) : () -> Unit {
    override fun invoke() {
        id(R.id.image)
        size(dip(256), dip(144))
        scaleType(ImageView.ScaleType.CENTER_CROP)

        // Below API 21, the corners are rounded by the image attributes instead: top corners only,
        // with a 4 dp radius.
        if (Build.VERSION.SDK_INT < 21) {
            UrlImageAttrs.setCorners(CornerType.TOP)
            UrlImageAttrs.setRadius(dip(4f).toFloat())
        }

        UrlImageAttrs.setImageUrl(cardContent.parent.course.imageUrl)
    }
}
