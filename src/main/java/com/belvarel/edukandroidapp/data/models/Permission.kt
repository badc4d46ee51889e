/*
 * Access rights, mapped by Gson from the strings "watch_vod" and "offline".
 */
package com.belvarel.edukandroidapp.data.models

import com.google.gson.annotations.SerializedName

enum class Permission {
  @SerializedName("watch_vod") WATCH_VOD,
  @SerializedName("offline") OFFLINE
}
