package com.cyrirel.panda.sdk

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionStatus
import com.cyrirel.panda.sdk.injection.components.DaggerPandaComponent
import com.cyrirel.panda.sdk.injection.modules.AppModule
import com.cyrirel.panda.sdk.injection.modules.BillingModule
import com.cyrirel.panda.sdk.injection.modules.NetworkModule
import com.jalvivo.rxbilling.client.PurchasesUpdate
import com.jalvivo.rxbilling.client.RxBilling
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.pandaserver.PandaServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PandaTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val bought = mutableSetOf<String>()
    private val server = PandaServer(0) { _, token -> token in bought }.start()

    @After
    fun tearDown() = server.stop()

    /** The SDK as the app starts it, with the Play Billing it finds (none runs here). */
    private fun startPanda() = Panda.initialize(app, "http://127.0.0.1:${server.port()}/")

    /** The SDK with a test-only Play account that owns [owned]. */
    private fun startPandaOwning(vararg owned: Purchase): FakeBilling {
        val billing = FakeBilling(owned.toList())
        Panda.initialize(
            DaggerPandaComponent.builder()
                .appModule(AppModule(app))
                .networkModule(NetworkModule("http://127.0.0.1:${server.port()}/"))
                .billingModule(object : BillingModule(app) {
                    override fun provideRxBilling(): RxBilling = billing
                })
                .build()
        )
        return billing
    }

    private fun purchase(productId: String, token: String) = Purchase(
        """{"productId":"$productId","orderId":"GPA.$token","purchaseToken":"$token","purchaseState":1}""", ""
    )

    @Test
    fun registersTheDeviceWithTheServerOnce() {
        startPanda()
        // Two parts of the app ask at once on a first start.
        val together = Single.zip(Panda.syncUser(), Panda.syncUser()) { a, b -> listOf(a, b) }.blockingGet()
        val userId = Panda.syncUser().blockingGet()
        assertEquals(listOf(userId, userId), together)
        assertEquals(userId, Panda.getPandaUserId())
        assertEquals(userId, Panda.syncUser().blockingGet())
        val users = PandaServer::class.java.getDeclaredField("users").apply { isAccessible = true }.get(server)
        assertEquals(setOf(userId), (users as Map<*, *>).keys)
    }

    @Test
    fun notSubscribedByDefault() {
        startPanda()
        Panda.syncSubscriptionsRx().blockingAwait()
        assertEquals(SubscriptionStatus.Empty, Panda.getSubscriptionStateRx().blockingGet().status)
    }

    @Test
    fun aPurchaseTheStoreDoesNotHoldGrantsNothing() {
        startPandaOwning(purchase("mnfst_lifetime_1", "forged"))
        Panda.syncSubscriptionsRx().blockingAwait()
        assertEquals(SubscriptionStatus.Empty, Panda.getSubscriptionStateRx().blockingGet().status)
    }

    @Test
    fun aValidatedPurchaseSubscribesAndIsAcknowledged() {
        bought += "token-1"
        val billing = startPandaOwning(purchase("mnfst_lifetime_1", "token-1"))
        Panda.syncSubscriptionsRx().blockingAwait()
        val state = Panda.getSubscriptionStateRx().blockingGet()
        assertEquals(SubscriptionStatus.Success, state.status)
        assertEquals(listOf("mnfst_lifetime_1"), state.subscriptions.android.map { it.productId })
        assertEquals(listOf("token-1"), billing.acknowledged)
    }

    @Test
    fun restoreReturnsWhatWasBoughtAndNothingElse() {
        bought += "token-2"
        startPandaOwning(purchase("mnfst_month_offer", "token-2"), purchase("mnfst_lifetime_1", "forged"))
        assertEquals(listOf("mnfst_month_offer"), Panda.restore().blockingGet())
    }

    /** A Play account for tests only: owns the given in-app purchases and records acknowledgements. */
    private class FakeBilling(private val owned: List<Purchase>) : RxBilling {
        val acknowledged = mutableListOf<String>()

        override fun getPurchases(skuType: String): Single<List<Purchase>> =
            Single.just(if (skuType == BillingClient.SkuType.INAPP) owned else emptyList())

        override fun acknowledge(params: AcknowledgePurchaseParams): Completable =
            Completable.fromAction { acknowledged += params.purchaseToken }

        override fun connect(): Flowable<BillingClient> = Flowable.never()
        override fun observeUpdates(): Flowable<PurchasesUpdate> = Flowable.never()
        override fun getSkuDetails(params: SkuDetailsParams): Single<List<SkuDetails>> = Single.never()
        override fun consumeProduct(params: ConsumeParams): Completable = Completable.never()
        override fun launchFlow(activity: Activity, params: BillingFlowParams): Completable = Completable.never()
    }
}
