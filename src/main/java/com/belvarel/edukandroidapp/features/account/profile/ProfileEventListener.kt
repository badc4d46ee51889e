/*
 * Declares a single callback that receives a ProfileActivity as a profile event.
 */
package com.belvarel.edukandroidapp.features.account.profile

interface ProfileEventListener {
    fun onProfileEvent(event: ProfileActivity)
}
