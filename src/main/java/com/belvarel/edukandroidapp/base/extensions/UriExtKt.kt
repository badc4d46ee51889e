/*
 * Return the first or last segment of a URI's path, or an empty string when the path is null.
 */
package com.belvarel.edukandroidapp.base.extensions

import java.net.URI

fun URI.firstPathSegment() = path?.removePrefix("/")?.split("/")?.firstOrNull().orEmpty()

/**
 * Example: path /a/b/ gives b, because the trailing slash is removed before splitting.
 */
fun URI.lastPathSegment() = path?.removeSuffix("/")?.split("/")?.lastOrNull().orEmpty()
