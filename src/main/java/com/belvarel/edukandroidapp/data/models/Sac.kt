/*
 * Holds a working-hours string together with a list of Telephone entries.
 */
package com.belvarel.edukandroidapp.data.models

class Sac(
    val workingHours: String,
    val telephones: List<Telephone>
)
