/*
 * Binds one additional content row. It hands the presenter and the item at the given position to
 * the data binding. It then puts a file-type icon at the left of the name view and a download icon
 * at its right.
 */
package com.belvarel.edukandroidapp.features.learn.course

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.AdditionalContent
import com.belvarel.edukandroidapp.databinding.AdditionalContentItemBinding

class AdditionalContentViewHolder(private val binding: AdditionalContentItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(learnViewModel: CoursePresenter2, position: Int) {
        // A null content list gives a null item, which then takes the unknown icon below.
        val additionalContent = learnViewModel.course.additionalContents?.get(position)
        binding.setItemViewModel(learnViewModel)
        binding.setAdditionalContent(additionalContent)
        val context = binding.root.context
        // The four slots are left, top, right and bottom; only left and right get a drawable.
        binding.nameView.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, when (additionalContent?.extension) {
                AdditionalContent.EXTENSION.PDF -> R.drawable.ic_pdf
                AdditionalContent.EXTENSION.DOC -> R.drawable.ic_doc
                AdditionalContent.EXTENSION.PPT -> R.drawable.ic_ppt
                AdditionalContent.EXTENSION.XLS -> R.drawable.ic_xls
                AdditionalContent.EXTENSION.ZIP -> R.drawable.ic_zip
                AdditionalContent.EXTENSION.RAR -> R.drawable.ic_rar
                AdditionalContent.EXTENSION.IMG -> R.drawable.ic_img
                else -> R.drawable.ic_unknown
            }),
            null,
            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_file_download_black_24dp),
            null
        )
        // Applies the binding at once, so the row shows the new values before it is laid out.
        binding.executePendingBindings()
    }
}
