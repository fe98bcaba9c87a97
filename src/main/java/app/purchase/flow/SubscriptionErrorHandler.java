/*
 * Acts as a two-argument coroutine error callback that, whatever the failure, launches
 * PurchaseBoughtLoadingCoroutine in the view model's scope and returns Unit.
 */
package app.purchase.flow;

import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel;

import coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lifecycle.ViewModelScopes;

/**
 * Handles a coroutine error by launching a follow-up job in the view model's scope
 */
public final class SubscriptionErrorHandler extends Lambda implements Function2 {

    public final SubscriptionViewModel viewModel;

    public SubscriptionErrorHandler(SubscriptionViewModel viewModel) {
        // Arity 2 tells Lambda that this function takes two arguments, matching Function2.
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object context, Object throwable) {
        // The casts throw ClassCastException for arguments of other types; past the null checks
        // only their non-nullness matters, so every error triggers the same follow-up job.
        CoroutineContext noName_0 = (CoroutineContext) context;
        Throwable noName_1 = (Throwable) throwable;

        Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(viewModel),
                null, 0, new PurchaseBoughtLoadingCoroutine(viewModel, null), 3, null);

        return Unit.INSTANCE;
    }
}
