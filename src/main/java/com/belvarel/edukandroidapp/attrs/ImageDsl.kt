package com.belvarel.edukandroidapp.attrs

object ImageDsl {
    /** Renders a UrlImageView with the given attributes. */
    fun imageView(attributes: () -> Unit) = UrlImageAttrs.renderWith(attributes)
}
