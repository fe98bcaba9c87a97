/*
 * Adapts a PandaImpl instance into a Callable whose result comes from one of three static
 * PandaImpl methods, picked by the kind given at construction.
 */
package app.panda;

import com.cyrirel.panda.sdk.PandaImpl;

import java.util.concurrent.Callable;

public final class PandaCallable implements Callable {

    public final PandaImpl target;

    public PandaCallable(PandaImpl value, int i) {
        this.kind = i;
        this.target = value;
    }

    // Selects which PandaImpl call call() makes.
    public final int kind;

    @Override
    public final Object call() {
        // Kinds 0 and 1 have their own cases, and any other value uses b.
        switch (this.kind) {
            case 0:
                return PandaImpl.c(this.target);
            case 1:
                return PandaImpl.e(this.target);
            default:
                return PandaImpl.b(this.target);
        }
    }
}
