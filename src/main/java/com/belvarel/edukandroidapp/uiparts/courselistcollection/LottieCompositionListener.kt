/*
 * Hands a loaded animation composition to the LottieDrawable it was built with. This lets a
 * drawable be placed on a view before its animation data arrives.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.OnCompositionLoadedListener

class LottieCompositionListener(private val lottieDrawable: LottieDrawable) : OnCompositionLoadedListener {

                        override fun onCompositionLoaded(
                            composition: LottieComposition?
                        ) {
                            lottieDrawable.setComposition(composition)

                        }
                    }
