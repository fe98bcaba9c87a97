package preferences;

import com.cyrirel.manifest.ui.common.BaseActivity;

/** The content preferences screen's base: its view model comes from Hilt's factory, nothing else is injected. */
public abstract class ContentBaseActivity extends BaseActivity {
}
