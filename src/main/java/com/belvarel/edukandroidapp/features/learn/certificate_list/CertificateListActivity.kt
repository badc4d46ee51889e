/*
 * Screen that lists the user's certificates with endless paging. setupGraph injects the view model
 * and builds the RecyclerView around it. The view model owns the item list; the adapter reads that
 * list, and the scroll listener asks for further pages. The activity then acts as the view,
 * opening certificates and refreshing the adapter when the view model reports changes.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.data.models.Certificate

class CertificateListActivity : BaseActivity(), CertificateListView {
    /**
     * Set by injection in setupGraph. Reading it before inject runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var certificateListViewModel: CertificateListViewModel
    private var recyclerView: RecyclerView? = null

    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        graph.createCertificateListComponent(CertificateListModule())
            .inject(this)
        setContentView(R.layout.certificate_list__root)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = CertificateListAdapter(certificateListViewModel)
        recyclerView?.addOnScrollListener(CertificateListScrollListener(this))
        // The view is attached before the first load. That way, the notifyDataChanged calls inside
        // loadNextPage reach this activity and the loading row shows up.
        certificateListViewModel.attachView(this)
        certificateListViewModel.loadNextPage()
    }

    override fun openCertificate(certificate: Certificate) {
        startActivity(AppIntents.certificate(certificate))
    }

    override fun notifyDataChanged() {
        // A full refresh rebinds every row, because the view model reports no item positions, only
        // that something changed.
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun screenName(): String {
        return "certificate_list"
    }

    companion object
}
