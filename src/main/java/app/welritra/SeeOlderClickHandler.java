package app.welritra;

import app.helpers.DeviceAuthorizer;

import com.cyrirel.manifest.ui.sections.profile.past.WelriTraActivity;
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeeOlderClickHandler extends Lambda implements Function0 {

    public final WelriTraActivity activity;

    public SeeOlderClickHandler(WelriTraActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        WelriTraViewModel model = activity.getViewModel();
        CoroutineLauncher.launch(DeviceAuthorizer.scopeOf(model), null, 0, new SeeOlderJob(model, null), 3, null);
        return Unit.INSTANCE;
    }

}
