/*
 * Adapts a one-argument Kotlin function into an RxJava Consumer. The kind fixed at construction
 * decides which static Panda method gets the function and the emitted value, and how that value is
 * cast. For example, kind 2 handles a subscription state and kind 1 handles an error.
 */
package app.panda;

import androidx.fragment.app.Fragment;

import com.cyrirel.panda.sdk.Panda;
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionState;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PandaConsumer implements Consumer {

    public final Function1 target;

    public PandaConsumer(Function1 value, int i) {
        this.kind = i;
        // All nine branches store the function alike, and the kind is only read in accept.
        switch (i) {
            case 1:
                this.target = value;
                return;
            case 2:
                this.target = value;
                return;
            case 3:
                this.target = value;
                return;
            case 4:
                this.target = value;
                return;
            case 5:
                this.target = value;
                return;
            case 6:
                this.target = value;
                return;
            case 7:
                this.target = value;
                return;
            case 8:
                this.target = value;
                return;
            default:
                this.target = value;
                return;
        }
    }

    // Selects which Panda callback accept() invokes.
    public final int kind;

    @Override
    public final void accept(Object object) {
        // Kinds 0 through 7 have their own methods, and 8 or any unlisted value goes to f.
        switch (this.kind) {
            case 0:
                // Only kind 0 casts to Fragment and only kind 2 to SubscriptionState. Every other
                // kind expects a Throwable, so a value of the wrong type throws
                // ClassCastException.
                Panda.k(this.target, (Fragment) object);
                return;
            case 1:
                Panda.l(this.target, (Throwable) object);
                return;
            case 2:
                Panda.c(this.target, (SubscriptionState) object);
                return;
            case 3:
                Panda.e(this.target, (Throwable) object);
                return;
            case 4:
                Panda.d(this.target, (Throwable) object);
                return;
            case 5:
                Panda.i(this.target, (Throwable) object);
                return;
            case 6:
                Panda.p(this.target, (Throwable) object);
                return;
            case 7:
                Panda.b(this.target, (Throwable) object);
                return;
            default:
                Panda.f(this.target, (Throwable) object);
                return;
        }
    }
}
