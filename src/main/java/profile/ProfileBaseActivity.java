package profile;

import com.cyrirel.manifest.ui.common.BaseActivity;
import com.cyrirel.manifest.ui.sections.profile.ProfileActivity;

import app.profile.coroutines.ProfileCoroutinesInjector;

/** The profile screen's base in the form Hilt generates: injects the screen once its context is there. */
public abstract class ProfileBaseActivity extends BaseActivity {

    public boolean injected = false;

    public ProfileBaseActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((ProfileCoroutinesInjector) generatedComponent()).inject((ProfileActivity) this);
            }
        });
    }
}
