package com.belvarel.edukandroidapp.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.belvarel.edukandroidapp.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.net.ssl.SSLContext

class DeviceUtils {


    companion object {

        fun hideKeyboard(view: View?) {
            view ?: return
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
                hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        fun showKeyboard(view: View?) {
            view ?: return
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
                showSoftInput(view, InputMethodManager.SHOW_FORCED)
            }
        }

        fun getDensityBucket(context: Context): String {
            val densityDpi = context.resources.displayMetrics.densityDpi
            return when (densityDpi) {
                DisplayMetrics.DENSITY_LOW -> "LDPI"
                DisplayMetrics.DENSITY_MEDIUM -> "MDPI"
                DisplayMetrics.DENSITY_TV -> "TV"
                DisplayMetrics.DENSITY_HIGH -> "HDPI"
                DisplayMetrics.DENSITY_XHIGH -> "XHDPI"
                DisplayMetrics.DENSITY_XXHIGH -> "XXHDPI"
                DisplayMetrics.DENSITY_XXXHIGH -> "XXXHDPI"
                else -> "Unknown"
            }
        }

        fun isNetworkConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }

        fun isWifiConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cm.activeNetwork?.let {
                    cm.getNetworkCapabilities(it).hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                } ?: false
            } else {
                networkInfo?.type == ConnectivityManager.TYPE_WIFI
            }
        }

        fun isTablet(c: Context): Boolean {
            return (c.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE || (c.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE
        }

        fun isAutoRotateDisabled(context: Context): Boolean {
            return Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, -1) != 1
        }

        @JvmStatic
        fun isPortrait(context: Context): Boolean {
            return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        }

        @JvmStatic
        fun scaleForDensity(resources: Resources, value: Int): Int {
            return (value * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        }

        fun getScreenHeight(context: Context): Int {
            val size = getScreenSize(context)
            return size.height
        }

        fun getScreenSize(context: Context): ScreenSize {
            val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)
            return ScreenSize(metrics.widthPixels, metrics.heightPixels)
        }

        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            val size = getScreenSize(context)
            return size.width
        }

        @JvmStatic
        fun describeDevice(context: Context): String {
            val sizes = getScreenSize(context)
            val width = sizes.width
            val height = sizes.height
            val mDensity = Resources.getSystem().displayMetrics.density
            return context.resources.getString(R.string.app_name) + " - 1.45.2 (112)\n" +
                    Build.MODEL + ", Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")\n" +
                    getDensityBucket(context) + " - " +
                    (width / mDensity).toInt() + "x" + (height / mDensity).toInt() + " (" +
                    width + "x" + height + ")"
        }

        // Shows Play services' error dialog when it can be resolved; otherwise prepares a TLSv1.2 SSL engine.
        fun ensureSecureProvider(activity: Activity) {
            if (Build.VERSION.SDK_INT < 16) return
            val availability = GoogleApiAvailability.getInstance()
            val result = availability.isGooglePlayServicesAvailable(activity)
            if (result != ConnectionResult.SUCCESS) {
                if (availability.isUserResolvableError(result)) {
                    availability.getErrorDialog(activity, result, 0).show()
                }
            } else {
                try {
                    com.google.android.gms.security.ProviderInstaller.installIfNeeded(activity)
                    SSLContext.getInstance("TLSv1.2").run {
                        init(null, null, null)
                        createSSLEngine()
                    }
                } catch (e: Exception) {
                    timber.log.Timber.e(e)
                }
            }
        }

        fun getUserAgent(): String {
            return "${System.getProperty("http.agent")} com.belvarel.edukandroidapp/112"
        }
    }

    data class ScreenSize(val width: Int, val height: Int)
}
