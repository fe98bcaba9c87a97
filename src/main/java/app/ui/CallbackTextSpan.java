/*
 * Span that makes its text clickable and runs the given callback on every click, drawn with
 * ClickableSpan's default link look.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackTextSpan extends ClickableSpan {
    public final Function0<Unit> action;

    public CallbackTextSpan(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        action.invoke();
    }
}
