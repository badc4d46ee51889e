/*
 * Builds the pricing table screen with Anvil: a progress bar bound to the presenter's loading flag
 * over a scrolling column holding a title and, once the presenter has both a highlighted and a
 * chosen plan, a yearly and a monthly plan. Orientation and device pick the arrangement: landscape
 * tablets show the plans side by side, landscape phones draw each as a PlanCard, and every other
 * case uses PlanColumnRenderer. The internal helpers build a plan's name header, price panel and
 * feature list, reading prices as integers in hundredths; the panel's button passes a formatted
 * price text to the presenter's startPurchase.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.ui.Typography
import com.belvarel.edukandroidapp.ui.widgets.Dispatcher
import com.belvarel.edukandroidapp.utils.DeviceUtils
import trikita.anvil.BaseDSL
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL
import trikita.anvil.DSL.*

class PricingTableLayout(context: Context, val viewModel: PricingTablePresenter) : BaseRenderableView(context) {

    val layoutManager = LinearLayoutManager(context)

    // Left empty because view() builds everything and Anvil reruns view() on each render, such as
    // the one hideProgress triggers.
    override fun renderContent() {
    }

    override fun view() {
        // Lets child views draw beyond this view's bounds.
        DSL.clipChildren(false)

        progressBar {
            // Anvil shows the bar while isLoading is true and hides it otherwise, re-reading the
            // flag on each render.
            BaseDSL.visibility(viewModel.isLoading)
            layoutGravity(Gravity.CENTER)
            size(dip(40), dip(40))
        }

        scrollView {
            size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            linearLayout {
                size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                orientation(LinearLayout.VERTICAL)

                // Portrait: 8 dip sides, 32 dip bottom and no top padding; landscape: 16 dip on
                // every side.
                if (isPortrait()) {
                    padding(dip(8), 0, dip(8), dip(32))
                } else {
                    padding(dip(16))
                }

                textView {
                    size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    textColor(AttrDsl.getColor(R.color.white))
                    Typography.Fonts.load(context, Typography.Fonts.FontFamily.UBUNTU_BOLD)

                    // Only phones in landscape get the smaller title
                    if (!isPortrait() && !DeviceUtils.isTablet(context)) {
                        Typography.Fonts.mediumSmall()
                    } else {
                        Typography.Fonts.regular()
                    }

                    when {
                        // Portrait tablets get the plain title and portrait phones the title with
                        // a break, both with margins; any landscape device gets the landscape
                        // title with only bottom padding.
                        isPortrait() -> {
                            margin(dip(8), dip(16), dip(8), dip(32))
                            if (DeviceUtils.isTablet(context)) {
                                text(R.string.pricing_table_title)
                            } else {
                                text(R.string.pricing_table_title_break)
                            }
                        }
                        else -> {
                            padding(0, 0, 0, dip(8))
                            text(R.string.pricing_table_title_landscape)
                        }
                    }
                }

                // Until both plans exist, only the title and progress bar are built.
                if (viewModel.highlightedPlan != null && viewModel.chosenPlan != null) {
                    // Only landscape tablets place the plans in one horizontal row split by a 10
                    // dip spacer; all other cases stack them.
                    if (DeviceUtils.isTablet(context) && !isPortrait()) {

                        linearLayout {
                            size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            orientation(LinearLayout.HORIZONTAL)

                            renderPlan(viewModel.highlightedPlan!!, BillingPeriod.YEARLY, YearlyPlanNoOpBlock)

                            DSL.view(DividerRenderer)

                            renderPlan(viewModel.chosenPlan!!, BillingPeriod.MONTHLY, MonthlyPlanNoOpBlock)
                        }
                    } else {
                        renderPlan(viewModel.highlightedPlan!!, BillingPeriod.YEARLY, YearlyPlanEmptyAction)
                        renderPlan(viewModel.chosenPlan!!, BillingPeriod.MONTHLY, MonthlyPlanEmptyAction)
                    }
                }
            }
        }
    }

    fun renderPlan(plan: Plan, planType: BillingPeriod, r: () -> Unit) {
        // Landscape phones get a PlanCard, colored dark teal on teal for yearly and white on light
        // gray for monthly, with backgroundColor passed in both color slots; everything else uses
        // PlanColumnRenderer.
        if (!isPortrait() && !DeviceUtils.isTablet(context)) {

            val cardColor: Int
            val backgroundColor: Int

            if (planType == BillingPeriod.YEARLY) {
                cardColor = AttrDsl.getColor(R.color.darkTeal)
                backgroundColor = AttrDsl.getColor(R.color.teal)
            } else {
                cardColor = AttrDsl.getColor(R.color.white)
                backgroundColor = AttrDsl.getColor(R.color.lightGray)
            }

            linearLayout(PlanCard(this, cardColor, plan, planType, backgroundColor, backgroundColor, r))
        } else {
            linearLayout(PlanColumnRenderer(this, plan, planType, r))
        }
    }

    // Draws nothing: it formats the checkout text from prices in hundredths and starts the
    // purchase. Example: yearly price 5999 and priceMonthly 500 give format arguments 59, 99, 5
    // and 0.
    internal fun renderCheckoutButton(plan: Plan, planType: BillingPeriod) {

        val checkoutText =
            if (planType == BillingPeriod.YEARLY)
                resources.getString(
                    R.string.yearly_plan_checkout_text,
                    plan.price / 100,
                    plan.price % 100,
                    plan.priceMonthly / 100,
                    plan.priceMonthly % 100
                )
            else
                resources.getString(
                    R.string.monthly_plan_checkout_text,
                    plan.priceMonthly / 100,
                    plan.priceMonthly % 100
                )

        viewModel.startPurchase(plan, planType, checkoutText)
    }

    // Yearly titles use white text and add a subtitle; monthly titles use lateBlack text and no
    // subtitle, both over headerColor.
    internal fun renderPlanName(planType: BillingPeriod, headerColor: Int) {
        val textColor: Int
        val planName: String

        if (planType == BillingPeriod.YEARLY) {
            textColor = AttrDsl.getColor(R.color.white)
            planName = resources.getString(R.string.yearly_plan_name)
        } else {
            textColor = AttrDsl.getColor(R.color.lateBlack)
            planName = resources.getString(R.string.monthly_plan_name)
        }

        textView(PlanTitleRenderer(this, planType, textColor, headerColor, planName))

        if (planType == BillingPeriod.YEARLY) {
            textView(YearlySubtitleRenderer(this, headerColor))
        }
    }

    // Yearly panels show the full price, so 5999 fills the format as 59 and 99, in white, plus a
    // savings line; monthly panels show a fixed frequency text in dark gray with a teal price.
    internal fun renderPricePanel(plan: Plan, planType: BillingPeriod) {

        // Payment frequency and price per paying frequency
        val priceText: String
        val frequencyTextColor: Int
        val priceTextColor: Int

        if (planType == BillingPeriod.YEARLY) {
            priceText = resources.getString(
                R.string.pricing_table_payment_freq_text_yearly,
                plan.price / 100,
                plan.price % 100
            )
            frequencyTextColor = AttrDsl.getColor(R.color.white)
            priceTextColor = AttrDsl.getColor(R.color.white)
        } else {
            priceText = resources.getString(R.string.pricing_table_payment_freq_text_monthly)
            frequencyTextColor = AttrDsl.getColor(R.color.darkGray)
            priceTextColor = AttrDsl.getColor(R.color.teal)
        }

        textView(PlanDescription(this, frequencyTextColor, priceText))

        textView(PlanMonthlyPrice(this, planType, priceTextColor, plan))

        if (planType == BillingPeriod.YEARLY) {
            textView(PlanYearlySavings(this))
        }

        // Full-width 56 dip button with the trial call to action, the same for both plans.
        Dispatcher.button {
            size(ViewGroup.LayoutParams.MATCH_PARENT, dip(56))
            margin(dip(16), 0, dip(16), dip(16))
            Typography.Fonts.load(context, Typography.Fonts.FontFamily.UBUNTU_BOLD)
            allCaps(true)
            text(R.string.pricing_table_trial_cta)
            // The click captures this plan and period, so each panel's button starts its own
            // purchase.
            onClick { renderCheckoutButton(plan, planType) }
        }
    }

    // Builds three feature lines with a check icon between two dividers in backgroundColor; white
    // text for yearly, dark gray with a teal icon for monthly, and the third line switches to a
    // landscape wording outside portrait.
    internal fun renderFeatures(planType: BillingPeriod, backgroundColor: Int) {
        val textColor: Int
        val drawable: Drawable
        val features: List<String>

        if (planType == BillingPeriod.YEARLY) {
            textColor = AttrDsl.getColor(R.color.white)
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white_16dp)!!

            // Both plans must be set; view() only renders plans after checking them, while an
            // earlier call would throw.
            val highPlan = viewModel.highlightedPlan!!
            val lowPlan = viewModel.chosenPlan!!
            // Compares the yearly price with twelve times the chosen plan's price, truncating
            // toward zero: 6000 against 1000 gives 1 - 6000/12000 = 0.5, so 50; a yearly price
            // above twelve times the chosen price gives a negative value.
            val savingsPercentage = ((1.0f - highPlan.price.toFloat() / (lowPlan.price * 12)) * 100).toInt()

            features = listOf(resources.getString(R.string.pricing_table_yearly_plan_feature1, savingsPercentage),
                resources.getString(R.string.pricing_table_yearly_plan_feature2),
                if (isPortrait()) {
                    resources.getString(R.string.pricing_table_yearly_plan_feature3)
                } else {
                    resources.getString(R.string.pricing_table_yearly_plan_feature3_landscape)
                })

        } else {
            textColor = AttrDsl.getColor(R.color.darkGray)
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_check_circle_teal_16dp)!!

            features = listOf(resources.getString(R.string.pricing_table_monthly_plan_feature1),
                resources.getString(R.string.pricing_table_monthly_plan_feature2),
                if (isPortrait()) {
                    resources.getString(R.string.pricing_table_monthly_plan_feature3)
                } else {
                    resources.getString(R.string.pricing_table_monthly_plan_feature3_landscape)
                })
        }

        DSL.view(ColorDivider(backgroundColor))

        features.forEach {
            textView(PlanTitleText(it, this, drawable, textColor, backgroundColor))
        }

        DSL.view(ResponsiveDivider(backgroundColor))
    }

}
