/*
 * Declares the single injection entry point for a PickCategoriesActivity.
 */
package ui.pickcategories;

import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesActivity;

public interface ActivityInjector {
    void inject(PickCategoriesActivity activity);
}
