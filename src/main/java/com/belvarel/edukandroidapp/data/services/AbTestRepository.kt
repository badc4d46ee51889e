package com.belvarel.edukandroidapp.data.services

import android.annotation.SuppressLint
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.datasources.remote.AbTestRemoteDataSource
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository as AbTestLocalRepository
import com.belvarel.edukandroidapp.data.models.AbTest
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Implementation that stores Ab Tests from an [AbTestRemoteDataSource] on a local [AbTestLocalRepository].
 * This implementation also tracks the tests as user properties through the
 * [AnalyticsManager].
 *
 * @property abTestRemoteDataSource the implementation of the remote data source api.
 * @property abTestLocalDataSource the implementation of the local persistence repository.
 * @property cacheExpirationManager instance of cache manager for the current repository.
 * @property tracker instance of the analytics tracker.
 */
open class AbTestRepository(
    abTestRemoteDataSource: AbTestRemoteDataSource,
    abTestLocalDataSource: AbTestLocalRepository,
    cacheExpirationManager: CacheManager,
    tracker: AnalyticsManager
) {
    internal val localDataSource: AbTestLocalRepository = abTestLocalDataSource
    private val tracker: AnalyticsManager = tracker
    private val cacheExpirationHelper: CachedLoader<List<AbTest>, List<AbTest>>
    //Creates the initial helper data
    init {
        val remoteLoader = abTestRemoteDataSource.abTests().map(AbTestParser(this))
        val cacheSaver = AbTestCacheWriter(this)
        val localSource = localDataSource.getAllAbTests().toObservable()
        cacheExpirationHelper = CachedLoader(cacheExpirationManager, AB_TEST_LAST_RUN_CACHE_KEY,
            AB_TEST_CACHE_INTERVAL, localSource, remoteLoader, cacheSaver)
    }

    fun isAvailable(): Single<Boolean> {
        return localDataSource.isOfflinePricingTableEnabled()
    }

    fun clearAbTests(): Single<Boolean> {
        return localDataSource.isOfflinePremiumEnabled()
    }


    /**
     * Allows to fetch open ab tests.
     *

     * @return an [Observable] with the list of open tests.
     */
    @SuppressLint("CheckResult")
    open fun getAbTests(): Observable<List<AbTest>> {
        return cacheExpirationHelper.load(false)
            .doOnError(ErrorLogger)
    }

    internal fun parseAbTests(body: ResponseBody?): List<AbTest> {
        val responseJson = JSONObject(body?.string())
        val tests: MutableList<AbTest> = mutableListOf()
        val iterator = responseJson.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            tests.add(AbTest(key, responseJson.getString(key)))
        }
        return tests
    }

    internal fun trackAbTests(tests: List<AbTest>) {
        val properties = mutableMapOf<String, Any?>()
        val trackableTests = tests.filter { it.name != null}
        for (test in trackableTests) {
            properties[test.name!!] = test.groupName
        }
        tracker.setUserProperties(properties)
    }

    companion object {
        private const val AB_TEST_LAST_RUN_CACHE_KEY = "AbTestCacheKey"
        // One day in milliseconds.
        private const val AB_TEST_CACHE_INTERVAL = 86400000L
    }

}
