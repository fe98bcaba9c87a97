package databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import widgetbinding.CardContentBinding;

/** The views of item_unlock_affirmation; the past affirmations adapter looks them up itself. */
public final class UnlockItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final CardContentBinding card;

    public UnlockItemBinding(FrameLayout rootView, CardContentBinding card, int unused) {
        this.rootView = rootView;
        this.card = card;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
