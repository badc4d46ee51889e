/*
 * Lets this package name the shared FontFamily type without its full path.
 */
package com.belvarel.edukandroidapp.ui.typography.fonts

typealias FontFamily = com.belvarel.edukandroidapp.style.Typography.Fonts.FontFamily
