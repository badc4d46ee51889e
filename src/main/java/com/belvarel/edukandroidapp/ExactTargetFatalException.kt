package com.belvarel.edukandroidapp

import com.salesforce.marketingcloud.a_2

class ExactTargetFatalException(status: a_2) : Exception() {
    override val message: String? = status.h()
}
