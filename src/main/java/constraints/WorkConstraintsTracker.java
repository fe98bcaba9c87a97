package constraints;

import android.content.Context;

import n1.g_2;

import constraints.c_2;

import t1.e_2;
import t1.f_2;
import t1.h_2;

import w1.p_2;

/**
 * Holds the constraint controllers and tracks which work items they are holding back.
 */
public class WorkConstraintsTracker implements t1.c_2.a_2 {

    public static final String d = g_2.e("WorkConstraintsTracker");

    public final c_2 a;
    public final t1.c_2[] b;
    public final Object c;

    public WorkConstraintsTracker(
            Context context, z1.a_2 taskExecutor, c_2 listener) {
        Context appContext = context.getApplicationContext();
        a = listener;
        b =
                new t1.c_2[]{
                        new t1.a_2(appContext, taskExecutor),
                        new t1.b_2(appContext, taskExecutor),
                        new h_2(appContext, taskExecutor),
                        new t1.d_2(appContext, taskExecutor),
                        new t1.g_2(appContext, taskExecutor),
                        new f_2(appContext, taskExecutor),
                        new e_2(appContext, taskExecutor)
                };
        c = new Object();
    }

    /**
     * Checks whether a work item may run with the current constraint values.
     *
     * @param workSpecId The id of the work item to check.
     * @return {@code true} if no controller holds the work item back.
     */
    public boolean a(String workSpecId) {
        synchronized (c) {
            for (t1.c_2 controller : b) {
                Object value = controller.b;
                if (value != null && controller.c(value)
                        && controller.a.contains(workSpecId)) {
                    g_2.c().a(d,
                            String.format("Work %s constrained by %s", workSpecId,
                                    controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Replaces the current set of work items being tracked.
     *
     * @param workSpecs The work items to track.
     */
    public void b(Iterable<p_2> workSpecs) {
        synchronized (c) {
            for (t1.c_2 controller : b) {
                if (controller.d != null) {
                    controller.d = null;
                    controller.e(null, controller.b);
                }
            }
            for (t1.c_2 controller : b) {
                controller.d(workSpecs);
            }
            for (t1.c_2 controller : b) {
                if (controller.d != this) {
                    controller.d = this;
                    controller.e(this, controller.b);
                }
            }
        }
    }

    /**
     * Resets the current set of work items being tracked to an empty list.
     */
    public void c() {
        synchronized (c) {
            for (t1.c_2 controller : b) {
                if (!controller.a.isEmpty()) {
                    controller.a.clear();
                    controller.c.b(controller);
                }
            }
        }
    }

}
