package com.belvarel.edukandroidapp.features.subscription.membergetmember

import android.os.Bundle
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ViewIds
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.common.sharing.DiscountVoucherSharer
import com.belvarel.edukandroidapp.data.models.MemberGetMemberProgramInfo
import javax.inject.Inject

/**
 * Shows the member-get-member program screen from program info passed in the launching intent: a
 * pager of three benefit pages, a segmented progress bar, the current discount, the number of
 * subscribed friends and an invite button. setupGraph sets the layout first, then injects
 * dependencies, then fills the views, because findViewById needs the layout and the invite click
 * needs the injected sharer. The program info is read lazily, on first use during that setup.
 */
class InviteFriendsActivity : BaseActivity() {

    /**
     * Set by graph injection in setupGraph and used only when the invite button is clicked.
     */
    @Inject
    lateinit var discountVoucherShareService: DiscountVoucherSharer

    /**
     * Parsed on first access, which happens in buildBenefits during setupGraph, so a missing extra
     * throws there.
     */
    private val programInfo by lazy {
        intent.getParcelableExtra<MemberGetMemberProgramInfo>(PROGRAM_INFO_INTENT_KEY)
                ?: throw IllegalStateException("Null Program Info at this point is unacceptable")
    }

    /**
     * Only the first benefit carries extra text for its image, the voucher value.
     */
    private fun buildBenefits(): List<BenefitViewState> {
        val firstBenefitTitle = resources.getString(
                R.string.member_get_member_discount_voucher_message,
                programInfo.discountValue
        )

        val firstBenefitImageAdditionalText = resources.getString(
                R.string.member_get_member_benefit_voucher_value,
                programInfo.discountValue
        )

        val secondBenefitTitle = resources.getString(
                R.string.member_get_member_benefit_each_friend_gives_you_discount
        )

        val thirdBenefitTitle = resources.getString(
                R.string.member_get_member_benefit_if_10_friends_subscribes_yours_is_free
        )

        return listOf(
                BenefitViewState(
                        R.drawable.ic_voucher_figure,
                        firstBenefitTitle,
                        firstBenefitImageAdditionalText),
                BenefitViewState(
                        R.drawable.ic_received_discount_percentage,
                        secondBenefitTitle),
                BenefitViewState(
                        R.drawable.ic_free_for_you,
                        thirdBenefitTitle))
    }

    private fun setupBenefitsPager() {
        val benefits = buildBenefits()
        val pager: ViewPager = findViewById(ViewIds.memberGetMemberBenefits)
        // The benefits are handed to a pager adapter backed by the activity's fragment manager.
        pager.adapter = BenefitsPagerAdapter(supportFragmentManager, benefits)
        // With three benefits the limit is three, which keeps every page retained off screen
        // rather than recreated on swipe.
        pager.offscreenPageLimit = benefits.count()
    }

    private fun showCurrentDiscount() {
        val currentDiscountReceivedTextView: TextView =
                findViewById(ViewIds.memberGetMemberCurrentDiscount)

        currentDiscountReceivedTextView.text =
                resources.getString(R.string.member_get_member_current_discount_message,
                        programInfo.percentDiscountAlreadyWon)
    }

    /**
     * The drawable is split into one segment per possible discount, with green progress drawn over
     * a light gray track.
     */
    private fun setupProgressBar() {
        val maxProgress = programInfo.invitationProgress.maximumNumberOfDiscounts
        val backgroundColor = ResourcesCompat.getColor(resources, R.color.lightGray, null)
        val progressColor = ResourcesCompat.getColor(resources, R.color.positiveGreen, null)
        val progressDrawable = SegmentedBarDrawable(
                maxProgress,
                progressColor,
                backgroundColor
        )

        val progressBar: ProgressBar = findViewById(ViewIds.memberGetMemberProgressView)
        progressBar.progressDrawable = progressDrawable
        // Progress is the percentage of discount already won.
        progressBar.progress = programInfo.percentDiscountAlreadyWon
    }

    private fun setupInviteButton() {
        val inviteButton: Button = findViewById(ViewIds.memberGetMemberInviteFriendsButton)

        inviteButton.setOnClickListener {
            // The screen name is passed as the origin of the share.
            discountVoucherShareService.share(
                    this,
                    programInfo.voucher,
                    originScreen = screenName()
            )
        }
    }

    private fun showSubscribedFriends() {
        val subscribedFriendsView: TextView =
                findViewById(ViewIds.memberGetMemberCurrentSubscribedFriends)

        subscribedFriendsView.text = resources.getString(
                R.string.member_get_member_current_subscribed_friends_message,
                programInfo.numberOfSubscribedFriends
        )
    }

    private fun setupViews() {
        setupProgressBar()
        showCurrentDiscount()
        showSubscribedFriends()
        setupInviteButton()
    }

    override fun setupGraph(bundle: Bundle?, graph: AppComponent) {
        // Must come first, since every setup step below looks up views in this layout.
        setContentView(R.layout.activity_invite_friends)
        // Injection comes before setupViews so the sharer is set before the invite button can be
        // clicked.
        graph.injectInviteFriendsActivity(this)

        setupBenefitsPager()
        setupViews()
    }

    /**
     * Also used as the originScreen when sharing the voucher.
     */
    override fun screenName(): String {
        return "invite_friends"
    }

    companion object {
        /**
         * The key under which the launching intent must carry MemberGetMemberProgramInfo.
         */
        private const val PROGRAM_INFO_INTENT_KEY =
                "InviteFriendsActivity.ProgramInfo"
    }
}
