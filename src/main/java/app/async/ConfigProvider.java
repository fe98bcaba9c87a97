/*
 * Suspending fetch in Kotlin coroutine form that resumes its continuation with a
 * PurchaseValueEvent.
 */
package app.async;

import app.billing2.PurchaseValueEvent;

import kotlin.coroutines.Continuation;

public interface ConfigProvider {
    public abstract Object fetch(Continuation<? super PurchaseValueEvent> continuation);
}
