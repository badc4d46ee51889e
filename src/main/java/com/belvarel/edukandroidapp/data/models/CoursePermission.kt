/*
 * Pairs a permission with whether it is allowed and an optional restriction.
 */
package com.belvarel.edukandroidapp.data.models

data class CoursePermission(val name: Permission,
                            val allow: Boolean,
                            val restrictedBy: Restriction? = null)
