/*
 * Connects Anvil render code to UrlImageView. renderWith creates the view, and inside its block
 * setImageUrl, setRadius and setCorners register private attribute functions that write into that
 * view. Radius and corner type are stored as view properties, while the URL triggers loadImage.
 */
package com.belvarel.edukandroidapp.attrs

import android.view.View
import com.belvarel.edukandroidapp.android.widgets.UrlImageView
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL

class UrlImageAttrs {

    private class RadiusAttr : Anvil.AttrFunc<Float?> {
        override fun apply(view: View, newValue: Float?, oldValue: Float?) {
            val urlImageView = view as? UrlImageView? ?: return
            // A null radius falls back to 4.0f, so clearing it restores that default instead of
            // keeping the old radius.
            urlImageView.radius = (if (newValue == null) 4.0f else newValue)
        }

        companion object Factory {
            private val instance = RadiusAttr()

            fun getInstance(): RadiusAttr {
                return instance
            }
        }
    }

    /**
     * Corner types come from the Picasso transformations library's RoundedCornersTransformation.
     */
    private class CornersAttr : Anvil.AttrFunc<jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType?> {
        override fun apply(view: View, newValue: jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType?, oldValue: jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType?) {
            val urlImageView = view as? UrlImageView? ?: return
            // Unlike the radius, a null corner type is written through as null.
            urlImageView.corners = newValue
        }

        companion object Factory {
            private val instance = CornersAttr()

            fun getInstance(): CornersAttr {
                return instance
            }
        }

    }

    private class ImageUrlAttr : Anvil.AttrFunc<String?> {
        override fun apply(view: View, newValue: String?, oldValue: String?) {
            val urlImageView = view as? UrlImageView? ?: return
            // Each time Anvil applies a URL, loadImage is called with it, null included.
            urlImageView.loadImage(newValue)
        }

        companion object Factory {
            private val instance = ImageUrlAttr()

            fun getInstance(): ImageUrlAttr {
                return instance
            }
        }

    }

    companion object UrlImageDsl {
        fun renderWith(f: () -> Unit) {
            BaseDSL.v(UrlImageView::class.java, f)
        }

        /**
         * Must be called inside a renderWith block so that the URL attaches to the UrlImageView
         * being rendered.
         */
        fun setImageUrl(url: String) {
            BaseDSL.attr(
                ImageUrlAttr.Factory.getInstance(),
                url
            )
        }

        fun setRadius(radius: Float) {
            BaseDSL.attr(RadiusAttr.Factory.getInstance(), radius)
        }

        fun setCorners(corners: jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType) {
            BaseDSL.attr(CornersAttr.Factory.getInstance(), corners)
        }
    }

}
