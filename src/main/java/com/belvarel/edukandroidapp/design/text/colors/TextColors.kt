package com.belvarel.edukandroidapp.design.text.colors

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.style.Typography.Fonts.textStyles

/** The colour of ordinary text, on the TextView Anvil is rendering. */
fun defaultTextColor() = textStyles.colorResource(R.color.darkGray)
