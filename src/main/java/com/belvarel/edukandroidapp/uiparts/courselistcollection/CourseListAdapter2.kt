/*
 * Drives a vertical list of course rows in which each position maps to one entry of
 * viewModel.courseLists, plus a trailing loading row while more are loading. The list's subtype
 * picks the row type. Plain rows get a horizontal RecyclerView fed by a cached CourseListAdapter.
 * Continue-watching, live-now and coming-soon rows get ViewPagers that share one pager adapter per
 * kind, built on first bind and repointed afterwards. The row count is cached, so after
 * courseLists changes callers must go through notifyAllAdapters to recount. One scroll listener
 * serves every horizontal row.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.databinding.CourseListBinding
import com.belvarel.edukandroidapp.databinding.CourseListCollectionBinding
import com.belvarel.edukandroidapp.databinding.CourseListContinueWatchingBinding
import com.belvarel.edukandroidapp.databinding.CourseListLiveNowBinding
import com.belvarel.edukandroidapp.features.discovery.category.InvalidCourseListException
import timber.log.Timber

open class CourseListAdapter2
(
    private val context: Context,
    val layoutInflater: LayoutInflater,
    val viewModel: CourseListsViewModel,
    private val viewHelper: CourseListViewHelper,
    private val courseListActions: CourseListViewModel? = null, //used for live now and coming soon
    private val cardHelper: ContinueWatchingViewModel? = null, //used for continue watching
    private val enrollmentHelper: EnrollmentHelper,
    private val viewPagerLayoutConfig: ViewPagerLayoutConfig
)
    : RecyclerView.Adapter<BindingViewHolder<*>>(){

    // Track adapters for different Course Lists
    private var secondaryAdapter: CourseListAdapter? = null //for CourseList
    // notifyAllAdapters does not refresh this adapter; updatePrimaryCourses does.
    private var primaryAdapter: CourseListAdapter? = null //for BlackCourseList

    // One shared adapter for every CourseListData row, created by getAdapterFor on first use.
    private var generalAdapter: CourseListAdapter? = null // For CourseListData

    // Adapters used for different layouts
    private var continueWatchingAdapter : ContinueWatchingCoursesAdapter? = null
    // Holds the pager from the most recently created continue-watching row only;
    // refreshContinueWatching resets it to page 0.
    private var continueWatchingPager: androidx.viewpager.widget.ViewPager? = null
    // One pager adapter per kind serves every row of that kind, and the bind methods swap its
    // coursesList.
    private var liveNowPagerAdapter : CourseListPagerAdapter? = null
    private var comingSoonPagerAdapter : ComingSoonLiveCoursesAdapter? = null


    //Just 1 object to listen to scroll positions
    private val scrollListener = CourseListScrollListener()

    // Cached row count, null until the first getItemCount call and then recomputed only by
    // notifyAllAdapters, so a changed courseLists is not seen until then.
    private var itemCount: Int? = null

    // Keyed by category or subcategory id, so each such row keeps the same inner adapter across
    // rebinds.
    private val adaptersById = hashMapOf<Int, CourseListAdapter>()

    // Counts one row per list plus a loading row, e.g. 3 lists while loading gives 4; a null or
    // empty list gives 0, so no loading row shows either.
    private fun updateItemCount() {
        itemCount = if (!viewModel.courseLists.isNullOrEmpty()) {
            viewModel.courseLists!!.size + (if (viewModel.isLoadingMore) 1 else 0)
        } else {
            0
        }
    }

    /**
     * Notify all different adapters so that CourseList bindings are updated
     */
    fun notifyAllAdapters() {
        // Inner adapters are refreshed first, and the recount must come before the outer notify
        // because RecyclerView reads getItemCount while handling it.
        continueWatchingAdapter?.notifyDataSetChanged()
        liveNowPagerAdapter?.notifyDataSetChanged()
        comingSoonPagerAdapter?.notifyDataSetChanged()
        secondaryAdapter?.notifyDataSetChanged()
        generalAdapter?.notifyDataSetChanged()

        updateItemCount()
        notifyDataSetChanged()
    }

    fun clearAdapters() {
        // Dropping the id-keyed adapters makes the next bind build fresh ones through getOrPut;
        // the single-slot adapters and the cached count stay.
        adaptersById.clear()
        notifyDataSetChanged()
    }

    //Refresh specific course lists
    fun refreshContinueWatching() {
        // Refresh Continue Watching
        val continueWatchingList = viewModel.courseLists
            ?.filterIsInstance<DarkCourseList>()
            ?.firstOrNull()

        // Only the first DarkCourseList is used; with none, the adapter keeps its old list but is
        // still notified.
        continueWatchingList?.let {
            continueWatchingAdapter?.coursesList = it
        }
        continueWatchingAdapter?.notifyDataSetChanged()

        // Move the continue watching pager back to the first page after a short delay
        val handler = android.os.Handler()
        handler.postDelayed(
            {
                continueWatchingPager?.setCurrentItem(0)
            },
            500
        )

    }

    fun updatePrimaryCourses() {
        // Refresh BlackCourseList specifically
        val primaryList = viewModel.courseLists
            ?.filterIsInstance<BlackCourseList>()
            ?.firstOrNull()

        // Same pattern for the first BlackCourseList; if primaryAdapter has not been created yet,
        // both steps do nothing.
        primaryList?.let {
            primaryAdapter?.courseList = it
        }

        primaryAdapter?.notifyDataSetChanged()
    }
    //end refresh specific course lists


    override fun getItemCount(): Int {
        // Fills the cache lazily on the first call.
        if (itemCount == null) {
            updateItemCount()
        }

        return itemCount!!
    }

    override fun getItemViewType(position: Int): Int {
        // The loading row is the last one: with 3 lists and isLoadingMore, the count is 4 and
        // position 3 is ITEM_LOADING.
        if (viewModel.isLoadingMore && position == getItemCount() - 1) {
            return ITEM_LOADING
        }

        val courseLists = viewModel.courseLists!!
        // Guards against a cached count that is larger than courseLists; the error is logged and
        // the row renders as ITEM_ERROR.
        if (position >= courseLists.size) {
            Timber.e(InvalidCourseListCollectionPositionException())
            return ITEM_ERROR
        }

        // Any other subtype falls through to ITEM_COLLECTION, and getAdapterFor then picks or
        // rejects its adapter.
        return when (courseLists[position]) {
            is DarkCourseList -> ITEM_CONTINUE_WATCHING_COLLECTION
            is CourseCollectionData -> ITEM_LIVE_NOW_COLLECTION
            is RedCourseList -> ITEM_COMING_SOON_COLLECTION
            else -> ITEM_COLLECTION

        }
    }

    // Creates at most one adapter per id and returns the same instance on later binds, so its
    // saved scroll position survives rebinding.
    private fun adapterById(id: Int, courseList: CourseList2) = adaptersById.getOrPut(id) { newAdapter(courseList) }

    private fun newAdapter(courseList: CourseList2) =
        CourseListAdapter(context, layoutInflater, viewModel, viewHelper, courseList, enrollmentHelper)

    // Branches are tested in order and the first match wins; a type matching none throws
    // InvalidCourseListException carrying the screen name, the class and the text of the list.
    private fun getAdapterFor(courseList: CourseList2): CourseListAdapter {
        return when (courseList) {
            is SubcategoryCourseList -> adapterById(courseList.subcategory.id, courseList)
            is CategoryCourseList -> adapterById(courseList.category.id, courseList)
            is BlackCourseList -> primaryAdapter ?: newAdapter(courseList).also { primaryAdapter = it }

            is CourseList -> secondaryAdapter ?: newAdapter(courseList).also { secondaryAdapter = it }

            is CourseListData -> generalAdapter ?: newAdapter(courseList).also { generalAdapter = it }

            else -> throw InvalidCourseListException(viewModel.screenName(), courseList::class.java, courseList.toString())
        }
    }

    // The casts below rely on onCreateViewHolder having built the holder class that matches the
    // same view type.
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        var courseList: CourseList2? = null
        var adapter: CourseListAdapter

        when (getItemViewType(position)) {
            ITEM_COLLECTION -> {
                courseList = viewModel.courseLists!![position]
                adapter = getAdapterFor(courseList)

                (holder as CourseListViewHolder).bind(courseList, viewModel, adapter)
            }

            ITEM_CONTINUE_WATCHING_COLLECTION -> {
                bindCourseCollectionViewHolder(
                    holder as CourseCollectionViewHolder,
                    position
                )
            }

            ITEM_LIVE_NOW_COLLECTION -> {
                bindCourseListViewHolder(holder as CourseListHolder, position)
            }

            ITEM_COMING_SOON_COLLECTION -> {
                bindCoursesCollectionHolder(holder as CoursesCollectionHolder, position)
            }
            // Loading and error rows are static layouts with nothing to bind.
            ITEM_LOADING -> {}
            ITEM_ERROR -> {}
            else -> throw InvalidCourseListCollectionItemException(getItemViewType(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return when (viewType) {
            ITEM_COLLECTION -> {
                val binding = CourseListBinding.inflate(layoutInflater, parent, false)

                with (binding.courseRecycler) {
                    layoutManager = LinearLayoutManager(
                        this@CourseListAdapter2.context, LinearLayoutManager.HORIZONTAL, false)

                    // Remove previous listener in order to avoid two or more listeners
                    // at the same time when scrolling
                    clearOnScrollListeners()
                    // All rows share this listener, which stores each row's position into
                    // whichever CourseListAdapter is attached to the scrolled RecyclerView.
                    addOnScrollListener(scrollListener)
                }

                CourseListViewHolder(binding.root, binding)
            }

            ITEM_CONTINUE_WATCHING_COLLECTION -> {
                val binding = CourseListContinueWatchingBinding.inflate(layoutInflater,
                    parent, false)
                var aux = binding.viewPager
                with (binding.viewPager) {
                    // Keeps two pages on each side of the current one alive; the height and
                    // horizontal padding come from viewPagerLayoutConfig and are applied to the
                    // inflated layout params.
                    offscreenPageLimit = 2
                    layoutParams.height = viewPagerLayoutConfig.elementHeight
                    setPadding(viewPagerLayoutConfig.viewPagerLeftPadding,
                        0, viewPagerLayoutConfig.viewPagerRightPadding, 0)
                    // Only the newest continue-watching pager is remembered, so an earlier one is
                    // no longer reset by refreshContinueWatching.
                    continueWatchingPager = aux
                }



               CourseCollectionViewHolder(binding.root, binding)


            }

            ITEM_LIVE_NOW_COLLECTION -> {
                val binding = CourseListLiveNowBinding.inflate(layoutInflater,
                    parent, false)

                with (binding.viewPager) {
                    offscreenPageLimit = 2
                    layoutParams.height = viewPagerLayoutConfig.elementHeight
                    setPadding(viewPagerLayoutConfig.viewPagerLeftPadding,
                        0, viewPagerLayoutConfig.viewPagerRightPadding, 0)
                }


                CourseListHolder(binding.root, binding)
            }

            ITEM_COMING_SOON_COLLECTION -> {
                val binding = CourseListCollectionBinding.inflate(layoutInflater,
                    parent, false)

                with (binding.coursesViewPager) {
                    offscreenPageLimit = 2
                    layoutParams.height = viewPagerLayoutConfig.elementHeight
                    setPadding(viewPagerLayoutConfig.viewPagerLeftPadding,
                        0, viewPagerLayoutConfig.viewPagerRightPadding, 0)
                }


                return CoursesCollectionHolder(binding.root, binding)

            }

            ITEM_LOADING -> {
                val view: View = layoutInflater.inflate(R.layout.item_loading, parent, false)

                EmptyBindingHolder(view)
            }
            ITEM_ERROR -> {
                // Error rows reuse the loading layout as a placeholder.
                val view: View = layoutInflater.inflate(R.layout.item_loading, parent, false)

                EmptyBindingHolder(view)
            }
            else -> throw InvalidCourseListCollectionItemException(viewType)
        }
    }

    // The cast relies on getItemViewType having matched DarkCourseList; the first bind needs
    // cardHelper to be non-null, and the last argument tells the holder whether a live-now list is
    // also present.
    private fun bindCourseCollectionViewHolder(holder: CourseCollectionViewHolder,
                                               position: Int) {
        //Continue watching bindings
        val courseList = viewModel.courseLists!![position] as DarkCourseList
        if(continueWatchingAdapter == null){
            continueWatchingAdapter = ContinueWatchingCoursesAdapter(context, layoutInflater, courseList,
                cardHelper!!, viewPagerLayoutConfig)
        }else{
            continueWatchingAdapter!!.coursesList = courseList
        }

        holder.bindCourseList(courseList, continueWatchingAdapter!!, cardHelper!!, viewModel.courseLists!!.any{it is CourseCollectionData})


    }

    // Needs courseListActions to be non-null or the !! throws; later binds repoint the shared
    // adapter at this row's list.
    private fun bindCourseListViewHolder(holder: CourseListHolder, position: Int){//Live now bindings
        val courseList = viewModel.courseLists!![position] as CourseCollectionData
        if(liveNowPagerAdapter == null){
            liveNowPagerAdapter = CourseListPagerAdapter(context, layoutInflater, courseList, courseListActions!!, viewPagerLayoutConfig)
        }else{
            liveNowPagerAdapter!!.coursesList = courseList
        }

        holder.bindCourses(courseList, liveNowPagerAdapter!!, courseListActions!!)
    }

    // Same pattern as the live-now rows, for RedCourseList rows.
    private fun bindCoursesCollectionHolder(holder: CoursesCollectionHolder, position: Int){//Coming soon bindings
        val courseList = viewModel.courseLists!![position] as RedCourseList
        if(comingSoonPagerAdapter == null){
            comingSoonPagerAdapter = ComingSoonLiveCoursesAdapter(context, layoutInflater, courseList, courseListActions!!, viewPagerLayoutConfig)
        }else{
            comingSoonPagerAdapter!!.coursesList = courseList
        }

        holder.bind(courseList, comingSoonPagerAdapter!!, courseListActions!!)
    }

    // Only category and subcategory lists have id-keyed adapters; other lists, and ids whose
    // adapter has not been built yet, are ignored.
    fun notifyCourseListChanged(courseList: CourseList2) {
        val id: Int? = when (courseList) {
            is CategoryCourseList -> courseList.category.id
            is SubcategoryCourseList -> courseList.subcategory.id
            else -> null
        }

        if (id != null) {
            adaptersById[id]?.notifyDataSetChanged()
        }
    }

    // View type ids; ITEM_ERROR marks positions past the end of courseLists.
    companion object {
        private const val ITEM_COLLECTION = 1
        private const val ITEM_LOADING = 3
        private const val ITEM_CONTINUE_WATCHING_COLLECTION = 4
        private const val ITEM_LIVE_NOW_COLLECTION = 5
        private const val ITEM_COMING_SOON_COLLECTION = 6

        private const val ITEM_ERROR = 7
    }
}
