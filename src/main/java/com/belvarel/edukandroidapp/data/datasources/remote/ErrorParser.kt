/*
 * Turns a failed HTTP call into an exception the caller chooses. The error body is parsed as a
 * JSON object whose "errors" field maps keys to lists of messages. The first ErrorMapping whose
 * key's list contains its value has its exception class instantiated. Errors that are not HTTP
 * errors, and bodies with no matching mapping, come back as the original throwable.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.HttpException

class ErrorParser {
	companion object {
		const val HAS_BEEN_TAKEN = "has already been taken"
		const val INCOMPLETE = "incomplete"
		const val NOT_AVAILABLE = "not_available"
		const val NOT_FOUND = "not found"
		const val INVALID = "is invalid"
		const val EMAIL_DOES_NOT_MATCH = "doesn't match Email"
	}

	private fun parseErrorBody(body: String): Map<String, List<String>>? {
		// A malformed body yields null, so no mapping matches and the caller gets the original
		// error back.
		return try {
			val type = object : TypeToken<Map<String, Map<String, List<String>>>>() {}.type
			val model: Map<String, Map<String, List<String>>>? = Gson().fromJson(body, type)

			model?.get("errors")
		} catch (e: JsonParseException) {
			null
		}
	}

	fun processError(error: Throwable, mapErrors: List<ErrorMapping>): Throwable {
		if (error !is HttpException) {
			return error
		}

		val errorBody = error.response()!!.errorBody()!!

		return processError(errorBody, mapErrors) ?: error
	}


	fun processError(errorBody: ResponseBody?, mapErrors: List<ErrorMapping>): Throwable? {
		errorBody ?: return null

		val parsedErrorBody = parseErrorBody(errorBody.string())
		// The order of mapErrors decides which exception wins when several entries match the same
		// body.
		val mapping = mapErrors.firstOrNull { errorMap ->
			parsedErrorBody?.get(errorMap.key)?.contains(errorMap.value) ?: false
		}

		return mapping?.exceptionClass?.newInstance()
	}
}
