/*
 * Exception whose message comes from the initialization status's play-services message.
 */
package com.belvarel.edukandroidapp

import com.salesforce.marketingcloud.InitializationStatus

class ExactTargetFatalException(status: InitializationStatus) : Exception() {
    override val message: String? = status.playServicesMessage()
}
