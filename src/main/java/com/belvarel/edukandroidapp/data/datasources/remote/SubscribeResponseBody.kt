/*
 * Holds the reply to the subscribe call: an id and a transactionId.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

class SubscribeResponseBody(
  val id: Int,
  val transactionId: Int
)
