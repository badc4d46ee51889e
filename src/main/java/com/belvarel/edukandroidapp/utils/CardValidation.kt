package com.belvarel.edukandroidapp.utils

import android.util.Patterns
import com.belvarel.edukandroidapp.data.models.Creditcard
import java.util.Calendar
import java.util.Date

/**
 * Class that handles Card and Form validation
 */
class CardValidation {
    companion object CardValidator {

        /**
         * Generic Luhn check
         *
         * @param number The string that should be tested
         * @return A Boolean value if valid (true) or invalid (false)
         */
        private fun luhnCheck(number: String): Boolean {

            val pattern = number.length

            // creating an array for the digits of the cardNumber
            val digits = ArrayList<Int>(pattern)

            // Every character must be a decimal digit, or toInt throws NumberFormatException. An
            // empty string gives a sum of 0 and passes.
            for (i in 0 until pattern) {
                digits.add(number[i].toString().toInt())
            }

            var sum = 0

            // iterating backwards from one before the length (n - 1)
            for ((counter, item) in digits.reversed().withIndex()) {

                var add = item

                // Odd indices of the reversed list are every second digit counting from the right.
                // The rightmost digit is index 0 and is never doubled.
                if (counter % 2 != 0) {
                    add = (add * 2).sumOfDigits()
                }

                sum += add
            }

            return sum % 10 == 0
        }

        private fun mod11Check(number: String): Boolean {

            val pattern = number.length

            // creating an array for the digits of the cardNumber
            val digits = ArrayList<Int>(pattern)

            for (i in 0 until pattern) {
                digits.add(number[i].toString().toInt())
            }

            var sum = 0

            // iterating backwards from one before the length (n - 1)
            for ((counter, item) in digits.reversed().withIndex()) {
                // Weights start at 1 on the rightmost digit. For "123": 3*1 + 2*2 + 1*3 = 10, and
                // 10 % 11 = 10, so it fails.
                sum += (item * (counter + 1))
            }

            val mod = sum % 11

            // Remainders 0 and 1 are both accepted.
            return mod == 0 || mod == 1
        }

        /**
         * A simple check to see if a card is an AMEX or if it falsely claims to be
         *
         * @param cardNumber The ccNumber of the card
         *
         * @return A boolean value, invalid (false) if not. valid (true) if it is.
         */
        fun isValidAmexNumber(cardNumber: String): Boolean {
            // Only the length and the Luhn sum are checked, not the leading digits.
            if (cardNumber.length != 15) {
                return false
            }

            return luhnCheck(cardNumber)
        }

        /**
         * A simple check to see if a cvv is valid for the given brand.
         *
         * @param cvv The cvv of the credit card
         * @param brand The brand of the credit card
         *
         * @return A boolean value, invalid (false) if not. valid (true) if it is.
         */
        fun isValidCvv(cvv: String, brand: Creditcard.Brand): Boolean {

            // Only the length is checked, not whether the characters are digits.
            if (brand == Creditcard.Brand.AMEX) {
                return cvv.length == 4
            }

            return cvv.length == 3
        }

        /**
         * A simple check to see if a card is expired
         *
         * @param expiryMonth The expiry month of the credit card
         * @param expiryYear The expiry year of the credit card
         *
         * @return A boolean value, invalid (false) if not. valid (true) if it is.
         */
        fun isExpiryInFuture(expiryMonth: Int, expiryYear: Int): Boolean {

            // last second of the month in which the expiry date falls
            val monthCal = Calendar.getInstance()
            // Calendar months are zero-based, so a 1-based expiryMonth lands on day 1 of the
            // following month. A value of 12 rolls over into January of the next year because the
            // default Calendar is lenient. set does not reset milliseconds, so they keep the
            // current value.
            monthCal.set(expiryYear, expiryMonth, 1, 0, 0, 0)
            // Stepping back one second gives the last second of the expiry month itself.
            monthCal.add(Calendar.SECOND, -1)
            val date = monthCal.time

            // current date
            val nowDate = Date()

            return date.compareTo(nowDate) > 0
        }

        fun isValidCpf(cpf: String): Boolean {

            val badInputs = arrayOf("66666666666", "22222222222",
                    "99999999999", "55555555555",
                    "11111111111", "88888888888",
                    "12345678909", "44444444444",
                    "00000000000", "77777777777",
                    "33333333333")

            // This runs before the length test, and only these exact strings are rejected here.
            if (cpf in badInputs) {
                return false
            }

            if (cpf.length != 11) {
                return false
            }

            // The first ten digits must pass on their own before all eleven are checked. A
            // non-digit character throws instead of returning false.
            if (!mod11Check(cpf.dropLast(1))) {
                return false
            }

            return mod11Check(cpf)
        }

        /**
         * A simple check to see if a card has sixteen digits and passes the luhn check
         *
         * @param cardNumber The ccNumber of the card
         *
         * @return A boolean value, invalid (false) if not. valid (true) if it is.
         */
        fun isValidSixteenDigitCard(cardNumber: String): Boolean {
            if (cardNumber.length != 16) {
                return false
            }

            return luhnCheck(cardNumber)
        }

        /**
         * A simple email validator
         *
         * @param target - string to validate
         *
         * @return A boolean value, invalid (false) if not. valid (true) if it is.
         */
        fun isValidEmail(target: String?) : Boolean {
            // If the EMAIL_ADDRESS pattern is null, every non-null string is accepted.
            return if (target == null) false else if (android.util.Patterns.EMAIL_ADDRESS == null) true else android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }

        /**
         * Checks that the string is not blank and has at least four characters
         *
         * @param target - string to validate
         *
         * @return A boolean value, invalid (false) if not. valid (true) if it is.
         */
        fun isFourOrMoreChars(target: String?) : Boolean {
            // Blank input fails before the length test. Four spaces fail, while "  ab" passes
            // because surrounding spaces count toward the length.
            if (target.isNullOrBlank()) {
                return false
            }

            return target!!.length >= 4
        }

        /**
         * Checks that the string is not blank and has at least six characters
         *
         * @param target - string to validate
         *
         * @return A boolean value, invalid (false) if not. valid (true) if it is.
         */
        fun isSixOrMoreChars(target: String?) : Boolean {
            if (target.isNullOrBlank()) {
                return false
            }

            return target!!.length >= 6
        }

        /**
         * A simple phone validator
         *
         * @param target - string to validate
         *
         * @return A boolean value, invalid (false) if not. valid (true) if it is.
         */
        fun isValidPhone(target: String?) : Boolean {
            if (target.isNullOrBlank()) {
                return false
            }

            // The length limit counts every character, including separators, not only digits.
            return if (!android.util.Patterns.PHONE.matcher(target).matches() || target!!.length < 10) {
                false
            } else android.util.Patterns.PHONE.matcher(target).matches()
        }
    }
}
