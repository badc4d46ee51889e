/*
 * Describes a third-party subscription by id, name, slug, contact and support message.
 */
package com.belvarel.edukandroidapp.data.models

class ThirdPartySubscription(
    val id: Int,
    val name: String,
    val slug: String,
    val contact: String,
    val supportMessage: String
)
