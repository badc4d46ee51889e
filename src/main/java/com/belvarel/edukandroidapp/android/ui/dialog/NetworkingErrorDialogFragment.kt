package com.belvarel.edukandroidapp.android.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ViewIds

class NetworkingErrorDialogFragment : DialogFragment() {

    companion object {

        fun newInstance(): NetworkingErrorDialogFragment {
            return NetworkingErrorDialogFragment().apply {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFullScreen)
            }
        }

    }

    /** Interface for an Activity that wishes to listen to certain events that occur in this dialog fragment. */
    interface NetworkingErrorDialogEventListener {
        /**
         * Indicates that the user has pressed the "retry" button on this dialog fragment,
         * and that whatever operation that was happening before this dialog was shown
         * should be retried.
         */
        fun retryNetworkingOperation()
    }

    private val eventListener: NetworkingErrorDialogEventListener
    by lazy { activity as NetworkingErrorDialogEventListener }

    private fun setUpFullscreen() {
        val layoutParams = dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        dialog?.window?.attributes = layoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window.requestFeature(Window.FEATURE_NO_TITLE)
            isCancelable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.networking_error_view, container)
    }

    override fun onResume() {
        super.onResume()

        setUpFullscreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.findViewById<AppCompatButton>(ViewIds.retryButton).setOnClickListener {
            eventListener.retryNetworkingOperation()
            dismiss()
        }
    }

}
