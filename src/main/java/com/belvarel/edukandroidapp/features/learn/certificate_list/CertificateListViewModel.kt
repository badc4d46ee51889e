/*
 * Holds the paged certificate list and its loading state for the certificate screen. loadNextPage
 * adds a shared placeholder item, then zips one page request with the category request. It
 * receives the combined result on the main thread, where the success or error consumer calls back
 * into handlePage or removeLoadingAndNotify. The placeholder's presence in items is the only
 * in-flight flag. Together with hasReachedEnd, it keeps calls to loadNextPage from overlapping or
 * repeating.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list

import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.data.datasources.remote.CertificationRemoteDataSource
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Certificate
import com.belvarel.edukandroidapp.data.services.CategoryService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CertificateListViewModel(
    private val certificateService: CertificationRemoteDataSource,
    private val categoryService: CategoryService
) {
    /**
     * The next page number to request. It starts at 1 and goes up only when a page arrives
     * successfully.
     */
    private var page = 1
    /**
     * Set once a page comes back empty, after which loadNextPage does nothing.
     */
    private var hasReachedEnd = false
    private var view: CertificateListView? = null
    // Placeholder row kept in the list while a page is loading
    private val loadingItem = LoadingItem()
    val items: MutableList<Any> = mutableListOf()
    /**
     * Public and writable. onCertificateClick looks categories up here, and this class never fills
     * it itself.
     */
    var categories: List<Category> = emptyList()

    internal fun removeLoadingAndNotify() {
        items.remove(loadingItem)
        view?.notifyDataChanged()
    }

    /**
     * The loading state is derived from the list, so adding or removing loadingItem is what starts
     * and ends a load.
     */
    fun isLoading() = items.contains(loadingItem)

    fun loadNextPage() {
        // This guard blocks a second request while one is in flight, and any request after an
        // empty page has arrived.
        if (isLoading() || hasReachedEnd) return

        items.add(loadingItem)
        view?.notifyDataChanged()
        // Requests pages of 20 items. The page number is read now, so a failed call leaves it
        // unchanged for the retry.
        val pageCallObservable = certificateService.list(page, 20)
        // zip emits only once both the page and the categories have emitted.
        // CertificatesWithCategoriesCombiner produces the CertificateListResponse that the success
        // consumer receives.
        io.reactivex.Observable.zip(
                pageCallObservable,
                categoryService.categories,
                CertificatesWithCategoriesCombiner(this)
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CertificateListSuccessConsumer(this),
                CertificateListErrorConsumer(this)
            )
    }

    internal fun handlePage(data: List<Certificate>) {
        // The first page replaces whatever was in the list, including the placeholder. For
        // example, with page 1 and 20 certificates, the list is cleared, page becomes 2, and 20
        // items are added.
        if (page == 1) items.clear()
        // The page number also goes up after an empty page. That has no further effect because
        // hasReachedEnd stops any later loads.
        page += 1

        if (data.isEmpty()) {
            hasReachedEnd = true
        } else {
            items.addAll(data)
        }

        // Removing the placeholder ends the loading state. After page 1's clear it is already
        // gone, and removing it again is harmless.
        items.remove(loadingItem)
        view?.notifyDataChanged()
    }

    fun attachView(view: CertificateListView) {
        this.view = view
    }

    fun onCertificateClick(certificate: Certificate) {
        // Only the first entry of certificateIds is used to find a category among categories.
        val category = categories
            .find { it.id == certificate.categoryIds?.firstOrNull() }
        view?.showSurveyResult(LearnEvents.DownloadedCertificate(
            screenName = view!!.screenName(),
            courseId = certificate.courseId.toString(),
            courseName = certificate.courseTitle,
            categoryId = category?.id.toString(),
            categoryName = category?.name,
            subcategoryId = certificate.subcategories?.firstOrNull()?.id.toString(),
            subcategoryName = certificate.subcategories?.firstOrNull()?.name
        ))
        // Opening the certificate comes after the analytics call, so the event is recorded before
        // the screen changes.
        view?.openCertificate(certificate)
    }
}
