/*
 * Serves the categories screen as both an activity-result callback and a window-insets listener.
 * An OK result starts subscribedFromItem on the view model, and each inset pass copies the
 * system-bar bottom inset into the list's bottom padding.
 */
package app.categories

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.viewModelScope
import com.cyrirel.manifest.ui.sections.categories.CategoriesActivity
import kotlinx.coroutines.launch

internal class CategoriesWindowListener(val activity: CategoriesActivity) : ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener {
    override fun onActivityResult(result: ActivityResult) {
        val unlocked = result.resultCode == Activity.RESULT_OK
        if (unlocked) {
            val model = activity.viewModel
            // Runs in viewModelScope, so the call is tied to the view model's lifetime. Any result
            // code other than RESULT_OK does nothing.
            model.viewModelScope.launch { model.subscribedFromItem() }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val padding = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // updateLayoutParams needs v's params to be MarginLayoutParams. Only the list's bottom
        // padding changes: for example, a 48 px bar inset gives 48 px, and the list's left, top
        // and right padding are kept.
        v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            activity.binding.categoriesList.setPadding(
                activity.binding.categoriesList.paddingLeft,
                activity.binding.categoriesList.paddingTop,
                activity.binding.categoriesList.paddingRight,
                padding.bottom
            )
        }

        // The insets are returned unchanged, so they are not consumed here.
        return insets
    }
}
