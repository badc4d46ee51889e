/*
 * Wraps any Throwable as its cause in an ApplicationException subtype.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.base.ApplicationException

class CheckingForVoucherOfferException(error: Throwable): ApplicationException(error)
