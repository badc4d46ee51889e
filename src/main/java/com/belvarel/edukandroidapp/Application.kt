package com.belvarel.edukandroidapp

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import androidx.work.WorkManager
import com.appsflyer.o
import com.crashlytics.android.core.CrashlyticsCore
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppComponentFactory
import com.belvarel.edukandroidapp.base.CrashlyticsTree
import com.belvarel.edukandroidapp.base.DatabaseModule
import com.belvarel.edukandroidapp.base.NetworkModule
import com.belvarel.edukandroidapp.base.ServiceModule
import com.belvarel.edukandroidapp.features.discovery.notification.MessagePendingIntentFactory
import com.belvarel.edukandroidapp.features.discovery.notification.NotificationChannelManager
import com.facebook.a.t
import com.facebook.y
import m.a.b_2

class Application : MultiDexApplication() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        initialize(this)
    }

    companion object {
        private val sessionListener = SessionEndHandler()

        lateinit var graph: AppComponent

        fun initialize(application: android.app.Application) {
            val crashlyticsKit = com.crashlytics.android.Crashlytics.Builder()
                .core(CrashlyticsCore.Builder().disabled(false).build())
                .build()
            io.fabric.sdk.android.Fabric.with(application, crashlyticsKit)

            b_2.a(CrashlyticsTree())

            if (!y.p()) {
                y.c(application)
            }

            t.a(application)

            c.c.c.b_2.a(application)

            try {
                WorkManager.initialize(application, Configuration.Builder().build())
            } catch (error: Throwable) {
                b_2.a(error)
            }

            graph = AppComponentFactory.builder()
                .networkModule(NetworkModule(application))
                .serviceModule(ServiceModule(application))
                .databaseModule(DatabaseModule(application))
                .build()

            graph.appState.addLogoutListener(sessionListener)

            setupNotificationChannel(application)

            com.devbrackets.android.exomedia.ExoMedia.setDataSourceFactoryProvider(UserAgentDataSourceFactory)

            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

            setupExactTarget(application)
            setupAppsFlyer(application)
        }

        private fun setupExactTarget(application: android.app.Application) {
            val builder = com.salesforce.marketingcloud.MarketingCloudConfig.builder()
            builder.setNotificationCustomizationOptions(
                com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions.create(
                    R.drawable.ic_stat_notification,
                    MessagePendingIntentFactory(),
                    CourseNewsProvider
                )
            )
            builder.setApplicationId(application.getString(R.string.exact_target_app_id))
            builder.setAccessToken(application.getString(R.string.exact_target_access_token))
            builder.setSenderId(application.getString(R.string.fcm_sender_id))
            com.salesforce.marketingcloud.MarketingCloudSdk.init(application, builder.build(application), ExactTargetInitCallback)
        }

        @TargetApi(Build.VERSION_CODES.O)
        private fun setupNotificationChannel(application: android.app.Application) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelManager = NotificationChannelManager(application)
                channelManager.createChannels()
            }
        }

        private fun setupAppsFlyer(application: android.app.Application) {
            if ("realAnalytics" == "realAnalytics") {
                val conversionDataListener = AppsFlyerListener()
                val appsFlyer = o.c()
                val appsFlyerKey = application.getString(R.string.appsflyer_dev_key)

                appsFlyer.a(false)

                appsFlyer.a(application.getString(R.string.fcm_sender_id))
                appsFlyer.b(true)

                appsFlyer.a(appsFlyerKey, conversionDataListener, application.applicationContext)

                appsFlyer.a(application)
            }
        }
    }
}
