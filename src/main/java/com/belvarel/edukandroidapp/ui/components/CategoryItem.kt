/*
 * Alias that lets callers name SelectableCategory as CategoryItem.
 */
package com.belvarel.edukandroidapp.ui.components

typealias CategoryItem = com.belvarel.edukandroidapp.ui.models.SelectableCategory
