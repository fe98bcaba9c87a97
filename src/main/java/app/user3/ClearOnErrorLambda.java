/*
 * Completion callback that drops the owner's reference to its authorize job, ignoring the cause
 * passed in.
 */
package app.user3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Clears the owner's authorize job when invoked. */
public final class ClearOnErrorLambda extends Lambda implements Function1 {
    public final AuthorizeDevice owner;

    @Override
    public Object invoke(Object cause) {
        this.invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    public void invoke(Throwable error) {
        this.owner.authorizeJob = null;
    }

    public ClearOnErrorLambda(AuthorizeDevice owner) {
        // Arity one, matching Function1.
        super(1);
        this.owner = owner;
    }
}
