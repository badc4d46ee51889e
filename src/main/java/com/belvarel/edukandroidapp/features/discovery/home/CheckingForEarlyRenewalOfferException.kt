/*
 * Wraps a Throwable in its own ApplicationException subtype by passing it to the base constructor.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.base.ApplicationException

class CheckingForEarlyRenewalOfferException(error: Throwable) : ApplicationException(error)
