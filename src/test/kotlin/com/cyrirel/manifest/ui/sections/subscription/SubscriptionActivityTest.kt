package com.cyrirel.manifest.ui.sections.subscription

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.helpers.TimeFormatter.Companion.isSubscribed
import app.purchase.flow.SubscriptionScreenAction
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.App
import com.cyrirel.manifest.ui.sections.main.MainActivity
import com.cyrirel.panda.sdk.Panda
import com.cyrirel.panda.sdk.injection.components.DaggerPandaComponent
import com.cyrirel.panda.sdk.injection.modules.AppModule
import com.cyrirel.panda.sdk.injection.modules.BillingModule
import com.cyrirel.panda.sdk.injection.modules.NetworkModule
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvivo.rxbilling.client.PurchasesUpdate
import com.jalvivo.rxbilling.client.RxBilling
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.appserver.AppServer
import stubs.pandaserver.PandaServer
import java.time.Duration
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val bought = mutableSetOf<String>()
    private val server = AppServer(AppServer.defaultPort(), AppServer.CONTENT, AppServer.IMAGES).start()
    private val pandaServer = PandaServer(PandaServer.DEFAULT_PORT) { _, token -> token in bought }.start()

    @After
    fun tearDown() {
        server.stop()
        pandaServer.stop()
    }

    private fun open(origin: SubscriptionScreenAction = SubscriptionScreenAction.ShowAboutAction.instance) =
        Robolectric.buildActivity(SubscriptionActivity::class.java,
            Intent(app, SubscriptionActivity::class.java).putExtra("source", origin)).setup().get()

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    private fun dialogText(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Analytics on, as once the user has accepted the terms (the app's one tracker). */
    private fun acceptTerms() {
        open().viewModel.savedStateHandle.eventTracker.enabled = true
    }

    private fun subscribed(activity: SubscriptionActivity) =
        runBlocking { activity.viewModel.userRepository.getSettings() }.isSubscribed()

    /** A store for tests only, in the app and in the SDK: owns [owned] and reports it bought. */
    private fun storeOwning(vararg owned: Purchase): FakeBilling {
        val billing = FakeBilling(owned.toList())
        (app.generatedComponent() as AppComponent).rxBillingProvider = Provider { billing }
        Panda.initialize(
            DaggerPandaComponent.builder().appModule(AppModule(app))
                .networkModule(NetworkModule(app.getString(R.string.panda_base_url)))
                .billingModule(object : BillingModule(app) {
                    override fun provideRxBilling(): RxBilling = billing
                }).build()
        )
        return billing
    }

    private fun purchase(productId: String, token: String) = Purchase(
        """{"productId":"$productId","orderId":"GPA.$token","purchaseToken":"$token","purchaseState":1}""", ""
    )

    @Test
    fun opensWithItsOriginAndTracksIt() {
        acceptTerms()
        open(SubscriptionScreenAction.ShowAboutAction.instance)
        val shown = FirebaseAnalytics.getInstance(app).events.last { it.name == "subs_view_subscription_screen" }
        assertEquals("category", shown.params.getString("source"))
    }

    @Test
    fun continueBuysTheChosenProductAndShowsThatBillingIsUnavailable() {
        val activity = open()
        activity.binding.week.card.performClick()
        assertTrue(activity.binding.week.root.isSelected)
        assertFalse(activity.binding.lifetime.root.isSelected)
        activity.binding.btnContinue.performClick()
        waitFor("no error shown") { dialogText() == app.getString(R.string.error_something_wrong_try_again) }
        assertFalse(subscribed(activity))
    }

    @Test
    fun continueOnOpenBuysTheLifetimePlanShownSelected() {
        val billing = storeOwning()
        val activity = open()
        assertTrue(activity.binding.lifetime.root.isSelected)
        activity.binding.btnContinue.performClick()
        waitFor("lifetime not asked for") { billing.asked == listOf("mnfst_lifetime_1") }
    }

    @Test
    fun aValidatedPurchaseIsAcknowledgedAndSubscribes() {
        bought += "token-1"
        val billing = storeOwning(purchase("mnfst_lifetime_1", "token-1"))
        val activity = open()
        billing.updates.onNext(PurchasesUpdate.Success(0, billing.owned))
        waitFor("screen not closed") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf("token-1"), billing.acknowledged)
        assertTrue(subscribed(activity))
    }

    @Test
    fun aPurchaseTheServerDoesNotValidateSubscribesNothing() {
        val activity = open()
        assertFalse(subscribed(activity))
        val billing = storeOwning(purchase("mnfst_lifetime_1", "forged"))
        val forged = open()
        billing.updates.onNext(PurchasesUpdate.Success(0, billing.owned))
        waitFor("screen not closed") { forged.isFinishing }
        assertFalse(subscribed(forged))
    }

    @Test
    fun restoreFindsWhatWasBought() {
        bought += "token-2"
        storeOwning(purchase("mnfst_month_offer", "token-2"))
        val activity = open()
        activity.binding.btnRestore.performClick()
        waitFor("screen not closed") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(subscribed(activity))
    }

    @Test
    fun restoreWithNothingBoughtShowsTheError() {
        val activity = open()
        activity.binding.btnRestore.performClick()
        waitFor("no error shown") { dialogText() == app.getString(R.string.restore_purchase_error_text) }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun closeLeavesAndTracksTheExit() {
        acceptTerms()
        val activity = open(SubscriptionScreenAction.ShowLifetimePlanAction.instance)
        activity.binding.btnClose.performClick()
        waitFor("screen not closed") { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val exit = FirebaseAnalytics.getInstance(app).events.last { it.name == "subs_click_exit" }
        assertEquals("profile", exit.params.getString("source"))
    }

    @Test
    fun closeFromOnboardingGoesOnToTheMainScreen() {
        val activity = open(SubscriptionScreenAction.DismissPaywallAction.instance)
        activity.binding.btnClose.performClick()
        waitFor("main screen not opened") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** A Play account for tests only: owns the given purchases, reports updates, records acknowledgements and the SKUs asked for. */
    private class FakeBilling(val owned: List<Purchase>) : RxBilling {
        val acknowledged = mutableListOf<String>()
        val asked = mutableListOf<String>()
        val updates = io.reactivex.processors.PublishProcessor.create<PurchasesUpdate>()

        override fun getPurchases(skuType: String): Single<List<Purchase>> =
            Single.just(if (skuType == BillingClient.SkuType.INAPP) owned else emptyList())

        override fun acknowledge(params: AcknowledgePurchaseParams): Completable =
            Completable.fromAction { acknowledged += params.purchaseToken }

        override fun observeUpdates(): Flowable<PurchasesUpdate> = updates
        override fun connect(): Flowable<BillingClient> = Flowable.never()
        override fun getSkuDetails(params: SkuDetailsParams): Single<List<SkuDetails>> =
            Single.fromCallable { asked += params.skusList }.flatMap { Single.never() }
        override fun consumeProduct(params: ConsumeParams): Completable = Completable.never()
        override fun launchFlow(activity: Activity, params: BillingFlowParams): Completable = Completable.never()
    }
}
