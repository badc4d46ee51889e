/*
 * Base of the chain: each handler returns an action or delegates onward.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain

import java.net.URI

abstract class DeepLinkHandler {
    abstract fun handle(deepLink: URI) : DeepLinkAction
}
