/*
 * Builds the app's HTTP stack for a fixed API base URL and turns Retrofit service interfaces into
 * callable remote data sources. Requests flow through an OkHttpClient that carries an auth
 * interceptor and an on-disk response cache, and JSON is mapped by a Gson converter with custom
 * adapters. The intended call order is createAuthInterceptor, then createOkHttpClient, then
 * createConverterFactory, then createRetrofit, and finally any provide method given that Retrofit.
 * The only state held is the Android context, used for the cache directory, and the base URL;
 * every method builds a fresh object on each call.
 */
package com.belvarel.edukandroidapp.base

import android.content.Context
import com.crashlytics.android.Crashlytics
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.datasources.remote.AbTestRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.CatalogRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.CategoryRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.CertificationRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.EnrollmentRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.ExamRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.MemberGetMemberRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.NpsRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.PermissionRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.PurposeRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.RecommendationRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.SearchRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.SubscriptionRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.TrackerRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.UserRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.adapters.RecommendationItemDeserializer
import com.belvarel.edukandroidapp.data.datasources.remote.adapters.UtcDateTypeAdapter
import com.belvarel.edukandroidapp.data.models.RecommendationItem
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest.SurveyRemoteDataSource
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.io.File
import java.io.IOException
import java.util.Date
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The base URL comes from the "eduk.api.url" system property when it is set, otherwise from the
 * built-in default, so a JVM property can redirect every request without code changes.
 */
open class NetworkModule(
    private val context: Context,
    private val baseUrl: String = System.getProperty("eduk.api.url", "https://mobile-api.learnhub.example")
) {

    /**
     * Wraps the given SessionManager in an AuthHeaderInterceptor; pass the result to
     * createOkHttpClient so it is installed on every request.
     */
    fun createAuthInterceptor(sessionManager: SessionManager): Interceptor {
        return AuthHeaderInterceptor(sessionManager)
    }

    /**
     * Like each provide method, this returns a Retrofit proxy for the interface, so the data
     * source inherits the base URL, client and converters of the Retrofit passed in; each call
     * creates a new proxy.
     */
    fun provideCatalogRemoteDataSource(retrofit: Retrofit): CatalogRemoteDataSource {
        return retrofit.create(CatalogRemoteDataSource::class.java)
    }

    fun provideCategoryRemoteDataSource(retrofit: Retrofit): CategoryRemoteDataSource {
        return retrofit.create(CategoryRemoteDataSource::class.java)
    }

    fun provideCertificationRemoteDataSource(retrofit: Retrofit): CertificationRemoteDataSource {
        return retrofit.create(CertificationRemoteDataSource::class.java)
    }

    fun provideEnrollmentRemoteDataSource(retrofit: Retrofit): EnrollmentRemoteDataSource {
        return retrofit.create(EnrollmentRemoteDataSource::class.java)
    }

    fun provideExamRemoteDataSource(retrofit: Retrofit): ExamRemoteDataSource {
        return retrofit.create(ExamRemoteDataSource::class.java)
    }

    fun provideNpsRemoteDataSource(retrofit: Retrofit): NpsRemoteDataSource {
        return retrofit.create(NpsRemoteDataSource::class.java)
    }

    fun providePurposeRemoteDataSource(retrofit: Retrofit): PurposeRemoteDataSource {
        return retrofit.create(PurposeRemoteDataSource::class.java)
    }

    fun provideRecommendationRemoteDataSource(retrofit: Retrofit): RecommendationRemoteDataSource {
        return retrofit.create(RecommendationRemoteDataSource::class.java)
    }

    fun provideSearchRemoteDataSource(retrofit: Retrofit): SearchRemoteDataSource {
        return retrofit.create(SearchRemoteDataSource::class.java)
    }

    fun provideSubscriptionRemoteDataSource(retrofit: Retrofit): SubscriptionRemoteDataSource {
        return retrofit.create(SubscriptionRemoteDataSource::class.java)
    }

    fun provideTrackerRemoteDataSource(retrofit: Retrofit): TrackerRemoteDataSource {
        return retrofit.create(TrackerRemoteDataSource::class.java)
    }

    fun provideUserRemoteDataSource(retrofit: Retrofit): UserRemoteDataSource {
        return retrofit.create(UserRemoteDataSource::class.java)
    }

    fun provideMemberGetMemberRemoteDataSource(retrofit: Retrofit): MemberGetMemberRemoteDataSource {
        return retrofit.create(MemberGetMemberRemoteDataSource::class.java)
    }

    fun provideSurveyRemoteDataSource(retrofit: Retrofit): SurveyRemoteDataSource {
        return retrofit.create(SurveyRemoteDataSource::class.java)
    }

    fun providePermissionRemoteDataSource(retrofit: Retrofit): PermissionRemoteDataSource {
        return retrofit.create(PermissionRemoteDataSource::class.java)
    }

    /**
     * Open so a subclass can replace how the client is built, for example to drop the auth
     * interceptor or the cache.
     */
    open fun createOkHttpClient(
        authInterceptor: Interceptor
    ): OkHttpClient {
        // Registered with addInterceptor, so OkHttp runs it once per call, before redirects and
        // retries, including calls answered from the cache.
        val client = OkHttpClient.Builder()
            .addInterceptor(authInterceptor)

        try {
            // Caches responses under the "learnhub" subfolder of the app cache directory, capped
            // at 10L * 1024 * 1024 = 10,485,760 bytes (10 MiB).
            client.cache(Cache(File(context.cacheDir, "learnhub"), 10L * 1024 * 1024))
        } catch (e: IOException) {
            // An IOException here is only logged; the client is still built, just without a cache,
            // so networking keeps working.
            Crashlytics.logException(e)
        }

        return client.build()
    }

    fun createConverterFactory(): Converter.Factory {
        // LOWER_CASE_WITH_UNDERSCORES maps a Kotlin field such as createdAt to the JSON key
        // created_at, in both directions, for every model without an explicit name.
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(
                RecommendationItem::class.java,
                RecommendationItemDeserializer()
            )
            .registerTypeAdapter(
                Date::class.java,
                UtcDateTypeAdapter()
            )
            .create()

        return GsonConverterFactory.create(gson)
    }

    fun createRetrofit(
        converterFactory: Converter.Factory,
        client: OkHttpClient
    ): Retrofit {
        // RxJava2CallAdapterFactory lets service methods return RxJava 2 types such as Single or
        // Observable; Retrofit's baseUrl throws IllegalArgumentException when the configured URL
        // is not a valid HTTP or HTTPS URL.
        return Retrofit.Builder()
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(converterFactory)
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * Follows the same pattern as the other provide methods and needs the Retrofit built by
     * createRetrofit.
     */
    fun provideAbTestRemoteDataSource(retrofit: Retrofit): AbTestRemoteDataSource {
        return retrofit.create(AbTestRemoteDataSource::class.java)
    }
}
