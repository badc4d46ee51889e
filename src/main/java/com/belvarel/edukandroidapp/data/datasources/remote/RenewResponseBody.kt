/*
 * Holds a single integer transaction id for a renewal response.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

class RenewResponseBody(val transactionId: Int)
