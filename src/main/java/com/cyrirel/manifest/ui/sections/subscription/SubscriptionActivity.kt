/*
 * Shows a paywall where the user picks a weekly or lifetime product and buys or restores it
 * through the billing client. Clicks go to SubscriptionViewModel; its purchaseRequest flow calls
 * buyItem, which validates, fetches SKU details and passes them to SubscriptionListener, and its
 * loading flow shows or hides the spinner. Collectors started in onCreate run only while the
 * activity is at least started. Two more collectors turn billing updates into
 * viewModel.purchaseBought calls or log lines. Result, restore-error and navigation handling run
 * in shared collector jobs that receive this activity.
 */
package com.cyrirel.manifest.ui.sections.subscription

import app.analytics.EventTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import app.base.ComponentActivityBase
import app.subscription2.Product
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.cyrirel.manifest.R
import com.cyrirel.panda.sdk.data.subscriptions.google.BillingValidatorImpl
import com.jalvivo.rxbilling.client.PurchasesUpdate
import com.jalvivo.rxbilling.client.RxBilling
import com.jalvivo.rxbilling.lifecycle.BillingConnectionManager
import databinding.ActivitySubscriptionBinding
import app.analytics2.SubsViewSubscriptionScreenEvent
import extensions.analyticsName
import extensions.initChildren
import extensions.visible
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber as Logger
import app.purchase.flow.SubscriptionScreenAction as PaywallOrigin
import app.purchase.flow.RemoteErrorReporter
import app.purchase.flow.SubscriptionActivityBase
import app.purchase.flow.MainNavigationCollectorJob
import app.purchase.flow.RestoreErrorCollectorJob
import app.purchase.flow.SubscriptionListener
import app.purchase.flow.SubscriptionResultCollectorJob
import rx.AppSchedulers
import rx.EmptySingleObserver

class SubscriptionActivity : SubscriptionActivityBase() {

    /**
     * Created lazily on first access and kept across configuration changes, so the selection and
     * its flows outlive a rotation.
     */
    val viewModel: SubscriptionViewModel by viewModels()
    @Inject
    lateinit var rxBilling: RxBilling
    @Inject
    lateinit var errorLogger: RemoteErrorReporter

    private val billingValidator = BillingValidatorImpl()

    lateinit var binding: ActivitySubscriptionBinding

    /**
     * Builds one Rx chain per request: validate, then fetch details for the single product id,
     * switch to the main thread, hand the details to SubscriptionListener, route any error both to
     * a listener and to the remote reporter, and in doFinally hide the spinner whether the chain
     * succeeds or fails.
     */
    private fun buyItem(product: Product) {
        Logger.d("buyItem $product")
        // Only a lifetime plan is queried as a one-time in-app item; every other product, such as
        // the weekly one, is queried as a subscription.
        val skuType = if (product is Product.LifetimePlan) BillingClient.SkuType.INAPP else BillingClient.SkuType.SUBS
        val validation = RxJavaBridge.toV3Completable(billingValidator.validateIntent())
        val params = SkuDetailsParams.newBuilder()
            .setType(skuType)
            .setSkusList(listOf(product.id))
            .build()
        // SKU details are requested only after the purchase intent has been validated
        validation
            .andThen(RxJavaBridge.toV3Single(rxBilling.getSkuDetails(params)))
            .observeOn(AppSchedulers.instance.mainThread())
            .doOnSuccess { Logger.d("skuDetails $it") }
            .flatMapObservable(SubscriptionListener(this, 0))
            .doOnError(SubscriptionListener(this, 2))
            .doOnError { errorLogger.reportError(it) }
            .doFinally { binding.loading.root.visible(false) }
            .subscribe(EmptySingleObserver())
    }

    /**
     * The exit animation is set after super.finish() so it replaces the default close transition
     * with a slide to the bottom.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.enter_slide_to_bottom,
            R.anim.exit_slide_to_bottom
        )
    }

    /**
     * Walks both card ids and shows the border and check only on the card whose id matches, hiding
     * them on the other; an id outside the list clears both cards.
     */
    private fun updateSelection(id: Int) {
        listOf(R.id.lifetime, R.id.week).forEach {
            val isSelected = it == id
            when (it) {
                R.id.lifetime -> {
                    binding.lifetime.border.visible(isSelected)
                    binding.lifetime.ivCheck.visible(isSelected)
                    binding.lifetime.root.isSelected = isSelected
                }
                R.id.week -> {
                    binding.week.border.visible(isSelected)
                    binding.week.ivCheck.visible(isSelected)
                    binding.week.root.isSelected = isSelected
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the insets listener below has to add the
        // top padding itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivitySubscriptionBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Pads the root by the top system inset plus 20 pixels, for example a 63 px status bar
        // gives 83 px; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.updatePadding(top = insets.systemWindowInsetTop + 20)
            insets
        }
        // Runs once, just before the first draw, when btnClose has been laid out; before layout
        // its bottom would still be 0.
        binding.statusHolder.doOnPreDraw {
            it.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = binding.btnClose.bottom
            }
        }
        with(binding) {
            llPerks.initChildren()
            // Back press and the close button both go through viewModel.close() instead of
            // finishing here directly.
            onBackPressedDispatcher.addCallback(this@SubscriptionActivity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.close()
                }
            })
            btnClose.setOnClickListener {
                viewModel.close()
            }
            // The card highlight is updated here and the choice is stored in the view model, so
            // Continue buys whatever card was last tapped.
            week.card.setOnClickListener {
                updateSelection(R.id.week)
                viewModel.selectWeekly()
            }
            lifetime.card.setOnClickListener {
                updateSelection(R.id.lifetime)
                viewModel.selectLifetime()
            }
            btnRestore.setOnClickListener {
                viewModel.restore()
            }
            btnContinue.setOnClickListener {
                viewModel.continuePurchase()
            }
        }
        // Each launchWhenStarted block suspends while the activity is below STARTED and resumes
        // when it starts again.
        lifecycleScope.launchWhenStarted {
            SubscriptionResultCollectorJob.run(this@SubscriptionActivity)
        }
        lifecycleScope.launchWhenStarted {
            viewModel.purchaseRequest.collect {
                buyItem(it)
            }
        }
        lifecycleScope.launchWhenStarted {
            RestoreErrorCollectorJob.run(this@SubscriptionActivity)
        }
        lifecycleScope.launchWhenStarted {
            MainNavigationCollectorJob.run(this@SubscriptionActivity)
        }
        lifecycleScope.launchWhenStarted {
            viewModel.loading.collect {
                binding.loading.root.visible(it)
            }
        }
        // Added after the collectors are launched, but still before they run, since those blocks
        // wait for the started state.
        lifecycle.addObserver(BillingConnectionManager(rxBilling))
        // Lifetime is the card shown selected on open, and the product that Continue buys.
        updateSelection(R.id.lifetime)
        viewModel.selectLifetime()
        lifecycleScope.launchWhenStarted {
            // catch reports the error and ends this flow, so later successful purchases are no
            // longer collected.
            rxBilling.observeUpdates()
                .filter { it is PurchasesUpdate.Success }
                .map { it.purchases }
                .asFlow()
                .catch {
                    errorLogger.reportError(it)
                }
                .collect {
                    Logger.d("subs $it")
                    // first() throws on an empty list, so this expects at least one purchase
                    // carrying at least one SKU.
                    viewModel.purchaseBought(Product.findById(it.first().skus.first()))
                }
        }
        lifecycleScope.launchWhenStarted {
            // Uses a separate observeUpdates() call from the success collector, so each filter
            // sees the full update stream.
            rxBilling.observeUpdates()
                .filter { it is PurchasesUpdate.Failed }
                .asFlow()
                .catch {
                    errorLogger.reportError(it)
                }
                .collect {
                    Logger.d("purchase failed $it")
                }
        }
        // Reports that the subscription screen was shown, tagged with the screen's source
        val screenTracking = viewModel.savedStateHandle
        screenTracking.eventTracker.trackEvent(
            SubsViewSubscriptionScreenEvent("", screenTracking.origin.analyticsName())
        )
    }

    companion object {
        /**
         * Puts the paywall source under EXTRA_SOURCE so callers need not know the extra's key.
         */
        @JvmStatic
        fun createIntent(activity: ComponentActivityBase, source: PaywallOrigin): Intent {
            return Intent(activity, SubscriptionActivity::class.java).putExtra(EXTRA_SOURCE, source)
        }

        private const val EXTRA_SOURCE = "source"

        // The screen state the old click listeners read; the screen has no other.
        const val DEFAULT_STATE = 0
    }
}
