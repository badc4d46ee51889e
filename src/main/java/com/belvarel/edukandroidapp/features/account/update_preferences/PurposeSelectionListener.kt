/*
 * Declares how a purpose button reports clicks and asks whether it is selected.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import com.belvarel.edukandroidapp.data.models.Purpose

interface PurposeSelectionListener {
    fun onPurposeClicked(purpose: Purpose?)
    fun isPurposeSelected(purpose: Purpose?): Boolean
}
