/*
 * Exception type with no message, cause or fields of its own.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

class InvalidPlansException : Exception() {
}
