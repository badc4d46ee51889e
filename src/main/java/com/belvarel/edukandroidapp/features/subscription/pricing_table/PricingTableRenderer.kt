/*
 * Fills a plan card with its parts in a fixed sequence. The sequence runs from header, title,
 * price, frequency and installments to the recommended tag, headline, divider, description and a
 * button bound to the card's plan. Each part receives this renderer, so it can reach planCard and
 * that card's plan. Later children are drawn over earlier ones if they overlap.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import com.belvarel.edukandroidapp.ui.widgets.buttons.ButtonDsl

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

/**
 * Contents of a plan card
 */
class PricingTableRenderer(val planCard: PlanCardRenderer) : Anvil.Renderable {
	override fun view() {
		size(MATCH, MATCH)

		view(HeaderRenderable(this@PricingTableRenderer))

		textView(PlanTitleRenderable(this@PricingTableRenderer))

		textView(PlanPriceRenderable(this@PricingTableRenderer))

		textView(PlanFrequencyRenderable(this@PricingTableRenderer))

		textView(PlanInstallmentsRenderable(this@PricingTableRenderer))

		frameLayout(RecommendedTagLayout(this@PricingTableRenderer))

		textView(PlanHeadlineRenderable(this@PricingTableRenderer))

		view(PlanDividerRenderable(this@PricingTableRenderer))

		textView(PlanDescriptionRenderer(this@PricingTableRenderer))

		ButtonDsl.button(planCard.plan, ButtonLayout(this@PricingTableRenderer))
	}
}
