/*
 * Keeps one Attribution in SharedPreferences as JSON under a fixed key. captureUri turns a Uri's
 * query into a map and hands it to resolve. resolve either merges freshly parsed parameters over
 * the stored value and saves the result, or returns the stored value. load logs malformed JSON and
 * returns null, so a corrupt entry behaves like a missing one.
 */
package com.belvarel.edukandroidapp.data.services

import timber.log.Timber
import android.content.SharedPreferences
import android.net.Uri
import com.belvarel.edukandroidapp.data.models.Attribution
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

class AttributionStore(private val sharedPreferences: SharedPreferences) {

    private val gson = GsonBuilder().run {

        setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        create()

    }

    fun captureUri(uri: Uri, force: Boolean = true) {

        val params = uri.queryParameterNames.map {

            it to uri.getQueryParameter(it)

        }.toMap()

        resolve(params, force)

    }

    fun resolve(params: Map<String, String?>, force: Boolean = true): Attribution {

        val stored = load()

        // Without force, a non-empty stored value is kept and the new parameters are ignored.
        // force=true, the default, always merges, so newer non-null fields win.
        if (force || stored == null || !stored.isNotEmpty()) {

            return AttributionParser().merge(stored, 

                    AttributionParser().parse(params)).let {

                save(it)

            }

        } else {

            return stored

        }

    }

    fun load() = sharedPreferences.getString(

            ".Attribution", null

    )?.run {

        try {

            gson.fromJson(this, Attribution::class.java)

        } catch (error: JsonSyntaxException) {

            Timber.e(error)

            null

        }

    }

    private fun save(attribution: Attribution) = attribution.apply {

        sharedPreferences.edit().putString(

                ".Attribution", gson.toJson(attribution)

        ).apply()

    }

    companion object {}

}
