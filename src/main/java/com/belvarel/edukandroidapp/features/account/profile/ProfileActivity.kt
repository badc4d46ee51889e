/*
 * Drives the profile fragment from ProfilePresenter and MemberGetMemberPresenter. onCreate
 * resolves the app graph, and onCreateView builds the certificate list and the button handlers,
 * attaches both presenters and starts loading the program info. Presenter callbacks re-read every
 * field in render, refresh the certificate adapter, show a toast on error or start other screens
 * through AppIntents. View references live only from onCreateView to onDestroyView, so callbacks
 * that arrive after the view is gone do nothing.
 */
package com.belvarel.edukandroidapp.features.account.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.data.models.Certificate
import com.belvarel.edukandroidapp.data.models.MemberGetMemberProgramInfo
import com.belvarel.edukandroidapp.databinding.MemberGetMemberBinding
import com.belvarel.edukandroidapp.features.subscription.membergetmember.MemberGetMemberPresenter
import com.belvarel.edukandroidapp.features.subscription.membergetmember.MemberGetMemberView
import com.belvarel.edukandroidapp.utils.GraphHolder

/**
 * Profile tab (shown by SingleFragmentActivity): the user's name, e-mail, plan, interests and certificates, and the
 * member-get-member banner (shown while the user has an active voucher) that opens the invite-friends screen.
 */
class ProfileActivity : Fragment(), ProfileView, MemberGetMemberView {

    /**
     * Neither presenter is assigned in this class, and onCreateView reads both lateinit fields.
     * The component call in onCreate must therefore fill them first.
     */
    lateinit var presenter: ProfilePresenter
    internal lateinit var memberGetMemberPresenter: MemberGetMemberPresenter

    /**
     * Nullable and cleared in onDestroyView because the fragment can outlive its view. render and
     * the banner callback check these fields before using them.
     */
    private var rootView: View? = null
    private var certificatesView: RecyclerView? = null
    private var memberGetMemberBanner: MemberGetMemberBinding? = null

    companion object {
        fun screenName() = "profile"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GraphHolder.resolveGraph(requireActivity().application)
            .createProfileComponent(ProfileModule())
            .onProfileEvent(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_profile, container, false)
        rootView = view
        certificatesView = view.findViewById<RecyclerView>(R.id.profile_certificates_recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter is given the presenter, and refreshView redraws the list with
            // notifyDataSetChanged.
            adapter = CertificateListAdapter(presenter)
        }
        // The click arrives after the switch has toggled, so isChecked is the new value passed to
        // the presenter.
        view.findViewById<CompoundButton>(R.id.profile_auto_renew_switch).setOnClickListener { presenter.setAutoRenew((it as CompoundButton).isChecked) }
        view.findViewById<View>(R.id.profile_account_settings_button).setOnClickListener { presenter.openAccountSettings() }
        view.findViewById<View>(R.id.profile_logout_button).setOnClickListener { presenter.trackProfileViewed() } // it logs out
        // Attached after the views are set up, since render reads them from rootView.
        presenter.attachView(this)
        memberGetMemberBanner = DataBindingUtil.bind(view.findViewById(R.id.profile_member_get_member_banner))
        memberGetMemberPresenter.attachView(this)
        // The result comes back through onProgramInfoLoaded, which fills the banner only if the
        // view still exists.
        memberGetMemberPresenter.loadProgramInfo()
        return view
    }

    override fun onDestroyView() {
        rootView = null
        certificatesView = null
        memberGetMemberBanner = null
        super.onDestroyView()
    }

    override fun screenName() = ProfileActivity.screenName()

    override fun render() {
        // A call after onDestroyView returns here without touching any view.
        val view = rootView ?: return
        view.findViewById<TextView>(R.id.profile_name_text).text = presenter.getUserName()
        view.findViewById<TextView>(R.id.profile_email_text).text = presenter.getEmail()
        view.findViewById<TextView>(R.id.profile_plan_text).text = presenter.getPlanName()
        view.findViewById<TextView>(R.id.profile_due_date_text).text = presenter.getDueDateText()
        view.findViewById<TextView>(R.id.profile_interests_text).text = presenter.joinedCategoryNames()
        view.findViewById<CompoundButton>(R.id.profile_auto_renew_switch).apply {
            // Example: an active regular subscription that is trialing hides the switch. All three
            // conditions must hold for it to show.
            visibility = if (presenter.hasActiveAccess() && presenter.isRegularSubscription() && !presenter.isTrialing()) View.VISIBLE else View.GONE
            // With no subscription the switch stays unchecked.
            isChecked = presenter.subscription?.autoRenew == true
            // The switch is disabled while presenter.isUpdating is true, so it cannot be toggled
            // during an update.
            isEnabled = !presenter.isUpdating
        }
    }

    override fun refreshView() {
        render()
        // Redraws the whole certificate list, since no changed item ranges are known here.
        certificatesView?.adapter?.notifyDataSetChanged()
    }

    override fun showError() {
        Toast.makeText(requireContext(), R.string.home_error_message, Toast.LENGTH_LONG).show()
    }

    /**
     * Treats the end of tracking as a full refresh.
     */
    override fun onTracked() = refreshView()

    override fun openSubscriptionPage() = startActivity(AppIntents.pricingTableIntent(requireContext()))

    /**
     * Account settings opens the update-preferences screen.
     */
    override fun openAccountSettings() = startActivity(AppIntents.updatePreferencesIntent(requireContext()))

    override fun showUpgradeOptions() = showCertificates()

    override fun showCertificates() = startActivity(AppIntents.certificateListIntent(requireContext()))

    override fun shareCertificate(certificate: Certificate) = startActivity(AppIntents.certificate(certificate))

    override fun onProgramInfoLoaded() {
        // Hands the presenter to the banner binding. With a null binding this does nothing.
        memberGetMemberBanner?.setMemberGetMember(memberGetMemberPresenter)
    }

    override fun showProgramInfo(programInfo: MemberGetMemberProgramInfo) =
        startActivity(AppIntents.inviteFriendsIntent(requireContext(), programInfo))
}
