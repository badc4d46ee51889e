/*
 * Holds one certificate row, binding the certificate into the layout and making a tap anywhere on
 * the row call the callback.
 */
package com.belvarel.edukandroidapp.features.account.profile

import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.data.models.Certificate
import com.belvarel.edukandroidapp.databinding.ListItemCertificateBinding

class CertificateViewHolder(
    private val binding: ListItemCertificateBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(certificate: Certificate, onClick: (Certificate) -> Unit) {
        binding.setCertificate(certificate)
        // Applies the binding at once so a recycled row shows its new certificate immediately.
        binding.executePendingBindings()

        binding.root.setOnClickListener(
            CertificateClickListener(
                action = onClick,
                certificate = certificate
            )
        )
    }
}
