/*
 * Handles taps on the main screen's navigation controls, choosing its behaviour from the integer
 * it was built with. Values 0, 1 and 2 open the categories, themes and profile screens, each with
 * the same slide-to-top enter and exit animations. Any other value tells the activity's view model
 * that the crown was clicked.
 */
package app.affirmations3;

import android.content.Intent;
import android.view.View;

import com.cyrirel.manifest.R;
import com.cyrirel.manifest.ui.sections.categories.CategoriesActivity;
import com.cyrirel.manifest.ui.sections.main.MainActivity;
import com.cyrirel.manifest.ui.sections.main.MainViewModel;
import com.cyrirel.manifest.ui.sections.profile.ProfileActivity;
import com.cyrirel.manifest.ui.sections.themes.ThemesActivity;


public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Fixed at construction. Only 0, 1 and 2 are matched; every other value falls through to the
     * crown action.
     */
    public final int action;

    public MainActivityClickListener(MainActivity activity, int freq) {
        this.action = freq;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MainActivity this_$receiver = this.activity;
                int DEFAULT_TAB = MainActivity.DEFAULT_TAB;
                Intent intent = new Intent(this_$receiver, CategoriesActivity.class);
                this_$receiver.startActivity(intent);
                // Must run right after startActivity to replace the default transition for that
                // launch.
                this_$receiver.overridePendingTransition(R.anim.enter_slide_to_top, R.anim.exit_slide_to_top);
                return;
            }
            case 1: {
                MainActivity this_$receiver = this.activity;
                int DEFAULT_TAB = MainActivity.DEFAULT_TAB;
                Intent intent = new Intent(this_$receiver, ThemesActivity.class);
                this_$receiver.startActivity(intent);
                this_$receiver.overridePendingTransition(R.anim.enter_slide_to_top, R.anim.exit_slide_to_top);
                return;
            }
            case 2: {
                MainActivity this_$receiver = this.activity;
                int DEFAULT_TAB = MainActivity.DEFAULT_TAB;
                Intent intent = new Intent(this_$receiver, ProfileActivity.class);
                this_$receiver.startActivity(intent);
                this_$receiver.overridePendingTransition(R.anim.enter_slide_to_top, R.anim.exit_slide_to_top);
                return;
            }
        }
        // Reached only when action matched no case, because each case returns.
        MainActivity this_$receiver = this.activity;
        int DEFAULT_TAB = MainActivity.DEFAULT_TAB;
        MainViewModel viewModel = this_$receiver.getViewModel();
        viewModel.onCrownClick();
    }
}
