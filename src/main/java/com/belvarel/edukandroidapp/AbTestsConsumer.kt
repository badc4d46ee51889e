/*
 * Consumer for A/B test lists whose accept ignores the list.
 */
package com.belvarel.edukandroidapp

import com.belvarel.edukandroidapp.data.models.AbTest
import io.reactivex.functions.Consumer

internal object AbTestsConsumer : Consumer<List<AbTest>> { override fun accept(t: List<AbTest>) {} }
