/*
 * Base activity that puts each page's content inside a Cast layout. Every setContentView variant
 * first inflates the mini-controller layout, or the plain layout if that fails, and then places
 * the page's view into its view_container. setupGraph takes the cast context and session listener
 * from the graph. The listener is registered only between onResume and onPause.
 */
package com.belvarel.edukandroidapp.cast

import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.BaseActivity
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

abstract class BaseCastActivity : BaseActivity() {

    private var sessionListener: SessionManagerListener<CastSession>? = null

    var castContext: CastContext? = null
        private set

    /**
     * Both fields stay null until this runs, and while castContext is null onResume and onPause
     * register nothing.
     */
    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        castContext = graph.getCastContext()

        sessionListener = CastSessionListener(this@BaseCastActivity)
    }

    /**
     * Calls super.setContentView because all the overrides below come through here, so calling
     * this class's version would recurse. If the mini-controller layout throws InflateException,
     * the plain layout is used instead, and both must supply view_container.
     */
    protected fun inflateViewContainer(): ViewGroup {
        try {
            super.setContentView(R.layout.activity_cast_mini_controller)
        } catch (ex: InflateException) {
            super.setContentView(R.layout.activity_cast_without_controller)
        }
        val viewContainer = findViewById<ViewGroup>(R.id.view_container)
        viewContainer.removeAllViews()
        return viewContainer
    }

    override fun onPause() {
        super.onPause()

        val castContext = castContext
        castContext?.getSessionManager()?.removeSessionManagerListener(sessionListener, CastSession::class.java)
    }

    override fun onResume() {
        super.onResume()

        val castContext = castContext
        castContext?.getSessionManager()?.addSessionManagerListener(sessionListener, CastSession::class.java)
    }

    override fun setContentView(view: View?) {
        val viewContainer = inflateViewContainer()
        // A null view leaves the container empty.
        if (view != null) {
            viewContainer.addView(view)
        }
    }

    override fun setContentView(layoutResID: Int) {
        LayoutInflater.from(this).inflate(layoutResID, inflateViewContainer())
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        // The container was just emptied, so index 0 makes this view its only child, laid out with
        // the given params.
        inflateViewContainer().addView(view, 0, params)
    }

    /**
     * Allows pages using mini controller to adjust visibility of it
     */
    open fun setMiniControllerVisible(visible: Boolean) {}
}
