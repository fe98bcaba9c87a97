/*
 * Animator listener that starts its captured AnimatorSet again whenever an animation it listens to
 * ends. When attached to that same set, it makes the set loop until the listener is removed.
 */
package app.affirmations3;

import android.animation.Animator;
import android.animation.AnimatorSet;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorRestartListener implements Animator.AnimatorListener {
    public final AnimatorSet animatorSet;

    public AnimatorRestartListener(AnimatorSet animatorSet2) {
        this.animatorSet = animatorSet2;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Animator.cancel also ends the animation, so a cancel reaches this restart too unless the
        // listener was removed first.
        this.animatorSet.start();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
