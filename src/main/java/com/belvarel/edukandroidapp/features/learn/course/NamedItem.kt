/*
 * Base class for items that carry a name, which may be null.
 */
package com.belvarel.edukandroidapp.features.learn.course

abstract class NamedItem(val name: String?)
