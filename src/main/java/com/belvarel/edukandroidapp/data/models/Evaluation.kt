/*
 * An evaluation with rating and text, exposing the author's avatar URL and a name with each word
 * capitalized.
 */
package com.belvarel.edukandroidapp.data.models

class Evaluation (val id: Int?, val rating: Float?, val answerText: String) {
    private var user: UserInfo? = null

    val userAvatarUrl: String
        get() {
            // Prepends "http:" to the stored avatar; throws if user is null.
            return "http:${this.user!!.avatar}"
        }

    val userName: String
        get() {
            // Splits on single spaces and capitalizes each word, so "ana maria" becomes "Ana
            // Maria".
            return this.user!!.name.split(" ").map { it.trim().capitalize() }.joinToString (separator = " ")
        }

    inner class UserInfo (val id: Int?, val name: String, val avatar: String)
}
