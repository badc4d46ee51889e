package com.belvarel.edukandroidapp.android.widgets

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.squareup.pollexor.Thumbor
import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.StyleableAttrs
import com.belvarel.edukandroidapp.utils.GradientTransformation
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import java.net.URLEncoder
import java.nio.charset.Charset
import javax.inject.Inject

class UrlImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    /**
     * Set when a load is asked for before the view has a nonzero measured size; onMeasure clears
     * it and retries the load once.
     */
    private var requestedLoad = false

    private var url: String? = null

    /**
     * Read from index 5 of the styled attributes; 0 when absent, and only a positive id is used as
     * the placeholder and error image.
     */
    @DrawableRes
    var placeholder: Int = attrs?.let { context.obtainStyledAttributes(it, StyleableAttrs.UrlImageView, 0, 0).getResourceId(5, 0) } ?: 0
    /**
     * Set [grayScale] to true to desaturate the image.
     * This will cause the image to be reloaded to remove or add a gray scale effect.
     */
    var grayScale: Boolean = false
    set(value) {
        // Reloads only when the value really changes, so assigning the same value does not start
        // another Picasso request.
        if (value != field) {
            field = value
            loadImage()
        }
    }

    /**
     * Filled by Application.graph in init; thumborize relies on it being set before the first
     * remote load.
     */
    @Inject
    lateinit var thumbor: Thumbor

    /**
     * Index into cornerTypeMappingArray, read raw from the res-auto namespace; for example 5
     * selects TOP, while the default of -1 leaves corners untouched.
     */
    var cornerTypeAttributeIndex = attrs?.getAttributeIntValue(appNamespace, "cornerTransformationType", DEFAULT_CORNER_ATTRIBUTE_INDEX) ?: DEFAULT_CORNER_ATTRIBUTE_INDEX

    /**
     * Pixel size from index 2 of the styled attributes; when it is positive and the corner index
     * is not negative, each load overwrites radius and corners with the attribute values.
     */
    private var cornerRadiusFromAttribute = attrs?.let { context.obtainStyledAttributes(it, StyleableAttrs.UrlImageView, 0, 0).getDimensionPixelSize(2, DEFAULT_CORNER_RADIUS) } ?: DEFAULT_CORNER_RADIUS

    /**
     * Also settable from code, but a rounded-corner transform is only added when corners is
     * non-null and this is above zero.
     */
    var radius: Float = DEFAULT_CORNER_RADIUS.toFloat() // Default

    var corners: RoundedCornersTransformation.CornerType? = null

    /** Color to apply to overlay to the image **/
    @ColorRes
    var overlayColorFilter: Int = attrs?.getAttributeResourceValue(appNamespace, "overlayColorFilter", DEFAULT_COLOR) ?: DEFAULT_COLOR
        set(value) {
            if (value != field) {
                field = value
                loadImage()
            }
        }

    /**
     * Gradient colors can only come from XML, since these properties are private.
     */
    @ColorRes
    private var colorGradientOverlayTop: Int = attrs?.getAttributeResourceValue(appNamespace, "colorGradientOverlayTop", DEFAULT_COLOR) ?: DEFAULT_COLOR
        set(value) {
            if (value != field) {
                field = value
                loadImage()
            }
        }

    @ColorRes
    private var colorGradientOverlayBottom: Int = attrs?.getAttributeResourceValue(appNamespace, "colorGradientOverlayBottom", DEFAULT_COLOR) ?: DEFAULT_COLOR
        set(value) {
            if (value != field) {
                field = value
                loadImage()
            }
        }


    constructor(context: Context) : this(context, null)

    init {
        Application.graph.injectUrlImageView(this)
    }

    /**
     * Returns null for null or empty input; otherwise a 300x200 view asks Thumbor for a 300x200
     * smart-cropped image.
     */
    private fun thumborize(inUrl: String?) : String? {
        if (inUrl == null || "" == inUrl) {
            return null
        }
        val builder = thumbor.buildImage(URLEncoder.encode(inUrl, Charset.forName("UTF-8").name()))
        builder.resize(measuredWidth, measuredHeight)
        builder.smart()

        return builder.toUrl()
    }

    /**
     * A null or empty URL shows the placeholder, or clears the image when there is none.
     */
    fun loadImage(inUrl: String?) {
        url = inUrl
        loadImage()
    }

    /**
     * The size is known only after super.onMeasure, so a deferred load can now build a correctly
     * sized request.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (requestedLoad) {
            requestedLoad = false
            loadImage()
        }
    }

    private fun loadImage() {
        if (measuredHeight != 0 && measuredWidth != 0) {
            if (url != null && !url!!.isEmpty()) {
                try {
                    // Local file URIs skip Thumbor and keep their own size.
                    val requestCreator = if (url?.startsWith("file://") == true) {
                        Picasso.get().load(Uri.parse(url))
                    } else {
                        Picasso.get().load(thumborize(url))
                    }

                    if (placeholder > 0) {
                        requestCreator.placeholder(placeholder)
                        requestCreator.error(placeholder)
                    }
                    // Every load takes this branch when the attributes are set, so code-set
                    // corners and radius are replaced.
                    if (cornerTypeAttributeIndex >= 0 && cornerRadiusFromAttribute > 0) {
                        corners = cornerTypeMappingArray[cornerTypeAttributeIndex]
                        radius = cornerRadiusFromAttribute.toFloat()
                    }

                    // The radius is truncated, so 4.7 becomes 4; the margin is 0.
                    if(radius > 0 && corners != null) {
                        requestCreator.transform(RoundedCornersTransformation(radius.toInt(),0, corners))
                    }
                    // Transforms run in the order they are added: corners, grayscale, color
                    // filter, then gradient.
                    if (grayScale) {
                        requestCreator.transform(jp.wasabeef.picasso.transformations.GrayscaleTransformation())
                    }
                    if (overlayColorFilter != DEFAULT_COLOR) {
                        requestCreator.transform(jp.wasabeef.picasso.transformations.ColorFilterTransformation(resources.getColor(overlayColorFilter)))
                    }
                    // When only one end is set, the other end uses the transparent default color.
                    if (colorGradientOverlayTop != DEFAULT_COLOR || colorGradientOverlayBottom != DEFAULT_COLOR) {
                        val gradientTop = ContextCompat.getColor(context, colorGradientOverlayTop)
                        val gradientBottom = ContextCompat.getColor(context, colorGradientOverlayBottom)
                        requestCreator.transform(GradientTransformation(gradientTop, gradientBottom))
                    }

                    requestCreator.into(this)
                }
                catch (e: IllegalStateException) {
                    // Load failures are ignored
                }

            } else {
                // An empty URL still replaces any earlier image, so a recycled view does not keep
                // a stale picture.
                if (placeholder > 0) {
                    setImageResource(placeholder)
                } else {
                    setImageDrawable(null)
                }
            }
        } else {
            // Wait for layout to have any width or height for thumbnail requests before attempting to set the image
            requestedLoad = true
        }
    }

    /**
     * cornerTypeMappingArray holds 15 corner types, so a valid attribute index is 0 through 14.
     */
    companion object {
        private var appNamespace = "http://schemas.android.com/apk/res-auto"
        /**
         * The transparent color resource serves as the unset marker for every color attribute
         * above.
         */
        private val DEFAULT_COLOR = R.color.transparent
        private val DEFAULT_CORNER_RADIUS = 4
        private var DEFAULT_CORNER_ATTRIBUTE_INDEX = -1 // Note the value has to match the [values/attrs.xml] with assumption
                                                         // that all the values are positive.
        private val cornerTypeMappingArray = listOf(
                RoundedCornersTransformation.CornerType.ALL, RoundedCornersTransformation.CornerType.TOP_LEFT, RoundedCornersTransformation.CornerType.TOP_RIGHT,
                RoundedCornersTransformation.CornerType.BOTTOM_LEFT, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT, RoundedCornersTransformation.CornerType.TOP,
                RoundedCornersTransformation.CornerType.BOTTOM, RoundedCornersTransformation.CornerType.LEFT,    RoundedCornersTransformation.CornerType.RIGHT,
                RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT,RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT,
                RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT,RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT,
                RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT,RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT)
    }

}
