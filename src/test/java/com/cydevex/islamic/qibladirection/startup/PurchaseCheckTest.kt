/*
 * Checks BillingUtil.getOldPurchases by putting an Owned client into BillingUtil's static
 * billingClient field through reflection, so the purchases query returns a chosen list at once.
 * premiumAfter runs the check and reports premium only when both BillingUtil's flag and the stored
 * SharedPrefs flag are set. The test tries three cases in turn: a pending lifetime purchase, a
 * completed purchase of another item, and a pending plus a completed lifetime purchase. Only the
 * last must grant premium.
 */
package com.cydevex.islamic.qibladirection.startup

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.BillingUtil
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.SharedPrefs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** BillingUtil.getOldPurchases: only a completed purchase of the lifetime item removes the ads. */
@RunWith(RobolectricTestRunner::class)
class PurchaseCheckTest {

    /** Play's answer to "what does this user own": [owned], nothing else is asked. */
    private class Owned(private val owned: List<Purchase>) : BillingClient() {
        /**
         * Answers with response code OK and the given list inside the call itself, so the listener
         * has run before the call returns.
         */
        override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                owned.toMutableList()
            )

        override fun getConnectionState() = BillingClient.ConnectionState.CONNECTED
        override fun isReady() = true
        override fun isFeatureSupported(feature: String): BillingResult = TODO()
        override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult = TODO()
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener): BillingResult = TODO()
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = TODO()
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = TODO()
        override fun endConnection() = TODO()
        override fun launchPriceChangeConfirmationFlow(a: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) = TODO()
        override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) = TODO()
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = TODO()
        override fun queryPurchaseHistoryAsync(s: String, l: PurchaseHistoryResponseListener) = TODO()
        override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = TODO()
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = TODO()
        override fun startConnection(l: BillingClientStateListener) = TODO()
    }

    /** purchaseState 4 is how Play marks a pending purchase; 0 is a completed one. */
    private fun purchase(sku: String, state: Int) =
        Purchase("""{"productId":"$sku","purchaseState":$state,"purchaseToken":"t-$sku-$state"}""", "")

    /**
     * set is called with a null receiver below because the field is static. isAccessible lifts its
     * private access.
     */
    private val client = BillingUtil::class.java.getDeclaredField("billingClient").apply { isAccessible = true }

    private fun premiumAfter(vararg owned: Purchase): Boolean {
        // Each call replaces the client, so each check sees only its own purchases.
        client.set(null, Owned(owned.toList()))
        BillingUtil(AppDriver.app).getOldPurchases(AppDriver.app)
        // Both the in-memory flag and the persisted one must be true. Nothing here clears them
        // between calls, which is why the two refusing cases run before the granting one.
        return BillingUtil.isPremium() && SharedPrefs.getInstance(AppDriver.app)!!.getPremium()
    }

    @Test
    fun onlyACompletedLifetimePurchaseGrantsPremium() {
        assertFalse("pending", premiumAfter(purchase(BillingUtil.LIFETIME, 4)))
        assertFalse("other item", premiumAfter(purchase("some_other_item", 0)))
        // A pending and a completed purchase of the same item: the completed one alone must be
        // enough.
        assertTrue("completed", premiumAfter(purchase(BillingUtil.LIFETIME, 4), purchase(BillingUtil.LIFETIME, 0)))
    }
}
