/*
 * Acts as the root Anvil view of the checkout. Rendering nests scrollView, CheckoutContent and
 * CheckoutForm, and the form calls back into renderContent to draw the input rows. Each row
 * renderer receives this screen so it can reach the presenter.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import android.content.Context
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Creditcard
import trikita.anvil.DSL
import trikita.anvil.RenderableView
import trikita.anvil.design.DesignDSL

class CheckoutScreen(context: Context, val checkoutViewModel: CheckoutPresenter) : RenderableView(context) {

    override fun view() {
        DSL.scrollView(CheckoutContent(this))
    }


    companion object {
        /**
         * This extension exposes the private cardBrandIcon to code that imports the companion.
         */
        val CheckoutScreen.cardIcon: Int? get() = cardBrandIcon

        /**
         * This lets CheckoutForm trigger the private renderForm.
         */
        fun renderContent(screen: CheckoutScreen) {
            screen.renderForm()
        }
    }

    /**
     * Rows render in this order: card number, holder name, credit card section, CPF, then phone.
     */
    private fun renderForm(){
        DSL.relativeLayout(CardNumberRowRenderer(this@CheckoutScreen))
        DesignDSL.textInputLayout(HolderNameLayoutRenderer(this@CheckoutScreen))
        DSL.linearLayout(CreditCardSection(this))
        DesignDSL.textInputLayout(CpfField(this))
        DesignDSL.textInputLayout(PhoneField(this))
    }

    /**
     * Maps the presenter's card brand to its drawable. Any brand not listed here yields null.
     */
    private val cardBrandIcon: Int? get() {
        return when(checkoutViewModel.card.brand){
            Creditcard.Brand.VISA -> R.drawable.cc_visa
            Creditcard.Brand.AMEX -> R.drawable.cc_amex
            Creditcard.Brand.MASTERCARD -> R.drawable.cc_mastercard
            Creditcard.Brand.DINERS -> R.drawable.cc_diners
            Creditcard.Brand.HIPER ->R.drawable.cc_hiper
            Creditcard.Brand.HIPERCARD -> R.drawable.cc_hipercard
            Creditcard.Brand.ELO -> R.drawable.cc_elo
            else -> null
        }
    }
}
