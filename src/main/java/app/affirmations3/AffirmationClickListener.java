/*
 * Click listener that forwards a tap on an affirmation card to one of its view holder's callbacks,
 * using the holder and state captured at construction. A kind of 0 invokes likeClick with the
 * state; every other kind invokes shareClick with the holder's binding and the state.
 */
package app.affirmations3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AffirmationClickListener implements View.OnClickListener {
    public final int kind;

    public final AffirmationViewHolder holder;

    public final HomeViewState.AffirmationState vm;

    @Override
    public final void onClick(View view) {
        // Kinds 1 and higher reach identical shareClick calls, so only kind 0 behaves differently.
        switch (this.kind) {
            case 0: {
                AffirmationViewHolder affirmationViewHolder = this.holder;
                HomeViewState.AffirmationState affirmationState = this.vm;
                Intrinsics.checkNotNullParameter(affirmationViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(affirmationState, "$vm");
                affirmationViewHolder.likeClick.invoke(affirmationState);
                return;
            }
            case 1: {
                AffirmationViewHolder affirmationViewHolder2 = this.holder;
                HomeViewState.AffirmationState affirmationState2 = this.vm;
                Intrinsics.checkNotNullParameter(affirmationViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(affirmationState2, "$vm");
                affirmationViewHolder2.shareClick.invoke(affirmationViewHolder2.binding, affirmationState2);
                return;
            }
            default: {
                AffirmationViewHolder affirmationViewHolder3 = this.holder;
                HomeViewState.AffirmationState affirmationState3 = this.vm;
                Intrinsics.checkNotNullParameter(affirmationViewHolder3, "this$0");
                Intrinsics.checkNotNullParameter(affirmationState3, "$vm");
                affirmationViewHolder3.shareClick.invoke(affirmationViewHolder3.binding, affirmationState3);
                return;
            }
        }
    }

    /**
     * The holder and state are not checked here; a null only fails the Intrinsics checks when
     * onClick runs.
     */
    public AffirmationClickListener(AffirmationViewHolder affirmationViewHolder, HomeViewState.AffirmationState affirmationState, int kind) {
        this.kind = kind;
        this.holder = affirmationViewHolder;
        this.vm = affirmationState;
    }
}
