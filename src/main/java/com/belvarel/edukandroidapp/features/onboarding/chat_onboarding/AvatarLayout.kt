/*
 * Layout lambda for a 48dp square avatar, offset 104dp from the left and 48dp from the top.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size

internal object AvatarLayout : () -> Unit {
    override fun invoke() {
        size(dip(48), dip(48))
        margin(dip(104), dip(48), 0, 0)
    }
}
