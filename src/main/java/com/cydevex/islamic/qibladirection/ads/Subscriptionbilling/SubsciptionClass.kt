/*
 * Handles the three subscription plans through the Play Billing library and keeps the subscribed
 * flag in companion state. Construction loads the saved flags from SharedPrefsSubs, builds a
 * billing client for this instance and starts connecting it. Once connected, existing
 * subscriptions are replayed through handlePurchaseSubs. New purchases from the listener take the
 * same path, which sets the flag, persists it and acknowledges the purchase. getSubscriptionPrices
 * and purchaseSubs both need a connected client, so they depend on setupConnection having
 * finished.
 */
package com.cydevex.islamic.qibladirection.ads.Subscriptionbilling

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

class SubsciptionClass(context: Context) {
    companion object {
        const val ONE_YEAR = "one_year_subscription"
        const val SIX_MONTHS = "six_months_subscription"
        const val THREE_MONTHS = "three_months_subscription"

        private var subsBillingClient: BillingClient? = null
        private var purchaseUpdateListener: PurchasesUpdatedListener? = null
        private var isUserSubscribed = false
        private var soundsUnlockedSub = false
        private var isSubsBillingReady = false

        fun isUserSubscribed(): Boolean = isUserSubscribed

        fun getSoundsUnlockedSub(): Boolean = soundsUnlockedSub

        fun setBillingReady(value: Boolean) {
            isSubsBillingReady = value
        }
    }

    /**
     * The client this instance queries and launches purchases through; every billing call here
     * uses it, not the companion field.
     */
    private var instanceBillingClient: BillingClient? = null

    /**
     * Reads the companion flag, so readiness reported by one instance reflects whichever client
     * connected or disconnected last.
     */
    val isSubsBillingReady get() = SubsciptionClass.isSubsBillingReady

    init {
        // Initialize subscription state from shared preferences
        val sharedPrefsSubs = SharedPrefsSubs.getInstance(context)
        isUserSubscribed = sharedPrefsSubs!!.getPremiumSubs()
        soundsUnlockedSub = sharedPrefsSubs.getSoundUnlockedSubs()

        if (subsBillingClient == null) {
            // Initialize the purchase listener
            purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (purchase in purchases) {
                        handlePurchaseSubs(context, purchase)
                    }
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    Log.i("TAG", "User canceled the purchase")
                } else {
                    Log.i("TAG", "Other error: ${billingResult.debugMessage}")
                }
            }

            // Initialize the billing client
            instanceBillingClient = BillingClient.newBuilder(context)
                .setListener(purchaseUpdateListener!!)
                .enablePendingPurchases()
                .build()

            // Connection is asynchronous, so isSubsBillingReady stays false until
            // onBillingSetupFinished reports OK.
            setupConnection(context)
        }
    }


    private fun setupConnection(context: Context) {
        instanceBillingClient!!.startConnection(object : BillingClientStateListener {
            // Non-OK setup results leave the ready flag untouched and trigger no retry.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Billing setup successful
                    setBillingReady(true)
                    Log.i("TAG", "onBillingSetupFinished: Setup Connection")
                    getOldPurchasesSubs(context)
                }
            }

            override fun onBillingServiceDisconnected() {
                // Billing service disconnected
                // Try to restart the connection in your next operation
                Log.i("TAG", "onBillingServiceDisconnected: Setup Connection Failed")
                // The next purchaseSubs call will find billing not ready and reconnect.
                setBillingReady(false)
            }
        })
    }

    /**
     * Checks the activity state first, because the purchase sheet cannot be launched from a
     * finishing or destroyed activity. A not-ready client only gets a reconnect, so the caller
     * must call again once it is ready.
     */
    fun purchaseSubs(activity: Activity, skuId: String) {
        if (activity.isFinishing || activity.isDestroyed) {
            Log.i("TAG", "Activity is not in a valid state")
            return
        }

        if (isSubsBillingReady) {
            val skuList = ArrayList<String>()
            skuList.add(skuId)
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            // Only the first returned SkuDetails is used; with a single requested SKU that is the
            // plan asked for.
            instanceBillingClient!!.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                    val flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetailsList[0])
                        .build()
                    instanceBillingClient!!.launchBillingFlow(activity, flowParams)
                } else {
                    Log.i("TAG", "Purchase failed: ${billingResult.debugMessage}")
                }
            }
        } else {
            Log.i("TAG", "Billing not ready. Setting up connection.")
            setupConnection(activity)
        }
    }


    /**
     * Any of the three plan SKUs in a PURCHASED purchase sets subscribed, while PENDING purchases
     * are skipped entirely.
     */
    private fun handlePurchaseSubs(context: Context, purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            purchase.skus.forEach { sku ->
                when (sku) {
                    THREE_MONTHS, SIX_MONTHS, ONE_YEAR -> {
                        isUserSubscribed = true
                        SharedPrefsSubs(context).setPremiumSubs(true)
                        Log.i("TAG", "handlePurchase: premium")
                    }
                }
            }

            // Acknowledge the purchase if it has not been acknowledged yet
            if (!purchase.isAcknowledged) {
                // Google Play refunds unacknowledged purchases, so the token is acknowledged once;
                // the callback ignores the result.
                val ackPurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                val billingResponseListener = AcknowledgePurchaseResponseListener { }
                instanceBillingClient!!.acknowledgePurchase(ackPurchaseParams, billingResponseListener)
            }
        }
    }

    /**
     * Replays owned subscriptions through the same path as new ones, so already-acknowledged
     * purchases only set the flag. An empty list leaves the stored flag as it was, so an expired
     * subscription is never cleared here.
     */
    fun getOldPurchasesSubs(context: Context) {
        instanceBillingClient!!.queryPurchasesAsync(BillingClient.SkuType.SUBS) {
            billingResult: BillingResult, purchaseList: MutableList<Purchase> ->

            if (purchaseList.isNotEmpty()) {
                for (purchase in purchaseList) {
                    // Check the purchase type and update the premium status accordingly
                    handlePurchaseSubs(context,purchase)
                }
            }
        }


    }

    /**
     * Changes only the in-memory flag; SharedPrefsSubs is not updated.
     */
    fun setPremium(premium: Boolean) {
        isUserSubscribed = premium
    }

    fun getPurchaseUpdateListener(): PurchasesUpdatedListener? = purchaseUpdateListener

    /**
     * Replacing the listener does not affect a client that was already built with the previous
     * object.
     */
    fun setPurchaseUpdateListener(listener: PurchasesUpdatedListener?) {
        purchaseUpdateListener = listener
    }



    /**
     * Calls back with a map from SKU to its formatted price string, for example
     * {three_months_subscription to "$1.99"}. SKUs that Play does not return are simply absent
     * from the map. On a non-OK result the callback is never invoked, so callers waiting on it get
     * nothing. The client must already be built before this is called.
     */
    fun getSubscriptionPrices(callback: (Map<String, String>) -> Unit) {
        val skuList = listOf(THREE_MONTHS, SIX_MONTHS, ONE_YEAR)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

        instanceBillingClient!!.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                val priceMap = mutableMapOf<String, String>()
                for (skuDetails in skuDetailsList) {
                    val sku = skuDetails.sku
                    val price = skuDetails.price


                    priceMap[sku] = price

                }
                callback(priceMap)
            } else {
                Log.i("TAG", "Failed to fetch prices: ${billingResult.debugMessage}")
            }
        }
    }

}
