/*
 * Coroutine exception handler for the second language native ad: a failure in a coroutine that
 * runs with it is logged and passed on as a load failure.
 */
package com.cydevex.islamic.qibladirection.ads.AdsClasses.native_ads

import android.util.Log

import com.cydevex.islamic.qibladirection.ads.AdsClasses.enums.NativeCallBack

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler for the second language admob native ad
 * */
class LanguageNativeAd2ExceptionHandler(key: CoroutineExceptionHandler.Key, private val admob: NativeAdmob, private val nativeCallBack: NativeCallBack?) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message becomes the text "null" through toString, so the log and the callback
        // always get a string.
        Log.e(admob.tag_native_language1, exception.message.toString())
        nativeCallBack?.onAdFailedToLoad(exception.message.toString())
    }
}
