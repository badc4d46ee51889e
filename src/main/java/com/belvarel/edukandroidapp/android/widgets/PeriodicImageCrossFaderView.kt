/*
 * A FrameLayout holding one ImageSwitcher that cross-fades through a list of drawable resources in
 * a loop. At construction, styled attributes give the image array, the fade duration, the switch
 * interval and the scale type, and only then is the switcher built, so its factory and animations
 * use those values. Each attach to a window subscribes to a timer on the main thread, and every
 * tick moves to the next image. Detaching clears the subscription.
 */
package com.belvarel.edukandroidapp.android.widgets

import android.annotation.TargetApi
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageSwitcher
import android.widget.ImageView

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.StyleableAttrs

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class PeriodicImageCrossFaderView : FrameLayout {

    private val imageListResources: MutableList<Int> = mutableListOf()
    private val imageSwitcher: ImageSwitcher by lazy { ImageSwitcher(context) }
    private var animationDurationInMillis: Long = DEFAULT_ANIMATION_DURATION_IN_MILLIS
    /**
     * Index of the image now shown; it starts at 0 to match the first image set in
     * setupImageSwitcher.
     */
    private var currentEntrepreneurImageIndex: Int = 0

    private var animationIntervalInMillis: Long = DEFAULT_ANIMATION_INTERVAL_IN_MILLIS
    private var scaleTypeAttributeIndex = 0

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Lazy, so the period is read on first attach, after the attributes are parsed; later changes
     * to animationIntervalInMillis do not affect it.
     */
    private val entrepreneurSurveyUpdateObservable: Observable<Long> by lazy {
        Observable.interval(animationIntervalInMillis, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Each image fills the parent and is centred; the CENTER_CROP default is used only when no
     * scale type is passed.
     */
    internal fun createImageView(context: Context, scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP): ImageView {
        return ImageView(context).apply {
            this.scaleType = scaleType
            this.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
        }
    }

    /**
     * A fresh animation is loaded on each call, with its duration replaced by the configured
     * value.
     */
    private fun getFadeInAnimation(context: Context): Animation {
        return AnimationUtils.loadAnimation(context, android.R.anim.fade_in).also {
            it.duration = animationDurationInMillis
        }
    }

    private fun getFadeOutAnimation(context: Context): Animation {
        return AnimationUtils.loadAnimation(context, android.R.anim.fade_out).also {
            it.duration = animationDurationInMillis
        }
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        initializeView(attrs)
    }

    @TargetApi(21)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initializeView(attrs)
    }

    private fun initializeView(attrs: AttributeSet?) {
        processAttributes(attrs)
        setupImageSwitcher()
    }

    private fun processAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val attributeArray = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.PeriodicImageCrossFaderView, 0, 0
            )
            // Indices 0 to 3 are positions in the styleable array: images, duration, interval and
            // scale type. A missing image attribute gives the fallback array, so the exception is
            // thrown only when the resolved id is -1.
            val resourceArrayId =
                attributeArray.getResourceId(
                    0,
                    R.array.entrepreneurBannerImages
                )
            if (resourceArrayId == NO_IMAGE_ARRAY_INFORMED) {
                throw ImageResourceArrayNotInformedException()
            }

            val imagesArray: TypedArray = resources.obtainTypedArray(resourceArrayId)
            val resourceArraySize = imagesArray.length()
            // An entry with no resource is stored as 0.
            for (i in 0 until resourceArraySize) {
                imageListResources.add(
                    imagesArray.getResourceId(i, 0)
                )
            }

            // This value indexes scaleTypeAttributeMappingArray, so it must be between 0 and 7;
            // the default 0 selects MATRIX.
            scaleTypeAttributeIndex = attributeArray.getInt(
                3,
                0
            )
            animationIntervalInMillis = attributeArray.getInt(
                2,
                DEFAULT_ANIMATION_INTERVAL_IN_MILLIS.toInt()
            ).toLong()
            animationDurationInMillis = attributeArray.getInt(
                1,
                DEFAULT_ANIMATION_DURATION_IN_MILLIS.toInt()
            ).toLong()

            // Both arrays are recycled after their values have been copied into fields.
            attributeArray.recycle()
            imagesArray.recycle()
        }
    }

    private fun setupImageSwitcher() {
        imageSwitcher.apply {
            layoutParams  = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )

            // The switcher calls this factory to create its two child views, one shown and one
            // waiting to fade in.
            setFactory {
                createImageView(context, scaleTypeAttributeMappingArray[scaleTypeAttributeIndex])
            }

            inAnimation = getFadeInAnimation(context)
            outAnimation = getFadeOutAnimation(context)

            // With an empty list, no image is shown and switchImages never changes anything.
            if (imageListResources.isNotEmpty()) {
                setImageResource(imageListResources[0])
            }

            this@PeriodicImageCrossFaderView.addView(this)
        }
    }

    /**
     * Observable.interval emits its first value only after one full period, so with the default
     * 4000 ms the first switch comes 4 s after attach.
     */
    private fun startPeriodicImageCrossFading() {
        disposables.add(
            entrepreneurSurveyUpdateObservable
                .subscribe { switchImages() }
        )
    }

    private fun switchImages() {
        if (imageListResources.isNotEmpty()) {
            updateEntrepreneurImageIndex()
            imageSwitcher.setImageResource(imageListResources[currentEntrepreneurImageIndex])
        }
    }

    /**
     * Wraps around: with 3 images the index goes 0, 1, 2, 0; with 1 image it stays 0 and the same
     * image is set again.
     */
    private fun updateEntrepreneurImageIndex() {
        currentEntrepreneurImageIndex =
            if (currentEntrepreneurImageIndex < imageListResources.size - 1) {
                currentEntrepreneurImageIndex + 1
            } else {
                0
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startPeriodicImageCrossFading()
    }

    /**
     * clear() disposes the subscription but leaves the composite usable, so a later attach can
     * start the timer again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    companion object {
        /**
         * The sentinel is compared with the resolved image-array resource id.
         */
        private const val NO_IMAGE_ARRAY_INFORMED = -1

        private const val DEFAULT_ANIMATION_DURATION_IN_MILLIS = 500L
        private const val DEFAULT_ANIMATION_INTERVAL_IN_MILLIS = 4000L

        /**
         * The integer in the scale-type attribute picks a position in this list; for example, 6
         * selects CENTER_CROP.
         */
        val scaleTypeAttributeMappingArray = listOf(
            ImageView.ScaleType.MATRIX,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE
        )
    }
}
