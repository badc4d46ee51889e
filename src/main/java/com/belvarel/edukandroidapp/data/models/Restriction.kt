/*
 * Kinds of content restriction; Gson maps each constant from its lowercase SerializedName string,
 * such as "archived".
 */
package com.belvarel.edukandroidapp.data.models

import com.google.gson.annotations.SerializedName

enum class Restriction {
    @SerializedName("category")
    CATEGORY,

    @SerializedName("archived")
    ARCHIVED,

    @SerializedName("subscription")
    SUBSCRIPTION,

    @SerializedName("producer")
    PRODUCER,
}
