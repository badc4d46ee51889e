/*
 * Holds sign-up fields. Phone and attribution origin are nullable and the others are required,
 * with email confirmation kept separate from email.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.Attribution

class SignUpRequestBody(
	val name: String,
	val email: String,
	val emailConfirmation: String,
	val password: String,
	val phone: String?,
	val origin: Attribution?
)
