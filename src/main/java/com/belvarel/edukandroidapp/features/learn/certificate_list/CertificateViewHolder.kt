/*
 * Row holder for one certificate. It binds the certificate through data binding and makes the
 * whole row clickable.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list

import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.databinding.ListItemCertificateBinding
import com.belvarel.edukandroidapp.data.models.Certificate

class CertificateViewHolder(private val binding: ListItemCertificateBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(certificate: Certificate, onClick: (Certificate) -> Unit) {
        binding.setCertificate(certificate)
        // Applies the new certificate right away, so a recycled row does not briefly show the
        // previous certificate.
        binding.executePendingBindings()
        // setOnClickListener replaces the listener from the row's previous bind, so each click
        // reports the certificate bound now.
        binding.root.setOnClickListener(CertificateClickListener(onClick,certificate))
    }
}
