package app.subscription;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.JsonReader;

import com.cyrirel.manifest.ui.sections.categories.CategoriesActivity;
import com.cyrirel.panda.sdk.Panda;
import com.cyrirel.panda.sdk.data.subscriptions.SubscriptionsRepositoryImpl;
import com.cyrirel.panda.sdk.data.subscriptions.google.PurchasesGoogleStoreImpl;
import com.cyrirel.panda.sdk.ui.SubscriptionFragment;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

public final class LockErrorCallbackAdapter implements n.a_2, androidx.activity.result.b_2, cf.e_2, cf.c_2, cf.d_2, cf.a_2, i7.h_2,
        q7.k_2.b_2, i9.g_2, a8.l_2, l8.p_2.g_2, pd.g_2.a_2, gc.a_2.a_3, la.h_2 {
    public static final LockErrorCallbackAdapter CASE_0 = new LockErrorCallbackAdapter(0);
    public static final LockErrorCallbackAdapter CASE_1 = new LockErrorCallbackAdapter(1);
    public static final LockErrorCallbackAdapter CASE_2 = new LockErrorCallbackAdapter(2);
    public static final LockErrorCallbackAdapter CASE_3 = new LockErrorCallbackAdapter(3);
    public static final LockErrorCallbackAdapter CASE_4 = new LockErrorCallbackAdapter(4);
    public static final LockErrorCallbackAdapter CASE_5 = new LockErrorCallbackAdapter(5);
    public static final LockErrorCallbackAdapter CASE_6 = new LockErrorCallbackAdapter(6);
    public static final LockErrorCallbackAdapter CASE_7 = new LockErrorCallbackAdapter(7);
    public static final LockErrorCallbackAdapter CASE_8 = new LockErrorCallbackAdapter(8);
    public static final LockErrorCallbackAdapter CASE_9 = new LockErrorCallbackAdapter(9);
    public static final LockErrorCallbackAdapter CASE_10 = new LockErrorCallbackAdapter(10);
    public static final LockErrorCallbackAdapter CASE_16 = new LockErrorCallbackAdapter(16);
    public static final LockErrorCallbackAdapter CASE_17 = new LockErrorCallbackAdapter(17);
    public static final LockErrorCallbackAdapter CASE_18 = new LockErrorCallbackAdapter(18);
    public static final LockErrorCallbackAdapter CASE_19 = new LockErrorCallbackAdapter(19);
    public static final LockErrorCallbackAdapter CASE_20 = new LockErrorCallbackAdapter(20);
    public static final LockErrorCallbackAdapter CASE_21 = new LockErrorCallbackAdapter(21);
    public final int id;

    @Override
    public Object apply(Object obj) {
        switch (id) {
            case 0:
                return ((e1.a_2) obj).M();
            case 1:
                return ((e1.f_2) obj).y();
            case 6:
                return PurchasesGoogleStoreImpl.convertList((List) obj);
            default:
                {
                    Throwable th = (Throwable) obj;
                    i7.b_2 ignored = q7.k_2.u;
                    throw new r7.a_2("Timed out while trying to acquire the lock.", th);
                }
        }
    }

    @Override
    public a8.h_2[] e() {
        switch (id) {
            case 15:
                return new a8.h_2[]{new f8.e_2(0)};
            default:
                return new a8.h_2[]{new j8.w_2()};
        }
    }

    @Override
    public String f(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public int h(Object obj) {
        // Prefers the platform software decoders and ranks the raw MTK decoder last before API 26.
        l8.k_2 codecInfo = (l8.k_2) obj;
        Pattern ignored = l8.p_2.a;
        String name = codecInfo.a;
        return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                ? i9.b0_2.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }

    @Override
    public la.i_2 l(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) obj;
        return la.l_2.e(null);
    }

    @Override
    public void run() {
        Object[] objArr = new Object[0];
        xk.a_2.a.a("onComplete", objArr);
    }

    @Override
    public boolean test(Object obj) {
        billing.BillingEvent event = (billing.BillingEvent) obj;
        vg.j_2.e(event, "it");
        return event instanceof billing.BillingEvent.Completed;
    }

    public LockErrorCallbackAdapter(int id) {
        this.id = id;
    }

    @Override
    public void a(Exception e) {}

    @Override
    public void accept(Object obj) {
        switch (id) {
            case 4:
                Panda.handleFailure((Throwable) obj);
                return;
            case 5:
                SubscriptionsRepositoryImpl.handleError((Throwable) obj);
                return;
            case 7:
                SubscriptionFragment.handleList((List) obj);
                return;
            default:
                ((z7.h_2.a_2) obj).c();
                return;
        }
    }

    @Override
    public void c(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        int ignored = CategoriesActivity.state;
    }

    @Override
    public Object d(JsonReader jsonReader) throws IOException {
        switch (id) {
            case 19:
                return gc.a_2.d(jsonReader);
            default:
                return gc.a_2.a(jsonReader);
        }
    }
}
