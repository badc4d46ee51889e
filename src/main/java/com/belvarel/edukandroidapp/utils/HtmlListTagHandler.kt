/*
 * An Html.TagHandler that Html.fromHtml calls for tags it does not handle itself. Opening an ol or
 * ul resets the counter and sets the list type, and closing one appends a newline. Each opening li
 * appends a newline and a tab, then a number or a bullet. The state lives in the handler between
 * calls, so an inner list resets the counter and type for the rest of the outer list.
 */
package com.belvarel.edukandroidapp.utils

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Tag handler that renders ol, ul and li tags as plain text lists.
 */
class HtmlListTagHandler : Html.TagHandler {
    /**
     * Type of the list currently being rendered (ol or ul).
     */
    private var listType: ListType? = null
    /**
     * Number given to the next ordered item, reset to 1 at the start of every list.
     */
    private var itemCounter = 1

    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, reader: XMLReader?) {
        when (tag) {
            "ol", "ul" -> {
                if (opening) {
                    startList(tag)
                } else {
                    appendNewline(output)
                }
            }
            "li" -> appendListItem(opening, output)
        }
    }

    private fun appendNewline(output: Editable?) {
        output?.append("\n")
    }

    private fun startList(tag: String?) {
        itemCounter = 1
        // Only tags that start with "ol" give numbered items; every other tag gives bullets.
        listType = if (tag?.startsWith("ol") == true) ListType.ORDERED else ListType.UNORDERED
    }

    private fun appendListItem(opening: Boolean, output: Editable?) {
        if (opening) {
            when(listType) {
                // For example, the third item of an ol appends "\n\t3. ".
                ListType.ORDERED -> output?.append("\n\t${itemCounter}. ")
                ListType.UNORDERED ->  output?.append("\n\t\u2022 ")
                else -> { }
            }
            // Also counts bullet items, which has no effect because only ordered lists print the
            // counter.
            itemCounter += 1
        }
    }

    enum class ListType {
        ORDERED, UNORDERED
    }
}
