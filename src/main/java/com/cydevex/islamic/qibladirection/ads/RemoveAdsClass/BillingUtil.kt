/*
 * Manages the one-time "remove ads" in-app purchase through the Play Billing library and keeps the
 * premium flag in process-wide companion state. Constructing the class loads the saved premium and
 * sound flags from SharedPrefs. The first instance also builds the shared BillingClient and
 * connects it. A successful connection marks billing ready and replays owned purchases through
 * getOldPurchases. New purchases arrive through the listener into handlePurchase, which sets
 * premium, persists it and acknowledges the purchase. Callers read the result through the static
 * isPremium().
 */
package com.cydevex.islamic.qibladirection.ads.RemoveAdsClass

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

class BillingUtil(context: Context) {
    /**
     * Reads the companion flag, so every instance reports the same readiness, set only by the
     * connection callbacks.
     */
    val isBillingReady: Boolean
        get() = BillingUtil.isBillingReady

    /**
     * Runs on every construction and refreshes the in-memory flags from storage, but builds the
     * billing client only when none exists yet in this process.
     */
    init {
        soundsUnlocked = SharedPrefs.getInstance(context)!!.getSoundUnlocked()
        isPremium = SharedPrefs.getInstance(context)!!.getPremium()
        if (billingClient == null) {
            // Initialize a PurchasesUpdatedListener to handle updates to the purchases
            purchaseUpdateListener =
                PurchasesUpdatedListener { billingResult, purchases ->
                    // Handle purchase updates
                    if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
                        // Each purchase in the batch is handled separately, so one purchase
                        // carrying several SKUs, or several purchases at once, all reach
                        // handlePurchase.
                        for (purchase in purchases) {
                            handlePurchase(context, purchase)
                        }
                    } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
                        Log.i("TAG", "getOldPurchases: User Cancelled")
                    } else {
                        Log.i("TAG", "getOldPurchases: Other Error")
                    }
                }
            // Create the billing client
            billingClient = BillingClient.newBuilder(context)
                .setListener(purchaseUpdateListener!!)
                .enablePendingPurchases()
                .build()
            // The client is not usable until this asynchronous connection finishes, so
            // isBillingReady stays false in the meantime.
            setupConnection(context)
        }
    }

    private fun setupConnection(context: Context) {
        // Start a connection to the billing client
        billingClient!!.startConnection(object : BillingClientStateListener {
            // Only an OK result marks billing ready; any other code leaves the flag unchanged and
            // nothing retries here.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Once the connection is set up, query the owned in-app purchases
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // The billing client is ready. You can query purchases here.

                    setBillingReady(true)
                    Log.i("TAG", "onBillingServiceDisconnected: Setup Connection")
                    getOldPurchases(context)
                }
            }

            // After a disconnect, the next purchase call sees billing as not ready and reconnects.
            override fun onBillingServiceDisconnected() {
                Log.i("TAG", "onBillingServiceDisconnected: Setup Connection Failed")
                setBillingReady(false)

            }
        })


    }

    /**
     * When billing is ready, looks up the single SKU str and opens the Play purchase sheet for the
     * first match. For example, passing LIFETIME builds a one-item list and uses
     * skuDetailsList[0]. If billing is not ready, the purchase is not retried; only a reconnect is
     * started, and the caller must call again once ready.
     */
    fun purchase(activity: Activity, str: String) {
        if (isBillingReady) {
            // Provide product information in order to retrieve the price before initiating the purchase
            val skuList = ArrayList<String>()
            skuList.add(str)
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            // An empty or null result list launches nothing, and the billingResult code is not
            // checked.
            billingClient!!.querySkuDetailsAsync(
                params.build()
            ) { billingResult: BillingResult?, skuDetailsList: MutableList<SkuDetails>? ->
                // Check if any SKU details were found
                if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    // Build billing flow parameters with the SKU details
                    val flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetailsList[0])
                        .build()
                    // Launch the billing flow to complete the purchase
                    val responseCode =
                        billingClient!!.launchBillingFlow(activity, flowParams).responseCode
                    // Handle the response from launching the billing flow
                    if (responseCode != BillingResponseCode.OK) {
                        Log.i("TAG", "getOldPurchases: Please try Again Later1")
                    }
                }
            }
        } else {
            Log.i("TAG", "getOldPurchases: Please try Again Later2")
            // Passing the activity means getOldPurchases later receives this activity as its
            // context.
            setupConnection(activity)
        }
    }


    /**
     * Only PURCHASED states grant anything, so a PENDING purchase is neither unlocked nor
     * acknowledged until a later update reports it as purchased.
     */
    private fun handlePurchase(context: Context, purchase: Purchase) {
        val responseListener =
            AcknowledgePurchaseResponseListener { billingResult -> }
        // Handle the purchase update
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Only the LIFETIME SKU sets premium; any other SKU in the purchase is ignored but
            // still acknowledged below.
            for (sku in purchase.skus) {
                when (sku) {
                    LIFETIME -> {
                        isPremium = true
                        SharedPrefs(context).setPremium(true)
                        Log.i("TAG", "handlePurchase: premium")
                    }
                }
            }
            // Acknowledge the purchase if it has not been acknowledged yet
            if (!purchase.isAcknowledged) {
                // Google Play refunds purchases that stay unacknowledged, so an unacknowledged
                // completed purchase is confirmed with its token; the result of the
                // acknowledgement is not inspected.
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient!!.acknowledgePurchase(
                    params,
                    responseListener
                )
            }
        }

    }

    /**
     * Restores premium from purchases Play already reports as owned. context must be non-null
     * whenever a LIFETIME purchase is found. An empty list never clears premium, and these
     * purchases are not acknowledged here.
     */
    fun getOldPurchases(context: Context?) {
        // Query the owned in-app purchases
        billingClient!!.queryPurchasesAsync(
            BillingClient.SkuType.INAPP
        ) { billingResult: BillingResult, list: MutableList<Purchase> ->
            // Iterate through the list of purchases and extract the desired information
            for (purchase in list) {
                // Only a completed purchase grants premium; a pending one does not.
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
                for (sku in purchase.skus) {
                    when (sku) {
                        LIFETIME -> {
                            isPremium = true
                            SharedPrefs.getInstance(context!!)!!.setPremium(true)
                            Log.i("TAG", "getOldPurchases: premium")
                        }
                    }
                }
                Log.i("TAG", "handlePurchase: premium")

            }

        }

    }


    private fun setBillingClient(billingClient: BillingClient) {
    }

    /**
     * Replacing this listener does not reach the existing client, which kept the listener object
     * it was built with.
     */
    fun getPurchaseUpdateListener(): PurchasesUpdatedListener? {
       return purchaseUpdateListener
    }

    fun setPurchaseUpdateListener(purchaseUpdateListener: PurchasesUpdatedListener?) {
        Companion.purchaseUpdateListener = purchaseUpdateListener
    }


    /**
     * Changes only the in-memory flag; the stored value in SharedPrefs stays as it was.
     */
    fun setPremium(premium: Boolean) {
        isPremium = premium
    }
    /**
     * Shared by all instances, so the client, listener and flags live for the whole process.
     */
    companion object {
        const val LIFETIME = "remove_fb_ads"
        private var billingClient: BillingClient? = null
        private var purchaseUpdateListener: PurchasesUpdatedListener? = null
        private var isBillingReady = false
        private var isPremium = false
        private var soundsUnlocked = false

        fun isPremium(): Boolean {
            return isPremium
        }
        fun getSoundsUnlocked(): Boolean {
            return soundsUnlocked
        }

        fun setBillingReady(billingReady: Boolean) {
            isBillingReady = billingReady
        }
    }

}
