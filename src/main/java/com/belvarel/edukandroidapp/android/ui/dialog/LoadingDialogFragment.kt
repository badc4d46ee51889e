/*
 * Shows a full-screen loading dialog with a red-tinted progress indicator that the user cannot
 * dismiss. newInstance applies the full-screen style before the fragment is shown. onCreateDialog
 * removes the title and turns off cancelling. onViewCreated tints the indicator once the inflated
 * layout exists. onResume stretches the dialog window to match its parent every time the fragment
 * resumes, which is after the dialog and its window have been created.
 */
package com.belvarel.edukandroidapp.android.ui.dialog

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ViewIds

class LoadingDialogFragment : DialogFragment() {

    companion object {

        fun newInstance(): LoadingDialogFragment {
            return LoadingDialogFragment().apply {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFullScreen)
            }
        }

    }

    private fun setUpFullscreen() {
        // Changing the window's attributes object does not take effect by itself, so it is
        // assigned back below.
        val layoutParams = dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        dialog?.window?.attributes = layoutParams
    }

    private fun setUpLoadingIndicator() {
        // Tints the loading indicator with the primary red color
        val indeterminateDrawable = view!!.findViewById<ProgressBar>(ViewIds.loadingIndicator).indeterminateDrawable
        // mutate() gives this indicator its own drawable state, so the color filter does not also
        // tint other views that share the same drawable.
        val mutableDrawable = indeterminateDrawable.mutate().apply {
            val color = ContextCompat.getColor(context!!, R.color.primaryRed)
            setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        view!!.findViewById<ProgressBar>(ViewIds.loadingIndicator).progressDrawable = mutableDrawable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // requestFeature has to run before the dialog's content is set, so it belongs here and
            // not in onCreateView.
            window.requestFeature(Window.FEATURE_NO_TITLE)
            isCancelable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.loading_view, container)
    }

    override fun onResume() {
        super.onResume()

        setUpFullscreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpLoadingIndicator()
    }

}
