/*
 * Immutable display data for one benefit item: a drawable resource ID, a title, and optional extra
 * image text.
 */
package com.belvarel.edukandroidapp.features.subscription.membergetmember

import androidx.annotation.DrawableRes

data class BenefitViewState(
        @DrawableRes val imageResourceId: Int,
        val title: String,
        val imageAdditionalText: String = ""
)
