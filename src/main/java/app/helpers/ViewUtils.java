package app.helpers;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import app.content.model.Category;

/**
 * Names the list adapters call: a category's title (TimeFormatter's) and view binding's child lookup.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static String getTitle(Category category, Context context) {
        return TimeFormatter.Companion.getCategoryTitle(category, context);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
