/*
 * Abstracts a navigation step that receives the change-password activity to act on.
 */
package com.belvarel.edukandroidapp.features.account.change_password

interface ChangePasswordNavigator {
    fun navigate(activity: ChangePasswordActivity)
}
