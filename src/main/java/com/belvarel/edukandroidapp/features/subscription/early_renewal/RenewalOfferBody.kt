/*
 * Lays out the offer screen as a vertical stack: the offer message, plan details, the installments
 * label and spinner, a divider on newer devices, then the renew button. Each child renderable gets
 * this body so it can reach the owning RenewalOfferView through parent.owner, where the adapter
 * and the current selection live. Pressing the button hands the selected installment count to the
 * view model.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import android.os.Build
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.buttons.ButtonBinder
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.id
import trikita.anvil.DSL.onClick
import trikita.anvil.DSL.orientation
import trikita.anvil.DSL.spinner
import trikita.anvil.DSL.text
import trikita.anvil.DSL.textView
import trikita.anvil.DSL.view

internal class RenewalOfferBody(val parent: RenewalOfferScroll): Renderable {

    override fun view() {
        size(MATCH_PARENT, MATCH_PARENT)
        orientation(LinearLayout.VERTICAL)

        textView(OfferMessageView(this))
        textView(PlanDetailsView(this))
        textView(RenewalInstallmentsLabel(this))
        spinner(InstallmentsSpinner(this))

        // The divider is only drawn from API 21 on.
        if (Build.VERSION.SDK_INT >= 21) {
            view(DividerView)
        }

        // The button is styled by ButtonBinder using the owner's context, and the block below adds
        // its id, label, margins and click handler.
        ButtonBinder.bind(parent.owner.context) {
            id(R.id.renew_button)
            text(R.string.renew)
            margin(dip(20), 0)
            onClick {
                // The count is read when the button is clicked, so it reflects the spinner's
                // latest pick, or the offer's maximum if nothing was picked.
                parent.owner.viewModel.confirmTransaction(
                        parent.owner.selectedInstallments
                )
            }
        }
    }
}
