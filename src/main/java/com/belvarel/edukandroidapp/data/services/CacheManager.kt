/*
 * Records a last-update timestamp per cache key in a private SharedPreferences file, prefixing
 * each key with the file name.
 */
package com.belvarel.edukandroidapp.data.services

import android.content.Context
import android.content.SharedPreferences

class CacheManager(context: Context) {

    private val preferences = context.getSharedPreferences(defaultName, Context.MODE_PRIVATE)

    /**
     * Removes every key in this file, all stamps included, in one batched edit.
     */
    fun clear() = preferences.edit().let {

        preferences.all.keys.forEach { key ->

            it.remove(key)

        }

        it.apply()

    }

    fun setLastUpdated(cacheKey: String, timestamp: Long) = preferences.edit().putLong(

            "$defaultName.$cacheKey", timestamp

    ).apply()

    /**
     * Returns 0 for a key never set, so a cache with no stamp reads as very old.
     */
    fun getLastUpdated(cacheKey: String) = preferences.getLong("$defaultName.$cacheKey", 0)

    companion object {

        private const val defaultName = "CacheManagerPreferences"

    }

}
