package app.subscription;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.android.billingclient.api.Purchase;
import com.cyrirel.panda.sdk.Panda;
import com.cyrirel.panda.sdk.data.device.DeviceEntity;
import com.cyrirel.panda.sdk.data.device.DeviceRepositoryImpl;
import com.cyrirel.panda.sdk.data.subscriptions.ScreenKey;
import com.cyrirel.panda.sdk.data.subscriptions.SubscriptionsRepositoryImpl;
import com.cyrirel.panda.sdk.data.subscriptions.rest.ScreenResponse;
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionScreen;
import com.cyrirel.panda.sdk.ui.ScreenExtra;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import u7.l0_2;

public final class TaskWrapper implements n.a_2, cf.c_2, cf.d_2, r7.b_2.a_2, i9.n_2.a_2, i9.n_2.b_2, uc.a_2.a_3, i7.h_2, la.a_2 {
    public final int id;
    public final Object first;
    public final Object second;

    @Override
    public void a(Exception e) {
        la.j_2 taskSource = (la.j_2) this.first;
        dc.b0_2 result = (dc.b0_2) this.second;
        gc.a_2 ignored = jc.a_2.b;
        if (e != null) {
            taskSource.a(e);
        } else {
            taskSource.b(result);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.id) {
            case 0:
                {
                    String sql = (String) this.first;
                    Object[] args = (Object[]) this.second;
                    ((e1.a_2) obj).g0(sql, args);
                    return null;
                }
            case 4:
                return DeviceRepositoryImpl.onDeviceError((DeviceRepositoryImpl) this.first, (DeviceEntity) this.second, (Throwable) obj);
            case 6:
                {
                    e2.a_2 params = (e2.a_2) this.first;
                    billing.BillingManager manager = (billing.BillingManager) this.second;
                    com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) obj;
                    vg.j_2.e(params, "$params");
                    vg.j_2.e(manager, "this$0");
                    vg.j_2.e(client, "client");
                    purchases.BillingRequest request = new purchases.BillingRequest(client, params, manager);
                    return new mf.a_2<>(request);
                }
            case 7:
                {
                    e2.f_2 params = (e2.f_2) this.first;
                    billing.BillingManager manager = (billing.BillingManager) this.second;
                    com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) obj;
                    vg.j_2.e(params, "$params");
                    vg.j_2.e(manager, "this$0");
                    vg.j_2.e(client, "client");
                    purchases.BillingRequest request = new purchases.BillingRequest(client, params, manager);
                    return new mf.a_2<>(request);
                }
            case 8:
                {
                    Activity activity = (Activity) this.first;
                    e2.d_2 params = (e2.d_2) this.second;
                    com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) obj;
                    vg.j_2.e(activity, "$activity");
                    vg.j_2.e(params, "$params");
                    vg.j_2.e(client, "it");
                    e2.e_2 billingResult = client.e(activity, params);
                    vg.j_2.d(billingResult, "it.launchBillingFlow(activity, params)");
                    int ignored = xe.d_2.q;
                    return new if_.p_2<>(billingResult);
                }
            default:
                {
                    e2.i_2 params = (e2.i_2) this.first;
                    billing.BillingManager manager = (billing.BillingManager) this.second;
                    com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) obj;
                    vg.j_2.e(params, "$params");
                    vg.j_2.e(manager, "this$0");
                    vg.j_2.e(client, "client");
                    purchases.BillingRequest request = new purchases.BillingRequest(client, params, manager);
                    return new mf.a_2<>(request);
                }
        }
    }

    // Connects a new billing client and ends the connection once the emitter is disposed.
    public void b(xe.e_2 emitter) {
        try {
            connection.BillingConnector connector = (connection.BillingConnector) this.first;
            e2.h_2 listener = (e2.h_2) this.second;
            vg.j_2.e(connector, "this$0");
            vg.j_2.e(listener, "$listener");
            Context context = connector.context;
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            com.android.billingclient.api.b_2 client = new com.android.billingclient.api.b_2(null, true, context, listener);
            Object[] args = new Object[0];
            xk.a_2.a.a("startConnection", args);
            client.j(new connection.ConnectionListener(emitter, client));
            connection.ConnectionCanceller canceller = new connection.ConnectionCanceller(client);
            if_.b_2.a_2 createEmitter = (if_.b_2.a_2) emitter;
            df.a_2 disposable = new df.a_2(canceller);
            AtomicReference reference = createEmitter.r;
            ze.b_2 current;
            do {
                current = (ze.b_2) reference.get();
                if (current == df.c_2.DISPOSED) {
                    disposable.dispose();
                    return;
                }
            } while (!reference.compareAndSet(current, disposable));
            if (current != null) {
                current.dispose();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void c(Object obj, i9.j_2 flags) {
        v7.q_2 collector = (v7.q_2) this.first;
        l0_2 player = (l0_2) this.second;
        v7.r_2 listener = (v7.r_2) obj;
        SparseArray<v7.r_2.a_2> eventTimes = collector.u;
        SparseArray array = new SparseArray<>(flags.a());
        for (int i = 0; i < flags.a(); i++) {
            i9.a_2.c(i, 0, flags.a());
            int keyAt = flags.a.keyAt(i);
            v7.r_2.a_2 eventTime = eventTimes.get(keyAt);
            Objects.requireNonNull(eventTime);
            array.append(keyAt, eventTime);
        }
        listener.k();
    }

    @Override
    public Object g() {
        p7.g_2 store = (p7.g_2) this.first;
        l7.i_2 key = (l7.i_2) this.second;
        return store.c.j0(key);
    }

    @Override
    public void invoke(Object obj) {
        switch (id) {
            case 12:
                {
                    u7.j0_2 info = (u7.j0_2) this.first;
                    g9.j_2 value = (g9.j_2) this.second;
                    ((l0_2.c_2) obj).P(info.h, value);
                    return;
                }
            case 13:
                {
                    v7.r_2.a_2 eventTime = (v7.r_2.a_2) this.first;
                    m8.a_2 value = (m8.a_2) this.second;
                    ((v7.r_2) obj).V();
                    return;
                }
            case 15:
                {
                    v7.r_2.a_2 eventTime = (v7.r_2.a_2) this.first;
                    u7.i0_2 value = (u7.i0_2) this.second;
                    ((v7.r_2) obj).h();
                    return;
                }
            case 16:
                {
                    v7.r_2.a_2 eventTime = (v7.r_2.a_2) this.first;
                    List value = (List) this.second;
                    ((v7.r_2) obj).i();
                    return;
                }
            case 17:
                {
                    v7.r_2.a_2 eventTime = (v7.r_2.a_2) this.first;
                    j9.p_2 value = (j9.p_2) this.second;
                    v7.r_2 listener = (v7.r_2) obj;
                    listener.g0();
                    int ignored = value.a;
                    listener.A();
                    return;
                }
            case 18:
                {
                    v7.r_2.a_2 eventTime = (v7.r_2.a_2) this.first;
                    u7.a0_2 value = (u7.a0_2) this.second;
                    ((v7.r_2) obj).i0();
                    return;
                }
            case 19:
                {
                    v7.r_2.a_2 eventTime = (v7.r_2.a_2) this.first;
                    u7.k0_2 value = (u7.k0_2) this.second;
                    ((v7.r_2) obj).f();
                    return;
                }
            case 20:
                {
                    v7.r_2.a_2 eventTime = (v7.r_2.a_2) this.first;
                    l0_2.b_2 value = (l0_2.b_2) this.second;
                    ((v7.r_2) obj).t();
                    return;
                }
            default:
                {
                    v7.r_2.a_2 eventTime = (v7.r_2.a_2) this.first;
                    u8.l_2 value = (u8.l_2) this.second;
                    ((v7.r_2) obj).c();
                    return;
                }
        }
    }

    @Override
    public Object j(la.i_2 task) {
        // Records the outcome of the fetch in the stored metadata.
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2) this.first;
        Date fetchTime = (Date) this.second;
        int[] ignored = com.google.firebase.remoteconfig.internal.a_2.j;
        Objects.requireNonNull(fetchHandler);
        if (task.m()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.h();
            if (exception != null) {
                if (exception instanceof qd.e_2) {
                    com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    @Override
    public void k(uc.b_2 registrar) {
        uc.a_2.a_3 firstRegistration = (uc.a_2.a_3) this.first;
        uc.a_2.a_3 secondRegistration = (uc.a_2.a_3) this.second;
        uc.a_2.a_3<Object> ignored = yb.s_2.c;
        firstRegistration.k(registrar);
        secondRegistration.k(registrar);
    }

    public TaskWrapper(Activity first, e2.d_2 second) {
        id = 8;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(Activity first, Integer second) {
        id = 3;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(DeviceRepositoryImpl first, DeviceEntity second) {
        id = 4;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(SubscriptionsRepositoryImpl first, ScreenKey second) {
        id = 5;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(ScreenExtra first, Purchase second) {
        id = 2;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(com.google.firebase.remoteconfig.internal.a_2 first, Date second) {
        id = 24;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(e2.a_2 first, billing.BillingManager second) {
        id = 6;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(e2.f_2 first, billing.BillingManager second) {
        id = 7;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(e2.i_2 first, billing.BillingManager second) {
        id = 9;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(connection.BillingConnector first, e2.h_2 second) {
        id = 10;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(la.j_2 first, dc.b0_2 second) {
        id = 23;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(p7.g_2 first, l7.i_2 second) {
        id = 11;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(u7.j0_2 first, g9.j_2 second) {
        id = 12;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(uc.a_2.a_3 first, uc.a_2.a_3 second) {
        id = 22;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(v7.q_2 first, l0_2 second) {
        id = 14;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(v7.r_2.a_2 first, j9.p_2 second) {
        id = 17;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(v7.r_2.a_2 first, List second) {
        id = 16;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(v7.r_2.a_2 first, m8.a_2 second) {
        id = 13;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(v7.r_2.a_2 first, u7.a0_2 second) {
        id = 18;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(v7.r_2.a_2 first, u7.i0_2 second) {
        id = 15;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(v7.r_2.a_2 first, u7.k0_2 second) {
        id = 19;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(v7.r_2.a_2 first, l0_2.b_2 second) {
        id = 20;
        this.first = first;
        this.second = second;
    }

    public TaskWrapper(v7.r_2.a_2 first, u8.l_2 second) {
        id = 21;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object obj) {
        switch (id) {
            case 2:
                Panda.onPurchaseResult((ScreenExtra) first, (Purchase) second, (Boolean) obj);
                return;
            case 3:
                Panda.onScreenLoaded((Activity) first, (Integer) second, (SubscriptionScreen) obj);
                return;
            default:
                SubscriptionsRepositoryImpl.onScreenResponse((SubscriptionsRepositoryImpl) first, (ScreenKey) second, (ScreenResponse) obj);
                return;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
