/*
 * Feeds a spinner from a FormAlternative list with an extra hint row. Position 0 is the disabled,
 * gray hint, and position p maps to alternatives[p - 1]. Labels and count come from the list
 * rather than ArrayAdapter's own storage.
 */
package com.belvarel.edukandroidapp.formengine.alternative

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.formengine.FormAlternative

class AlternativesAdapter(context: Context, private val hint: String, private val alternatives: List<FormAlternative>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {

  companion object {}

  init {
    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
  }

  /**
   * For ids [7, 9], id 9 is at index 1 and maps to position 2, while an unknown id maps to 0.
   */
  fun getPositionOfId(id: Int) = (alternatives.indexOfFirst { it.id == id }) + 1

  /**
   * Position 0 would index -1 and throw, so callers have to exclude the hint first.
   */
  fun getIdAt(position: Int) = alternatives[position - 1].id

  /**
   * Guards the hint row and the empty list before shifting the index.
   */
  fun isOtherAt(position: Int) = if (alternatives.isEmpty() || position == 0) {
    false
  } else {
    alternatives[position - 1].triggersAdditionalInfo
  }

  /**
   * The extra row is the hint, so an empty list still yields a count of 1.
   */
  override fun getCount() = alternatives.size + 1

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
    val view = super.getDropDownView(position, convertView, parent)
    updateTextColor(view, position)
    return view
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
    val view = super.getView(position, convertView, parent)
    updateTextColor(view, position)
    return view
  }

  /**
   * A disabled hint row cannot be picked from the drop-down.
   */
  override fun isEnabled(position: Int) = !isHintPosition(position)

  override fun getItem(position: Int) = if (isHintPosition(position)) {
    hint
  } else {
    alternatives[position - 1].text
  }

  /**
   * Recycled views are recolored on each call so the hint color does not leak into alternative
   * rows.
   */
  private fun updateTextColor(view: View, position: Int): View {
    val textView = view as TextView
    if (isHintPosition(position)) {
      textView.setTextColor(ContextCompat.getColor(context, R.color.darkGray))
    } else {
      textView.setTextColor(ContextCompat.getColor(context, R.color.lateBlack))
    }
    return view
  }

  private fun isHintPosition(position: Int) = position == 0
}
