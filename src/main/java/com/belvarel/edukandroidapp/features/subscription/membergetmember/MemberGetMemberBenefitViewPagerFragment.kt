/*
 * Shows one benefit page in the pager. newInstance packs the image id, title and text into the
 * arguments bundle under the companion keys, and the layout is inflated without attaching it to
 * the container. Once the view exists, bindViews reads the three values through lazy providers and
 * sets them on one image view and two text views. Because the values live in the arguments rather
 * than in fields, a fragment recreated by the state pager still has them.
 */
package com.belvarel.edukandroidapp.features.subscription.membergetmember

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belvarel.edukandroidapp.R

class MemberGetMemberBenefitViewPagerFragment : Fragment() {

    /**
     * Each value is read from the arguments on first access in bindViews and cached after that, so
     * the arguments must be set before the view is created.
     */
    private val imageId: Int by lazy(ImageIdProvider(this))
    private val title: String by lazy(TitleProvider(this))
    private val imageText: String by lazy(ImageTextProvider(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.member_get_member_benefit_details_viewpager_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs only from onViewCreated, where requireView cannot fail; an id missing from the layout
     * would make findViewById return null here.
     */
    private fun bindViews() {
        requireView().findViewById<ImageView>(R.id.memberGetMemberBenefitImage)
                .setImageResource(imageId)

        requireView().findViewById<TextView>(R.id.memberGetMemberBenefitTitle)
                .setText(title)

        requireView().findViewById<TextView>(R.id.memberGetMemberBenefitImageText)
                .setText(imageText)
    }

    companion object {
        /**
         * These keys are shared with the three provider classes; a key changed here must change
         * there too, or the id provider throws and the text providers return empty strings.
         */
        internal const val ImageKey = "MemberGetMemberBenefitViewPagerFragment.Image"
        internal const val TitleKey = "MemberGetMemberBenefitViewPagerFragment.Title"
        internal const val ImageTextKey = "MemberGetMemberBenefitViewPagerFragment.ImageText"

        fun newInstance(imageId: Int, title: String, imageText: String): MemberGetMemberBenefitViewPagerFragment =
                MemberGetMemberBenefitViewPagerFragment().also {
                    it.arguments = Bundle().apply {
                        putInt(ImageKey, imageId)
                        putString(TitleKey, title)
                        putString(ImageTextKey, imageText)
                    }
                }
    }
}
