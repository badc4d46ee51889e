/*
 * Base class for selectable search filters. Subclasses supply the label, and isSelected starts as
 * false and can be changed.
 */
package com.belvarel.edukandroidapp.features.discovery.search

abstract class SearchFilter {

    var isSelected: Boolean = false

    abstract val label: String
}
