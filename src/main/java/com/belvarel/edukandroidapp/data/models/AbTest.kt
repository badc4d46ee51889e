/*
 * Pairs a test name with a group name; both default to null.
 */
package com.belvarel.edukandroidapp.data.models

data class AbTest(
    val name: String? = null,
    val groupName: String? = null
)
