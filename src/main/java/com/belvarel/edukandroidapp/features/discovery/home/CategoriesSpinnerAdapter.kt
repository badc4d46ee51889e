/*
 * Spinner adapter that reads its categories live from a HomeCategories model instead of from
 * ArrayAdapter's own storage, so count, item and id all index into viewModel.categories. It
 * renders two data-bound layouts: a compact selected-item view and a dropdown row. Each view keeps
 * its holder in the root view's tag, so a recycled view is rebound without being inflated again.
 * Both holders receive the category and the model and then flush their bindings at once.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.databinding.CategorySpinnerDropdownItemBinding
import com.belvarel.edukandroidapp.databinding.CategorySpinnerSelectedItemBinding

class CategoriesSpinnerAdapter(
    context: Context,
    private val layoutInflater: LayoutInflater,
    private val viewModel: HomeCategories
) : ArrayAdapter<Category>(context, R.layout.category_spinner_selected_item) {

    /**
     * Overrides the base count because nothing is ever added to the ArrayAdapter itself. An empty
     * categories list gives an empty spinner.
     */
    override fun getCount(): Int {
        return viewModel.categories.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val (view, holder) = if (convertView == null) {
            val binding = CategorySpinnerDropdownItemBinding.inflate(layoutInflater, parent, false)
            val holder = CategoryOptionViewHolder(binding)
            val view = binding.root
            view.tag = holder
            view to holder
        } else {
            // A recycled dropdown view is expected to carry the CategoryOptionViewHolder stored in
            // its tag when it was inflated above.
            convertView to convertView.tag as CategoryOptionViewHolder
        }

        holder.bind(getItem(position), viewModel)
        return view
    }

    /**
     * The id is the category's own id widened to Long, so it can differ from the position. For
     * example, position 2 holding a category with id 15 reports 15.
     */
    override fun getItemId(position: Int): Long {
        return viewModel.categories[position].id.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val (view, holder) = if (convertView == null) {
            val binding = CategorySpinnerSelectedItemBinding.inflate(layoutInflater, parent, false)
            val holder = SelectedCategoryViewHolder(binding)
            val view = binding.root
            view.tag = holder
            view to holder
        } else {
            convertView to convertView.tag as SelectedCategoryViewHolder
        }

        holder.bind(getItem(position), viewModel)
        return view
    }

    override fun getItem(position: Int): Category {
        return viewModel.categories[position]
    }

    /**
     * Holder for the collapsed spinner view. bind sets the category and model variables and
     * executes pending bindings right away, so a recycled view does not show the previous category
     * for a frame.
     */
    private class SelectedCategoryViewHolder(private val binding: CategorySpinnerSelectedItemBinding) {

        fun bind(category: Category, viewModel: HomeCategories) {
            binding.setCategory(category)
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
        }
    }

    /**
     * Holder for a dropdown row. It follows the same flow, but this layout calls its model
     * variable home instead of viewModel.
     */
    private class CategoryOptionViewHolder(private val binding: CategorySpinnerDropdownItemBinding) {

        fun bind(category: Category, viewModel: HomeCategories) {
            binding.setCategory(category)
            binding.setHome(viewModel)
            binding.executePendingBindings()
        }
    }
}
