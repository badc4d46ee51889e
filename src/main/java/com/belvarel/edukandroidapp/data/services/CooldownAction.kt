/*
 * Sets the earliest next NPS prompt to seven cooldown periods from now; with the default period
 * that is seven days.
 */
package com.belvarel.edukandroidapp.data.services

import io.reactivex.functions.Action
import java.util.Date

class CooldownAction(private val owner: NpsService): Action {

    override fun run() {

        owner.sessionManager.dontShowNpsBefore = Date().time + (NpsService.cooldownMillis * 7)

    }

}
