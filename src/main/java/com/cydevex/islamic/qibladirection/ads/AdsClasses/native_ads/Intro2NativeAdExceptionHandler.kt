/*
 * Turns uncaught coroutine exceptions into second intro native ad load failures: it logs the
 * message under the intro2 tag and reports it to the optional callback.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads

import android.util.Log
import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.NativeCallBack
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class Intro2NativeAdExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val admob: NativeAdmob,
    private val nativeCallBack: NativeCallBack?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null exception message is rendered as the string "null", both in this log line and in
        // the callback text.
        Log.e(admob.tag_native_intro2, exception.message.toString())
        nativeCallBack?.onAdFailedToLoad(exception.message.toString())
    }
}
