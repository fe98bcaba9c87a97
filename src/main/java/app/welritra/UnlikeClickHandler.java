package app.welritra;

import app.helpers.AffirmationMapper;
import app.helpers.DeviceAuthorizer;
import app.welritra.AffirmationListItem.AffirmationItem;

import com.cyrirel.manifest.ui.sections.profile.past.WelriTraActivity;
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import threading.AppDispatchers;

public final class UnlikeClickHandler extends Lambda implements Function1 {

    public final WelriTraActivity activity;

    public UnlikeClickHandler(WelriTraActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        AffirmationItem item = (AffirmationItem) p1;
        WelriTraViewModel model = activity.getViewModel();
        CoroutineLauncher.launch(DeviceAuthorizer.scopeOf(model), AppDispatchers.io, 0, new UnlikeJob(model, item, null), 2, null);
        CoroutineLauncher.launch(DeviceAuthorizer.scopeOf(model), AffirmationMapper.supervisorJob(null, 1).plus(AppDispatchers.main), 0, new UnlikeFollowUpJob(model, item, null), 2, null);
        return Unit.INSTANCE;
    }
}
