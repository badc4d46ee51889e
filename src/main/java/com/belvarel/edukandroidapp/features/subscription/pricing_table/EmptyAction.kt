/*
 * No-op layout block for cards that need no extra positioning.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

internal object EmptyAction : Function0<Unit> {
	override fun invoke() {
	}
}
