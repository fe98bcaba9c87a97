package com.cyrirel.manifest.ui.sections.debug

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.cyrirel.manifest.R
import com.cyrirel.manifest.databinding.ActivityDebugBinding
import com.cyrirel.manifest.ui.App
import com.cyrirel.panda.sdk.Panda
import com.cyrirel.panda.sdk.data.utils.PreferencesImpl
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.appserver.AppServer
import stubs.pandaserver.PandaServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server = AppServer(AppServer.defaultPort(), AppServer.CONTENT, AppServer.IMAGES).start()
    private val pandaServer = PandaServer(PandaServer.DEFAULT_PORT, PandaServer.NO_STORE).start()

    @After
    fun tearDown() {
        server.stop()
        pandaServer.stop()
    }

    private fun open(): ActivityDebugBinding {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        return ActivityDebugBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    @Test
    fun showsTheInformation() {
        val binding = open()
        waitFor("no subscription shown") { binding.subscription.tvValue.text.isNotEmpty() }
        assertEquals(app.getString(R.string.api_base_url), binding.server.tvValue.text.toString())
        assertEquals("1.0(1)-debug", binding.version.tvValue.text.toString())
    }

    @Test
    fun consumeConsumesTheStorePurchases() {
        val billing = FakeBilling(Purchase("""{"productId":"mnfst_lifetime_1","purchaseToken":"token-1","purchaseState":1}""", ""))
        Panda.initialize(
            DaggerPandaComponent.builder().appModule(AppModule(app))
                .networkModule(NetworkModule(app.getString(R.string.panda_base_url)))
                .billingModule(object : BillingModule(app) {
                    override fun provideRxBilling(): RxBilling = billing
                }).build()
        )
        open().btnConsume.performClick()
        waitFor("nothing consumed") { billing.consumed == listOf("token-1") }
    }

    @Test
    fun clearAdvIdClearsPandasAdvertisingId() {
        PreferencesImpl(app).advId = "adv-1"
        open().btnClearPandaAdvId.performClick()
        waitFor("adv id kept") { PreferencesImpl(app).advId == null }
    }

    /** A Play account for tests only: owns one purchase and records what is consumed. */
    private class FakeBilling(private val owned: Purchase) : RxBilling {
        val consumed = mutableListOf<String>()

        override fun getPurchases(skuType: String): Single<List<Purchase>> =
            Single.just(if (skuType == BillingClient.SkuType.INAPP) listOf(owned) else emptyList())

        override fun consumeProduct(params: ConsumeParams): Completable =
            Completable.fromAction { consumed += params.purchaseToken }

        override fun acknowledge(params: AcknowledgePurchaseParams): Completable = Completable.complete()
        override fun connect(): Flowable<BillingClient> = Flowable.never()
        override fun observeUpdates(): Flowable<PurchasesUpdate> = Flowable.never()
        override fun getSkuDetails(params: SkuDetailsParams): Single<List<SkuDetails>> = Single.never()
        override fun launchFlow(activity: Activity, params: BillingFlowParams): Completable = Completable.never()
    }
}
