package app.subscription;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import com.cyrirel.manifest.ui.sections.themes.ThemesActivity;
import com.cyrirel.panda.sdk.Panda;
import com.cyrirel.panda.sdk.data.subscriptions.SubscriptionsRepositoryImpl;
import com.cyrirel.panda.sdk.data.subscriptions.google.PurchasesGoogleStoreImpl;
import com.cyrirel.panda.sdk.data.subscriptions.rest.PurchasesRestStoreImpl;
import com.cyrirel.panda.sdk.data.subscriptions.rest.SendSubscriptionResponse;
import com.cyrirel.panda.sdk.ui.SubscriptionFragment;
import com.cyrirel.panda.sdk.ui.SubscriptionFragmentKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

import u7.l0_2;

public final class CallbackAdapter implements n.a_2, androidx.activity.result.b_2, cf.c_2, cf.a_2, cf.d_2, cf.e_2, q7.k_2.b_2,
        i9.n_2.a_2, i9.g_2, a8.l_2, r8.g_2.a_2, pd.g_2.a_2, uc.a_2.a_3, gc.a_2.a_3, i7.e_2, la.h_2 {
    public static final CallbackAdapter CASE_0 = new CallbackAdapter(0);
    public static final CallbackAdapter CASE_2 = new CallbackAdapter(2);
    public static final CallbackAdapter CASE_3 = new CallbackAdapter(3);
    public static final CallbackAdapter CASE_4 = new CallbackAdapter(4);
    public static final CallbackAdapter CASE_5 = new CallbackAdapter(5);
    public static final CallbackAdapter CASE_6 = new CallbackAdapter(6);
    public static final CallbackAdapter CASE_7 = new CallbackAdapter(7);
    public static final CallbackAdapter CASE_8 = new CallbackAdapter(8);
    public static final CallbackAdapter CASE_9 = new CallbackAdapter(9);
    public static final CallbackAdapter CASE_10 = new CallbackAdapter(10);
    public static final CallbackAdapter CASE_11 = new CallbackAdapter(11);
    public static final CallbackAdapter CASE_12 = new CallbackAdapter(12);
    public static final CallbackAdapter CASE_13 = new CallbackAdapter(13);
    public static final CallbackAdapter CASE_14 = new CallbackAdapter(14);
    public static final CallbackAdapter CASE_15 = new CallbackAdapter(15);
    public static final CallbackAdapter CASE_17 = new CallbackAdapter(17);
    public static final CallbackAdapter CASE_18 = new CallbackAdapter(18);
    public static final CallbackAdapter CASE_19 = new CallbackAdapter(19);
    public static final CallbackAdapter CASE_20 = new CallbackAdapter(20);
    public static final CallbackAdapter CASE_21 = new CallbackAdapter(21);
    public static final CallbackAdapter CASE_23 = new CallbackAdapter(23);
    public static final CallbackAdapter CASE_24 = new CallbackAdapter(24);
    public static final CallbackAdapter CASE_27 = new CallbackAdapter(27);
    public static final CallbackAdapter CASE_28 = new CallbackAdapter(28);
    public final int id;

    @Override
    public void accept(Object obj) {
        switch (id) {
            case 3:
                Panda.handleError((Throwable) obj);
                return;
            case 8:
                SubscriptionFragment.handleError((Throwable) obj);
                return;
            case 10:
                {
                    Throwable th = (Throwable) obj;
                    xk.a_2.a.b(th);
                    return;
                }
            default:
                ((z7.h_2.a_2) obj).a();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (id) {
            case 0:
                {
                    e1.a_2 database = (e1.a_2) obj;
                    return null;
                }
            case 1:
                return ((e1.f_2) obj).w0();
            case 5:
                return SubscriptionsRepositoryImpl.mapList((List) obj);
            case 6:
                return PurchasesGoogleStoreImpl.mapList((List) obj);
            case 7:
                return PurchasesRestStoreImpl.mapSendResponse((SendSubscriptionResponse) obj);
            case 11:
                {
                    Cursor cursor = (Cursor) obj;
                    i7.b_2 ignored = q7.k_2.u;
                    return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                }
            case 12:
                {
                    // Concatenates the blobs of all rows into one array.
                    Cursor cursor = (Cursor) obj;
                    i7.b_2 ignored = q7.k_2.u;
                    ArrayList arrayList = new ArrayList<>();
                    int totalLength = 0;
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        arrayList.add(blob);
                        totalLength += blob.length;
                    }
                    byte[] bArr = new byte[totalLength];
                    int offset = 0;
                    for (int index = 0; index < arrayList.size(); index++) {
                        byte[] chunk = (byte[]) arrayList.get(index);
                        System.arraycopy(chunk, 0, bArr, offset, chunk.length);
                        offset += chunk.length;
                    }
                    return bArr;
                }
            default:
                {
                    // Serializes the message into an exactly sized byte array.
                    od.i_2 message = (od.i_2) obj;
                    Objects.requireNonNull(message);
                    try {
                        int size = message.a();
                        byte[] bArr = new byte[size];
                        Logger ignored = ae.h_2.b;
                        ae.h_2.b_2 output = new ae.h_2.b_2(bArr, 0, size);
                        message.l(output);
                        if (output.a0() != 0) {
                            throw new IllegalStateException("Did not write as much data as expected.");
                        }
                        return bArr;
                    } catch (IOException e) {
                        throw new RuntimeException(message.m("byte array"), e);
                    }
                }
        }
    }

    @Override
    public a8.h_2[] e() {
        switch (id) {
            case 17:
                return new a8.h_2[]{new d8.b_2()};
            case 18:
                return new a8.h_2[]{new h8.i_2(0)};
            default:
                return new a8.h_2[]{new j8.e_2(0)};
        }
    }

    @Override
    public String f(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public void invoke(Object obj) {
        ((l0_2.c_2) obj).s(u7.m_2.b(new u7.v_2(1), 1003));
    }

    @Override
    public la.i_2 l(Object obj) {
        rd.d_2 input = (rd.d_2) obj;
        return la.l_2.e(null);
    }

    public CallbackAdapter(int id) {
        this.id = id;
    }

    @Override
    public boolean a(int first, int second, int third, int fourth, int fifth) {
        r8.g_2.a_2 ignored = r8.g_2.b;
        return false;
    }

    @Override
    public void c(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        int ignored = ThemesActivity.state;
    }

    @Override
    public Object d(JsonReader jsonReader) throws IOException {
        switch (id) {
            case 25:
                return gc.a_2.b(jsonReader);
            default:
                return gc.a_2.a(jsonReader);
        }
    }

    @Override
    public void k(uc.b_2 registrar) {
        uc.a_2.a_3<Object> ignored = yb.s_2.c;
    }

    @Override
    public void run() {
        SubscriptionsRepositoryImpl.onComplete();
    }

    @Override
    public boolean test(Object obj) {
        return SubscriptionFragmentKt.matchesEvent((billing.BillingEvent) obj);
    }
}
