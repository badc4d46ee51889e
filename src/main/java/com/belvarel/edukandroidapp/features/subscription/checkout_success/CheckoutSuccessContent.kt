/*
 * Lays out the success screen as a vertical, centered column: image, congratulations, message, an
 * optional trial link and a continue element. Every child gets this content object and reaches the
 * view model and context through scrollContainer.checkoutSuccessView. The continue element's label
 * depends on mustChooseCategories, and its click runs onContinue.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout_success

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.views.Observers

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class CheckoutSuccessContent(
    val scrollContainer: ScrollContainer
) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        BaseDSL.padding(BaseDSL.dip(16))

        DSL.gravity(Gravity.CENTER)
        DSL.orientation(LinearLayout.VERTICAL)

        DSL.imageView(CheckoutSuccessImage(this))
        DSL.textView(CongratsText(this))
        DSL.textView(MessageText(this))
        // The trial link is rendered only for trials; for a paid subscription the column has one
        // element fewer.
        if (scrollContainer.checkoutSuccessView.checkoutSuccessViewModel.isTrial) {
            DSL.textView(TrialAlertLink(this))
        }

        // The block receives the view model's plan and sets the continue element's size, top
        // margin, label and click.
        Observers.observe(scrollContainer.checkoutSuccessView.checkoutSuccessViewModel.plan) {
            BaseDSL.size(BaseDSL.dip(240), BaseDSL.dip(60))
            BaseDSL.margin(0, BaseDSL.dip(30), 0, 0)

            // If the stored user still has to choose subscription categories, the label asks for
            // that; otherwise it shows the finish text.
            BaseDSL.text(
                if (scrollContainer.checkoutSuccessView.checkoutSuccessViewModel.mustChooseCategories()) {
                    scrollContainer.checkoutSuccessView.context.getString(R.string.checkout_success_choose_categories)
                } else {
                    scrollContainer.checkoutSuccessView.context.getString(R.string.checkout_success_button_finish)
                }
            )

            // Click handling lives in the view model, which decides between navigating home and
            // dismissing.
            DSL.onClick {
                scrollContainer.checkoutSuccessView.checkoutSuccessViewModel.onContinue()
            }
        }
    }
}
