/*
 * Wraps a Throwable in a distinct ApplicationException subtype, handing it to the base
 * constructor.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.base.ApplicationException

class CheckingPurposeException(error: Throwable) :
    ApplicationException(error)
