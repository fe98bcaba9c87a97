package fenmevik;

import com.cyrirel.manifest.ui.sections.debug.DebugActivity;

/** Injects the debug activity. */
public interface FenmeVikInjector {
    void injectDebugActivity(DebugActivity activity);
}
