/*
 * Phone number paired with a state string, listed inside Sac.
 */
package com.belvarel.edukandroidapp.data.models

class Telephone(
    val number: String,
    val state: String
)
