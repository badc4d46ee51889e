/*
 * Builds the request body for starting a subscription. The card and installments become a nested
 * payment object, and cpf and telephone become a nested user object. The plan, trial, car and
 * origin values are sent unchanged.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.Attribution
import com.belvarel.edukandroidapp.data.models.Creditcard

class SubscribeBody(
  creditcard: Creditcard,
  val planId: Int,
  installments: Int,
  val trial: Boolean,
  cpf: String,
  telephone: String,
  val car: Int? = null,
  val origin: Attribution?
) {
  val triggered_by = "user_manual"
  /**
   * Computed on every read with no stored value: "Course" when car is set, otherwise null.
   */
  val cat: String?
    get() = if (car != null) "Course" else null

  val payment: Payment = Payment(creditcard, installments)

  class Payment(
    creditcard: Creditcard,
    val installments: Int
  ) {
    val method: String = "creditcard"
    val card: Card = Card(creditcard)

    class Card(creditcard: Creditcard) {
      // The card is only a constructor argument, so this string is all of it that the body keeps.
      val enc: String = creditcard.encryptToAdyen()
    }
  }

  val user: UserBody = UserBody(cpf, telephone)

  class UserBody(val cpf: String, val phone: String)
}
