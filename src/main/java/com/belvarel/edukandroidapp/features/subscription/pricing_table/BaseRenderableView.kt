/*
 * Abstract Anvil RenderableView base that obliges each subclass to provide a renderContent method.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import android.content.Context

import trikita.anvil.RenderableView

abstract class BaseRenderableView(context: Context) : RenderableView(context){

	abstract fun renderContent()
}
