/*
 * Signals a notification channel id outside the known set.
 */
package com.belvarel.edukandroidapp.features.discovery.notification

class InvalidNotificationChannelException : Exception() {
}
