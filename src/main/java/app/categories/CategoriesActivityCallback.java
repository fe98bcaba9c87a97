/*
 * Lets an implementer receive a CategoriesActivity through its attach method.
 */
package app.categories;

import com.cyrirel.manifest.ui.sections.categories.CategoriesActivity;

public interface CategoriesActivityCallback {
    void attach(CategoriesActivity activity);
}
