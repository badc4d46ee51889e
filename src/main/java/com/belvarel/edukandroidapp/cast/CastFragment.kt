/*
 * Base fragment that wraps a subclass's content in a Cast layout. onCreateView inflates the
 * mini-controller layout, falling back to the plain layout on InflateException. It then clears
 * view_container and lets the subclass build into it. The cast context is resolved from the
 * application graph in onActivityCreated. The session listener is added in onResume and removed in
 * onPause, and it reports session changes through onControllerVisibilityChanged.
 */
package com.belvarel.edukandroidapp.cast

import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.utils.GraphHolder
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

abstract class CastFragment : Fragment() {

    private var castContext: CastContext? = null

    /**
     * Lazy creation keeps a single instance, so the listener removed in onPause is the same one
     * added in onResume.
     */
    private val sessionManagerListener: SessionManagerListener<CastSession> by lazy {
        FragmentSessionListener(this)
    }

    /**
     * The returned View is ignored by attachControllerView, so the subclass must add its content
     * to container itself.
     */
    abstract fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup): View

    open fun onControllerVisibilityChanged(visible: Boolean) {}

    private fun createControllerView(inflater: LayoutInflater, container: ViewGroup?): View {
        return try {
            inflater.inflate(R.layout.activity_cast_mini_controller, container, false)
        } catch (ex: InflateException) {
            inflater.inflate(R.layout.activity_cast_without_controller, container, false)
        }

    }

    private fun attachControllerView(inflater: LayoutInflater, controllerView: ViewGroup?) {
        if (controllerView != null) {
            val viewContainer = controllerView.findViewById<ViewGroup>(R.id.view_container)
            viewContainer.removeAllViews()

            onCreateContentView(inflater, viewContainer)
        }
    }

    /**
     * If no activity is attached, castContext stays null and onResume and onPause register
     * nothing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        if (activity != null) {
            val graph = GraphHolder.resolveGraph(activity.application)
            castContext = graph.getCastContext()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in the options menu that the session listener invalidates.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val controllerView = createControllerView(inflater, container)
        // The cast assumes both layouts have a ViewGroup root; any other root throws
        // ClassCastException.
        attachControllerView(layoutInflater, controllerView as ViewGroup)

        return controllerView
    }

    override fun onPause() {
        super.onPause()

        val castContext = castContext
        castContext?.getSessionManager()
            ?.removeSessionManagerListener(sessionManagerListener, CastSession::class.java)
    }

    override fun onResume() {
        super.onResume()

        val castContext = castContext
        castContext?.getSessionManager()
            ?.addSessionManagerListener(sessionManagerListener, CastSession::class.java)
    }
}
