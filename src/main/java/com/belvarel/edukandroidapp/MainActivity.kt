/*
 * Bridges a Flutter method channel to a reCAPTCHA client held by the activity. Dart first calls
 * the initialize method with a key, which starts an asynchronous load that fills the shared
 * recaptchaClient field. A status call reports whether that field is set. The execute call
 * requests a token and replies with it, or with an empty string when no client exists.
 * Initialization replies true before loading finishes, so callers should poll the status call
 * before executing.
 */
package com.belvarel.edukandroidapp

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.cast.framework.CastContext
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import io.flutter.Log

//Se ejecutina Implementacion de RECAPTCHA
class MainActivity : FlutterActivity() {

    /**
     * Null until a load succeeds and stays null on failure; the status and execute calls both read
     * it.
     */
    private var recaptchaClient: RecaptchaClient? = null

    private fun initializeRecaptchaClient(key: String?) {

        // A null key launches nothing, so the client stays null.
        key?.let { k ->
            lifecycleScope.launch {

                // Suspends inside lifecycleScope until the load finishes, returning a Result
                // handled below.
                val client = Recaptcha.getClient(application, k)

                client
                    .onSuccess { cl ->
                        Log.d("Recaptcha in Channel", "initializeRecaptchaClient - onSuccess")
                        recaptchaClient = cl
                    }
                    .onFailure {
                        Log.d("Recaptcha in Channel", "initializeRecaptchaClient - onFailure")
                    }

            }
        }

    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)
        CastContext.getSharedInstance(applicationContext)

        MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            "eduK/method/recaptcha"
        ).setMethodCallHandler { call, result ->
            val reply: Boolean = when {

                call.method == "initializeRecaptchaClient" -> {
                    initializeRecaptchaClient(call.argument("keyRecaptcha"))
                    // True only means the load was started, not that it succeeded.
                    true
                }
                call.method == "isRecaptchaClientActive" -> {
                    recaptchaClient != null
                }
                call.method == "executeLoginAction" -> {

                    if (recaptchaClient != null) {
                        // Stays empty if execution fails, so a failure reaches Dart as an empty
                        // string.
                        var recaptchaToken: String = ""
                        GlobalScope.async(Dispatchers.Main) {

                            val token = async {
                                val token = recaptchaClient!!.execute(RecaptchaAction.SIGNUP)
                                token.onSuccess {
                                    Log.d("Recaptcha in Channel", "Token => $it")
                                    recaptchaToken = it
                                }
                                token.onFailure {
                                    Log.d(
                                        "Recaptcha in Channel",
                                        "executeLoginAction - onFailure - ${it.message}"
                                    )
                                }

                                token
                            }

                            awaitAll(token)
                            // Runs after the token job completes, so the reply carries the value
                            // set in onSuccess.
                            result.success(recaptchaToken)
                        }
                    } else {
                        result.success("")
                    }

                    // Returns early because this branch replies asynchronously; falling through
                    // would reply a second time.
                    return@setMethodCallHandler

                }
                else -> {
                    return@setMethodCallHandler result.notImplemented()
                }
            }
            // Only the initialize and status branches reach here, replying with a Boolean.
            result.success(reply)
        }
    }
}
