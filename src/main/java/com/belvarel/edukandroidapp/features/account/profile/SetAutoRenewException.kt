/*
 * Wraps any throwable in its own ApplicationException subtype by handing it to the superclass
 * constructor.
 */
package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.base.ApplicationException

class SetAutoRenewException(throwable: Throwable) : ApplicationException(throwable)
