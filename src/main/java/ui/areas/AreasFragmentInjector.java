/*
 * Declares the single inject call that AreasFragmentBase makes on its generated component for an
 * AreasFragment.
 */
package ui.areas;

import com.cyrirel.manifest.ui.sections.onboarding.areas.AreasFragment;

public interface AreasFragmentInjector {

    public void inject(AreasFragment areasFragment);
}
