/*
 * Pairs the full purpose list with the user's current purpose, so one consumer receives both
 * values together.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import com.belvarel.edukandroidapp.data.models.Purpose
import io.reactivex.functions.BiFunction

internal object PurposePairCombiner : BiFunction<List<Purpose>, Purpose, Pair<List<Purpose>, Purpose>> {
    override fun apply(purposes: List<Purpose>, userPurpose: Purpose) = Pair(purposes, userPurpose)
}
