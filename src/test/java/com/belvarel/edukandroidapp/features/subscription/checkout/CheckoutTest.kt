/*
 * Drives the checkout screen under Robolectric. Each test signs up its own e-mail, opens the
 * pricing table, taps the trial button and takes what AppUnderTest.next gives as the
 * CheckoutActivity. Fields are found by walking the decor view with views, so values go in layout
 * order: number, name, expiry, CVV, CPF, telephone. The tests check the masked text, the submit
 * button's enabled state, the inline error strings and the refusal dialog. The API is started once
 * for the class and stopped after all its tests.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import com.belvarel.edukandroidapp.AppUnderTest
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.features.subscription.pricing_table.PricingTableActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Checkout, opened from the pricing table: the card form's masks and checks, then the payment the billing refuses. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = AppUnderTest.startApi()

        @AfterClass @JvmStatic
        fun stopApi() = AppUnderTest.stopApi()

        /**
         * Flattens the view tree depth-first, each parent before its children, with the root
         * itself first, so list order follows layout order.
         */
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        /**
         * Clicks the first view under v that is a TextView (Button extends TextView, so buttons
         * match) whose text equals text exactly. It throws NoSuchElementException when nothing
         * matches. The early-renewal and pricing-table tests import it.
         */
        fun click(v: View, text: String) = views(v).first { it is TextView && it.text.toString() == text }.performClick()
    }

    private fun openCheckout(email: String): CheckoutActivity {
        AppUnderTest.signUp(email)
        val table = AppUnderTest.launch<PricingTableActivity>(AppIntents.pricingTableIntent(RuntimeEnvironment.getApplication()))
        // The trial button is tapped only once the table's view model holds plans; tapping before
        // that could find no button.
        AppUnderTest.waitFor { table.planListViewModel.plans.isNotEmpty() }
        click(table.window.decorView, "Experimente grátis")
        // The !! fails the test at once if no next activity is found.
        return AppUnderTest.next(table)!!
    }

    /**
     * Sets the i-th EditText in tree order to values[i] in one setText, unlike type below, which
     * goes key by key. Fewer values than fields throws ArrayIndexOutOfBoundsException.
     */
    private fun CheckoutActivity.fill(vararg values: String): List<EditText> =
        views(window.decorView).filterIsInstance<EditText>().onEachIndexed { i, e -> e.setText(values[i]) }

    @Test
    fun refusedPaymentIsShown() {
        val checkout = openCheckout("ana@example.com")
        val fields = checkout.fill("4111111111111111", "ANA LIMA", "1230", "123", "52998224725", "11987654321")
        // Worked masks: the 16 digits group 4-4-4-4, 1230 becomes 12/30, the 11 CPF digits read
        // 529.982.247-25 and the 11 phone digits (11) 98765-4321.
        assertEquals(listOf("4111 1111 1111 1111", "ANA LIMA", "12/30", "123", "529.982.247-25", "(11) 98765-4321"), fields.map { it.text.toString() })
        click(checkout.window.decorView, "Começar teste grátis")
        // The dialog's first text is taken as its title; the next line reads the message as the
        // second.
        AppUnderTest.waitFor { dialogTexts().firstOrNull() == checkout.getString(R.string.checkout_transaction_refused_title) }
        assertEquals(checkout.getString(R.string.checkout_transaction_refused_message), dialogTexts()[1])
    }

    /** Types [text] into the field key by key, as the keyboard commits each key (after clearing it). */
    private fun EditText.type(text: String) {
        requestFocus()
        // Selects the whole current text and commits an empty string over it, so typing starts
        // from an empty field.
        onCreateInputConnection(EditorInfo())!!.apply { setSelection(0, this@type.text.length); commitText("", 1) }
        // Each key gets a fresh InputConnection, and the main looper is idled after each one, so
        // whatever the field posts on a change runs before the next key.
        text.forEach { onCreateInputConnection(EditorInfo())!!.commitText(it.toString(), 1); ShadowLooper.idleMainLooper() }
    }

    @Test
    fun amexVisaAndMastercardTypedKeyByKeyAreMaskedAndSent() {
        val checkout = openCheckout("caio@example.com")
        val fields = views(checkout.window.decorView).filterIsInstance<EditText>()
        val submit = views(checkout.window.decorView).first { it is TextView && it.text.toString() == "Começar teste grátis" }
        // Fills fields 1 to 5 (name, expiry, CVV, CPF, phone). The empty string only clears the
        // CVV; the loop below types the number and the CVV for each card.
        listOf("ANA LIMA", "1230", "", "52998224725", "11987654321").forEachIndexed { i, t -> fields[i + 1].type(t) }
        // Amex shows 15 digits grouped 4-6-5 and takes a 4-digit CVV; Visa and Mastercard show
        // 4-4-4-4 with 3. All three are retyped into the same form, so each pass also checks that
        // the mask changes with the card.
        for ((number, cvv, shown) in listOf(Triple("378282246310005", "1234", "3782 822463 10005"),
                Triple("4111111111111111", "123", "4111 1111 1111 1111"), Triple("5105105105105100", "123", "5105 1051 0510 5100"))) {
            fields[0].type(number)
            fields[3].type(cvv)
            assertEquals(listOf(shown, "ANA LIMA", "12/30", cvv, "529.982.247-25", "(11) 98765-4321"), fields.map { it.text.toString() })
            // The card number is the failure message, naming the card whose submit button stayed
            // disabled.
            assertTrue(number, submit.isEnabled)
            submit.performClick()
            AppUnderTest.waitFor { dialogTexts().firstOrNull() == checkout.getString(R.string.checkout_transaction_refused_title) }
            // The dialog is dismissed so that the next card's wait needs a newly shown dialog;
            // otherwise this one would satisfy it at once.
            ShadowDialog.getLatestDialog().dismiss()
        }
    }

    @Test
    fun emptyInvalidOrExpiredCardKeepsSubmitDisabledAndSaysWhy() {
        val checkout = openCheckout("bia@example.com")
        val submit = views(checkout.window.decorView).first { it is TextView && it.text.toString() == "Começar teste grátis" }
        assertFalse(submit.isEnabled)
        // Name and CVV are valid here and the other four fields are not, so exactly four error
        // strings are expected. 4111111111111112 differs from the first test's number only in its
        // last digit.
        checkout.fill("4111111111111112", "ANA LIMA", "0120", "123", "12345678909", "119")
        // The texts are read right after filling, without a tap on submit, so the errors must
        // already be on screen.
        val texts = AppUnderTest.texts(checkout.window.decorView)
        for (error in listOf(R.string.checkout_form_cc_number_invalid, R.string.checkout_form_cc_expiry_date_invalid,
                R.string.checkout_form_cpf_invalid, R.string.checkout_form_telephone_invalid))
            assertTrue(checkout.getString(error), checkout.getString(error) in texts)
        assertFalse(submit.isEnabled)
    }

    /**
     * Gives the texts of the latest dialog only while it is showing, else an empty list, so a
     * dismissed dialog never satisfies a wait.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { AppUnderTest.texts(it.window!!.decorView) } ?: emptyList()
}
