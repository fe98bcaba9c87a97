/*
 * A ViewPager2 page transformer that holds a share card holder, a page margin and an interpolator,
 * all fixed at construction.
 */
package app.affirmations3;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.viewpager2.widget.ViewPager2;

import sharecard.ShareCardHolder;

public final class ParallaxPageTransformer implements ViewPager2.PageTransformer {
    public final ShareCardHolder pageView;
    public final float pageMargin;
    public final Interpolator interpolator;

    public ParallaxPageTransformer(ShareCardHolder pageView, double intensity, float pageMargin, Interpolator interpolator) {
        this.pageView = pageView;
        this.pageMargin = pageMargin;
        this.interpolator = interpolator;
    }

    /**
     * ViewPager2 calls this for each attached page while scrolling, with position 0 for the
     * centred page and -1 or 1 for the pages one step to either side.
     */
    @Override
    public void transformPage(View page, float position) {
    }
}
