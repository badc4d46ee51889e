/*
 * Hosts one fragment whose class name and screen name come from the intent extras. setupGraph
 * reads both extras, sets the layout, builds the fragment by reflection and adds it on first
 * creation. It then sets up the action bar's Up button.
 */
package com.belvarel.edukandroidapp.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belvarel.edukandroidapp.R
import java.security.InvalidParameterException

class SingleFragmentActivity : BaseActivity() {

    companion object {

        const val SCREEN_NAME = "SingleFragmentActivity.ScreenName"
        internal const val KEY_FRAGMENT_CLASS = "SingleFragmentActivity.FragmentClassName"
    }

    lateinit var screenName: String

    override fun screenName() = screenName

    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        val fragmentClassName = intent.getStringExtra(KEY_FRAGMENT_CLASS)
        // The screen-name extra is required; without it this throws before the layout is set.
        screenName = intent.getStringExtra(SCREEN_NAME)!!

        setContentView(R.layout.activity_single_fragment)

        if (fragmentClassName.isNullOrEmpty())
            throw InvalidParameterException("Expecting fragment's class name in intent's extras")

        // The class needs a public no-argument constructor; a class that is not a Fragment throws.
        val fragment = Class.forName(fragmentClassName).newInstance() as? Fragment
                ?: throw InvalidParameterException("Expecting class that extends Fragment")

        // On re-creation the fragment manager restores the earlier fragment, so the new instance
        // is not added.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.frameLayout, fragment)
                .runOnCommit(ActionBarHomeUpRunnable(this))
                .commit()
        } else {
            ActionBarHomeUpRunnable(this).run()
        }
    }
}
