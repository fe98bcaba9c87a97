package app.profile.coroutines;

import com.cyrirel.manifest.ui.sections.profile.ProfileActivity;

public interface ProfileCoroutinesInjector {
    void inject(ProfileActivity activity);
}
