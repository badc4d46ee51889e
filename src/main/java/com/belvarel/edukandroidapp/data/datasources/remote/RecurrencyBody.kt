/*
 * Holds one recurrency flag, assigned from the constructor parameter in an init block.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

class RecurrencyBody(recurrency: Boolean) {
	val recurrency: Boolean
	init {
		this.recurrency = recurrency
	}
}
