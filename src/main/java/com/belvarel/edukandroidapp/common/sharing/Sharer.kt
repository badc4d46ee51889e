package com.belvarel.edukandroidapp.common.sharing

import android.content.Context
import android.content.Intent
import com.belvarel.edukandroidapp.R

/**
 * When start sharing one type of object it's always necessary to build a sharing message on that
 * is ready to go.
 *
 * The construction of the sharing message and the analytics track might differ from one object type
 * to another. This class defines the common share flow.
 */
abstract class Sharer<T> {
    companion object

    fun share(context: Context, sharedEntity: T, originScreen: String, isLive: Boolean = false) {
        trackShare(sharedEntity, originScreen)
        val shareIntent = createShareIntent(context, sharedEntity, isLive)
        context.startActivity(shareIntent)
    }

    abstract protected fun buildShareMessage(context: Context,
                                             sharedEntity: T,
                                             isLive: Boolean = false): String
    abstract protected fun trackShare(sharedEntity: T,
                                      originScreen: String)

    private fun createShareIntent(context: Context,
                                  sharedEntity: T,
                                  isLive: Boolean = false): Intent {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, buildShareMessage(context, sharedEntity, isLive))
        }

        return Intent.createChooser(sendIntent, context.getString(R.string.course_sharing_share_using))
    }
}
