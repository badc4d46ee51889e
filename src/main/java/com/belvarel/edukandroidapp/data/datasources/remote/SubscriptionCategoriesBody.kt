/*
 * Request body that carries the category ids sent to the subscription categories call.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

class SubscriptionCategoriesBody(val ids: Collection<Int>)
