/*
 * Shows a non-cancelable "please wait" progress dialog before a full-screen ad and removes it
 * afterwards, keeping the dialog and the caller references in singleton fields. showAdDialog
 * creates and stores the dialog, and closeAdDialog reads those fields to dismiss it, so the close
 * call has to come after the show call to have any effect.
 */
package com.cydevex.islamic.qibladirection.ads.ad_utils

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AlertDialog
import java.lang.ref.WeakReference

object AdDialogUtil {

    private var progressDialog: ProgressDialog? = null
    private var alertDialog: AlertDialog? = null

    /**
     * The activity and context are held weakly so this object does not keep them alive after the
     * screen is gone.
     */
    private var mContextRef: WeakReference<Context>? = null
    private var mActivityRef: WeakReference<Activity>? = null
    private var isInterstitialShowing = false
    private const val logTag = "AdDialogUtil"

    fun showAdDialog(activity: Activity, context: Context) {
        mActivityRef = WeakReference(activity)
        mContextRef = WeakReference(context)
        val mActivity = mActivityRef?.get()
        val mContext = mContextRef?.get()
        // Showing a dialog for a finishing or destroyed activity would fail, so in that case only
        // an error is logged and no state changes.
        if (mActivity != null && !mActivity.isFinishing && !mActivity.isDestroyed) {
            isInterstitialShowing = true

            val builder = ProgressDialog(mContext)
            builder.apply {
                setTitle("Please Wait.")
                setMessage("Full Screen Ad is expected to Show.")
                // With cancel disabled, the back button cannot remove the dialog; only
                // closeAdDialog does.
                setCancelable(false)
            }
            builder.create()
            builder.show()
            progressDialog = builder
        } else {
            Log.e(logTag, "Activity is not in a valid state to show dialog.")
        }
    }

    fun closeAdDialog() {
        try {
            isInterstitialShowing = false
            // A dialog that is not showing is left in place and keeps its reference.
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
                progressDialog = null
            }
            if (alertDialog?.isShowing == true) {
                alertDialog?.dismiss()
                alertDialog = null
            }
        } catch (e: IllegalArgumentException) {
            Log.e("TAG", e.message.toString())
        }
    }
}
