/*
 * Adapts a no-argument Kotlin function into an RxJava Action. The kind number fixed at
 * construction picks which static Panda method receives the function when the action runs.
 */
package app.panda;

import com.cyrirel.panda.sdk.Panda;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;

public final class PandaAction implements Action {

    public final Function0 target;

    public PandaAction(Function0 value, int i) {
        this.kind = i;
        // Every branch stores the function the same way, so the kind only matters later, in run.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    this.target = value;
                    return;
                } else {
                    this.target = value;
                    return;
                }
            } else {
                this.target = value;
                return;
            }
        } else {
            this.target = value;
            return;
        }
    }

    // Selects which Panda callback run() invokes.
    public final int kind;

    @Override
    public final void run() {
        // Kinds 0 to 3 each map to their own method, and any other value, such as 4 or -1, falls
        // to the default method h.
        switch (this.kind) {
            case 0:
                Panda.j(this.target);
                return;
            case 1:
                Panda.a(this.target);
                return;
            case 2:
                Panda.n(this.target);
                return;
            case 3:
                Panda.r(this.target);
                return;
            default:
                Panda.h(this.target);
                return;
        }
    }
}
