/*
 * A multipurpose holder with two untyped slots, first and second, and an int kind; each
 * constructor sets kind and fills the slots with its own types. Methods cast the slots back to the
 * types their matching constructor stored, so each method is only meaningful on instances built
 * that way. Roles include a cross-process file lock, SQL text with bind arguments, a cached flag
 * lookup on shared static state, an upload-response handler, analytics event senders, a
 * command-handler registry and a bitmap-drawable encoder adapter. The methods j and sendEvent
 * switch on kind to pick their behaviour.
 */
package rx.adapter;

import ad.EnhancedIntentService;
import ad.k_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.h0_2;

import app.subscription.RoomDatabase;
import app.subscription.y_2;

import app.content.model.Category;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.helpers.h_2;

import ea.a0_2;
import ea.b0_2;
import ea.b4_2;
import ea.d4_2;
import ea.h4_2;
import ea.m_2;
import ea.n_2;
import ea.o_2;
import ea.s_2;
import ea.t_2;
import ea.u_2;
import ea.v0_2;
import ea.v3_2;
import ea.v_2;
import ea.w3_2;
import ea.x_2;
import ea.y6_2;

import app.analytics.EventTracker;

import app.subscription2.LifetimePlanOneTime;

import analytics.events.GenViewNotificationsPopupEvent;

import ja.e6_2;
import ja.g3_2;
import ja.i3_2;
import ja.j_2;
import ja.m6_2;
import ja.n3_2;
import ja.z3_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.ReferenceQueue;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import k4.ScreenType2;

import kg.NoWhenBranchMatchedException;

import la.i_2;

import app.analytics.profile.ProfileViewFavoritesEvent;

import n9.r_2;

import retrofit.Response;

import vg.Intrinsics;

public class PurchaseTracker<T> implements e1.e_2, b5.g_2, la.a_2, b4_2, g3_2, la.d_2 {

	public Object first;
	public Object second;
	/**
	 * Role selector read by j and sendEvent; the constructors set values from 0 to 29, and the
	 * int-taking constructors store their argument as given.
	 */
	public int kind;

	/**
	 * Builds only containers. Kind 14 leaves both slots null, and any value not listed gets two
	 * HashMaps. Kind 19 is a command registry: first maps command-id strings to handlers, and
	 * second is the fallback handler that resolve uses for unknown names.
	 */
	public PurchaseTracker(int i) {
		kind = i;
		switch (i) {
			case 13:
				first = new AtomicReference<>();
				second = new q.a_2<>();
				return;
			case 14:
				return;
			case 15:
				first = new ByteArrayOutputStream(512);
				// The stream writes into the buffer in first, so bytes written through second can
				// be read from first; 512 is only the initial capacity.
				second = new DataOutputStream((ByteArrayOutputStream) first);
				return;
			case 18:
				first = new ConcurrentHashMap<>(16,
					0.75F,
					10);
				second = new ReferenceQueue<>();
				return;
			case 19:
				first = new HashMap<>();
				second = new v_2(1);
				// Order matters because registerHandler overwrites keys: when two handlers list
				// the same command id, the later one wins.
				registerHandler(new s_2(0));
				registerHandler(new u_2(0));
				registerHandler(new v_2(0));
				registerHandler(new x_2());
				registerHandler(new s_2(1));
				registerHandler(new u_2(1));
				registerHandler(new a0_2());
				return;
			case 21:
				first = new TreeMap<>();
				second = new TreeMap<>();
				return;
			default:
				first = new HashMap<>();
				second = new HashMap<>();
				return;
		}
	}

	public PurchaseTracker(EnhancedIntentService service,
						   Intent intent) {
		kind = 28;
		first = service;
		second = intent;
	}

	public PurchaseTracker(Context context,
						   Intent intent) {
		kind = 29;
		first = context;
		second = intent;
	}

	public PurchaseTracker(Context context,
						   e2.h_2 purchaseUpdateListener) {
		kind = 5;
		first = context;
		// The receiver wrapper gets a reference to this tracker; unregisterReceiver later reads it
		// from second.
		second = new e2.t_2(this,
			purchaseUpdateListener);
	}

	public PurchaseTracker(AppMeasurementDynamiteService appMeasurementDynamiteService, v0_2 listener) {
		kind = 25;
		// Slots are reversed compared with most constructors: the listener goes in first and the
		// service in second.
		second = appMeasurementDynamiteService;
		first = listener;
	}

	public PurchaseTracker(e2.e_2 billingClient, List list) {
		kind = 4;
		first = list;
		second = billingClient;
	}

	public PurchaseTracker(d4_2 flagSource,
						   String name) {
		kind = 20;
		first = flagSource;
		second = name;
	}

	public PurchaseTracker(EventTracker eventTracker,
						   int i) {
		kind = i;
		// For any kind other than 10, second holds the literal "categories", which sendEvent (kind
		// 7) and sendCategoryChange pass on as a string. For kind 10 it holds the value that
		// o9.h_2.w derives from the lifetime plan id.
		if (i != 10) {
			Intrinsics.e(eventTracker,
				"analytics");
			first = eventTracker;
			second = "categories";
			return;
		}
		Intrinsics.e(eventTracker,
			"analytics");
		first = eventTracker;
		second = o9.h_2.w(LifetimePlanOneTime.INSTANCE.id);
	}

	public PurchaseTracker(EventTracker eventTracker,
						   c4.g_2 customSource) {
		kind = 8;
		Intrinsics.e(eventTracker,
			"analytics");
		Intrinsics.e(customSource,
			"source");
		first = eventTracker;
		second = customSource;
	}

	public PurchaseTracker(EventTracker eventTracker,
						   ScreenType2 screenType2) {
		kind = 9;
		Intrinsics.e(eventTracker,
			"analytics");
		Intrinsics.e(screenType2,
			"source");
		first = eventTracker;
		second = screenType2;
	}

	public PurchaseTracker(z3_2 owner,
						   String name) {
		kind = 22;
		// Name in first and owner in second, the same layout as kind 24, so d returns the name.
		this.second = owner;
		this.first = name;
	}

	public PurchaseTracker(e6_2 owner) {
		kind = 23;
		second = owner;
	}

	public PurchaseTracker(m6_2 manager,
						   String name) {
		kind = 24;
		second = manager;
		first = name;
	}

	public PurchaseTracker(n9.c_2 client,
						   Bundle bundle) {
		kind = 17;
		first = client;
		second = bundle;
	}

	public PurchaseTracker(IBinder binder) throws RemoteException {
		kind = 16;
		// The descriptor decides the slot. A platform messenger goes into first. The compat
		// descriptor is wrapped into second with first null. Any other descriptor, including null
		// (which String.valueOf turns into "null"), is logged and rejected with RemoteException.
		String interfaceDescriptor = binder.getInterfaceDescriptor();
		if ("android.os.IMessenger".equals(interfaceDescriptor)) {
			first = new Messenger(binder);
			second = null;
		} else {
			if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
				String descriptor = String.valueOf(interfaceDescriptor);
				Log.w("MessengerIpcClient",
					descriptor.length() != 0 ? "Invalid interface descriptor: ".concat(descriptor)
						: new String("Invalid interface descriptor: "));
				throw new RemoteException();
			}
			second = new n9.d_2(binder);
			first = null;
		}
	}

	public PurchaseTracker(e5.d_2 bitmapPool,
						   b5.g_2 encoder) {
		kind = 12;
		first = bitmapPool;
		second = encoder;
	}

	public PurchaseTracker(FrameLayout frameLayout,
						   TextView tv_loader_text) {
		kind = 6;
		first = frameLayout;
		second = tv_loader_text;
	}

	public PurchaseTracker(FileChannel fileChannel,
						   FileLock fileLock) {
		kind = 27;
		first = fileChannel;
		second = fileLock;
	}

	public PurchaseTracker(String sql,
						   Object[] bindArgs) {
		kind = 3;
		first = sql;
		second = bindArgs;
	}

	public PurchaseTracker(String name, h4_2 fileStore) {
		kind = 26;
		first = name;
		second = fileStore;
	}

	public PurchaseTracker(Response response, Throwable throwable) {
		kind = 0;
		this.first = response;
		second = throwable;
	}

	public PurchaseTracker(TextView textView) {
		kind = 1;
		this.first = textView;
	}

	public PurchaseTracker(RoomDatabase roomDatabase) {
		kind = 2;
		// An identity-based set: elements are compared by reference, not by equals.
		first = Collections.newSetFromMap(new IdentityHashMap<>());
		second = roomDatabase;
	}

	public PurchaseTracker(String sql) {
		// With null bind arguments, h binds nothing.
		this(sql, (Object[]) null);
	}

	/**
	 * Creates or opens the named file under the app's files directory and blocks in lock() until
	 * an exclusive lock is granted. On IOException, Error or OverlappingFileLockException (the
	 * lock is already held in this JVM), it releases what it had acquired and returns null, so
	 * callers must handle null. On success the caller owns both objects and frees them with
	 * releaseLock.
	 */
	public static PurchaseTracker createLock(Context context, String str) {
		FileChannel channel = null;
		FileLock lock = null;
		try {
			File file = new File(context.getFilesDir(), str);
			channel = new RandomAccessFile(file, "rw").getChannel();
			lock = channel.lock();
			return new PurchaseTracker<>(channel, lock);
		} catch (IOException | Error | OverlappingFileLockException e) {
			Log.e("CrossProcessLock",
				"encountered error while creating and acquiring the lock, ignoring",
				e);
			if (lock != null) {
				try {
					lock.release();
				} catch (IOException ignored) {
				}
			}
			if (channel != null) {
				try {
					channel.close();
				} catch (IOException ignored) {
				}
			}
			return null;
		}
	}

	/**
	 * Calls the handler with a one-element argument list. An ea.g_2 result is converted through
	 * e.c_2.j of its f() value, and any other result yields -1, which executeHandlers treats like
	 * 2.
	 */
	public static final int invokeAsInt(u1.g_2 scope,
										m_2 handler,
										n_2 argument) {
		n_2 value = handler.a(scope,
			Collections.singletonList(argument));
		if (value instanceof ea.g_2) {
			return e.c_2.j(value.f());
		}
		return -1;
	}

	/**
	 * Kind 20 flag lookup. Under the w3_2 class lock, the first call creates the cache and
	 * registers a content observer. Later, if the shared flag w3_2.d was set, every cache is
	 * cleared and a new version token is made. A key already in the cache returns without a query.
	 */
	@Override
	public Object a() {
		d4_2 flagSource = (d4_2) first;
		String key = (String) second;
		ContentResolver contentResolver = flagSource.a.getContentResolver();
		Object version;
		String value;
		synchronized (w3_2.class) {
			if (w3_2.e == null) {
				w3_2.d.set(false);
				w3_2.e = new HashMap<>();
				w3_2.j = new Object();
				contentResolver.registerContentObserver(w3_2.a, true, new v3_2());
			} else if (w3_2.d.getAndSet(false)) {
				w3_2.e.clear();
				w3_2.f.clear();
				w3_2.g.clear();
				w3_2.h.clear();
				w3_2.i.clear();
				w3_2.j = new Object();
			}
			// A reset replaces w3_2.j, so the token taken here differs from the current one if a
			// reset happens while the query runs outside the lock.
			version = w3_2.j;
			value = null;
			if (w3_2.e.containsKey(key)) {
				String cached = w3_2.e.get(key);
				if (cached != null) {
					value = cached;
				}
				// A key cached with a null value also returns here, so a missing flag is not
				// queried again until the next reset.
				return value;
			}
		}
		// The query runs outside the lock, with the key as its only selection argument. When no
		// row comes back, null is cached. A null cursor returns null without caching anything.
		Cursor cursor = contentResolver.query(w3_2.a, null, null, new String[]{key}, null);
		if (cursor != null) {
			try {
				if (!cursor.moveToFirst()) {
					w3_2.a(version, key, null);
				} else {
					String string = cursor.getString(1);
					if (string != null && string.equals(null)) {
						string = null;
					}
					w3_2.a(version, key, string);
					if (string != null) {
						value = string;
					}
				}
			} finally {
				cursor.close();
			}
		}
		return value;
	}

	/**
	 * Kind 24 upload completion. manager.x must be non-null; it is taken as the pending row ids
	 * and cleared before the outcome is handled. A null body is treated as empty so that its
	 * length can be logged.
	 */
	@Override
	public void b(String url,
				  int status,
				  Throwable error,
				  byte[] body,
				  Map<String,
					  List<String>> headers) {
		m6_2 manager = (m6_2) second;
		String name = (String) first;
		manager.b()
			.h();
		manager.g();
		try {
			if (body == null) {
				body = new byte[0];
			}
			List<Long> pending = manager.x;
			Objects.requireNonNull(pending,
				"null reference");
			manager.x = null;
			// Success means status 200 or 204 with no error. Any other status, or any error, takes
			// the retry path below.
			if ((status == 200 || status == 204) && error == null) {
				try {
					n3_2 lastSuccess = manager.i.i;
					Objects.requireNonNull((v9.d_2) manager.e());
					lastSuccess.b(System.currentTimeMillis());
					manager.i.j.b(0L);
					manager.D();
					manager.d()
						.n.e("Successful upload. Got network response. code, size",
						Integer.valueOf(status),
						Integer.valueOf(body.length));
					j_2 store = manager.c;
					m6_2.I(store);
					store.Q();
					try {
						// Each id must delete exactly one queue row, or a SQLiteException is
						// thrown. That exception is swallowed only for ids listed in manager.y.
						// Otherwise it leaves the loop and skips committed.m(), while R() in the
						// finally still runs and the outer catch handles it.
						for (Long rowId : pending) {
							try {
								j_2 queue = manager.c;
								m6_2.I(queue);
								long longValue = rowId;
								queue.h();
								queue.i();
								SQLiteDatabase database = queue.C();
								String[] args = {String.valueOf(longValue)};
								try {
									if (database.delete("queue", "rowid=?", args) != 1) {
										throw new SQLiteException("Deleted fewer rows from queue than expected");
									}
								} catch (SQLiteException e) {
									queue.a.d()
										.f.d("Failed to delete a bundle in a queue table",
										e);
									throw e;
								}
							} catch (SQLiteException e) {
								List<Long> retained = manager.y;
								if (retained == null || !retained.contains(rowId)) {
									throw e;
								}
							}
						}
						j_2 committed = manager.c;
						m6_2.I(committed);
						committed.m();
					} finally {
						j_2 finished = manager.c;
						m6_2.I(finished);
						finished.R();
					}
					manager.y = null;
					i3_2 network = manager.b;
					m6_2.I(network);
					// The next step, manager.t(), runs only when both network.m() and manager.G()
					// hold; otherwise z is reset to -1.
					if (network.m() && manager.G()) {
						manager.t();
					} else {
						manager.z = -1L;
						manager.D();
					}
					manager.o = 0L;
					return;
				} catch (SQLiteException e) {
					manager.d()
						.f.d("Database error while trying to delete uploaded bundles",
						e);
					Objects.requireNonNull((v9.d_2) manager.e());
					// The elapsed-realtime stamp in manager.o is logged as the upload-disable
					// time; a successful delete resets it to 0.
					manager.o = SystemClock.elapsedRealtime();
					manager.d()
						.n.d("Disable upload, time",
						Long.valueOf(manager.o));
					return;
				}
			}
			manager.d()
				.n.e("Network upload failed. Will retry later. code, error",
				Integer.valueOf(status),
				error);
			n3_2 lastFailure = manager.i.j;
			Objects.requireNonNull((v9.d_2) manager.e());
			lastFailure.b(System.currentTimeMillis());
			// 503 and 429 also stamp a backoff time, on top of the failure time that every failed
			// upload records.
			if (status == 503 || status == 429) {
				n3_2 lastBackoff = manager.i.h;
				Objects.requireNonNull((v9.d_2) manager.e());
				lastBackoff.b(System.currentTimeMillis());
			}
			j_2 store = manager.c;
			m6_2.I(store);
			// Failed ids go back to the store through S so they can be uploaded again.
			store.S(pending);
			manager.D();
		} finally {
			// Runs on every exit, including the early returns and a thrown SQLiteException.
			manager.t = false;
			manager.A();
		}
	}

	@Override
	public String d() {
		// Returns the name that kinds 22, 24 and 26 keep in first.
		return (String) first;
	}

	public void clear() {
		first = null;
		second = null;
	}

	@Override
	public boolean f(Object obj,
					 File file,
					 b5.e_2 options) {
		// Kind 12: the resource must hold a BitmapDrawable. Its bitmap is wrapped with the pool
		// from first, and encoding is delegated to the encoder in second.
		d5.u_2 resource = (d5.u_2) obj;
		return ((b5.g_2) second).f(new k5.d_2(((BitmapDrawable) resource.get()).getBitmap(), (e5.d_2) first),
			file,
			options);
	}

	/**
	 * Kind 3: binds arguments at 1-based indexes because i is incremented before binding, so
	 * args[0] goes to index 1. Float is widened to double. Long, Integer, Short and Byte bind as
	 * long, and Boolean binds as 1 or 0. A null array binds nothing, and any other type throws
	 * IllegalArgumentException.
	 */
	@Override
	public void h(e1.d_2 supportSQLiteProgram) {
		Object bindArgs = this.second;
		if (bindArgs != null) {
			Object[] args = (Object[]) bindArgs;
			int length = args.length;
			int i = 0;
			while (i < length) {
				Object arg = args[i];
				i++;
				if (arg == null) {
					((y_2) supportSQLiteProgram).D(i);
				} else if (arg instanceof byte[]) {
					((y_2) supportSQLiteProgram).m0(i, (byte[]) arg);
				} else if (arg instanceof Float) {
					((y_2) supportSQLiteProgram).b(i, (double) ((Float) arg).floatValue());
				} else if (arg instanceof Double) {
					((y_2) supportSQLiteProgram).b(i, (Double) arg);
				} else if (arg instanceof Long) {
					((y_2) supportSQLiteProgram).b0(i, (Long) arg);
				} else if (arg instanceof Integer) {
					((y_2) supportSQLiteProgram).b0(i, (long) ((Integer) arg));
				} else if (arg instanceof Short) {
					((y_2) supportSQLiteProgram).b0(i, (long) ((Short) arg));
				} else if (arg instanceof Byte) {
					((y_2) supportSQLiteProgram).b0(i, (long) ((Byte) arg));
				} else if (arg instanceof String) {
					((y_2) supportSQLiteProgram).w(i, (String) arg);
				} else if (arg instanceof Boolean) {
					((y_2) supportSQLiteProgram).b0(i, ((Boolean) arg).booleanValue() ? 1L : 0L);
				} else {
					throw new IllegalArgumentException(
						"Cannot bind " + arg + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
				}
			}
		}
	}

	/**
	 * Returns true only when the file was newly created; an existing file gives false, and an
	 * IOException is logged and also gives false.
	 */
	public boolean createMarkerFile() {
		boolean create;
		try {
			create = markerFile().createNewFile();
		} catch (IOException e) {
			Log.e("FirebaseCrashlytics",
				"Error creating marker: " + ((String) first),
				e);
			create = false;
		}
		return create;
	}

	@Override
	public Object j(i_2 task) {
		switch (kind) {
			// Kind 17: when the task succeeded and its result bundle has a "google.messenger" key,
			// the task is replaced by a new request sent with the original bundle. The
			// continuation runs on the completing thread through Runnable::run. In every other
			// case the task is returned unchanged.
			case 17: {
				n9.c_2 client = (n9.c_2) first;
				Bundle bundle = (Bundle) second;
				Objects.requireNonNull(client);
				if (task.m()) {
					Bundle result = (Bundle) task.i();
					if (result != null && result.containsKey("google.messenger")) {
						task = client.b(bundle)
							.n(Runnable::run, r_2.q);
					}
				}
				return task;
			}
			default: {
				Context context = (Context) this.first;
				Intent intent = (Intent) this.second;
				// Context and intent kind: the task result must be an Integer whenever v9.g_2.a()
				// is true. A result of 402 chains the k_2.a request for the stored intent;
				// anything else returns the task unchanged.
				if (v9.g_2.a() && ((Integer) task.i()).intValue() == 402) {
					return k_2.a(context, intent)
						.e(Runnable::run, ad.j_2.q);
				}
				return task;
			}
		}
	}

	@Override
	public com.bumptech.glide.load.c_2 k(b5.e_2 options) {
		return ((b5.g_2) second).k(options);
	}

	public Map<b5.c_2, d5.m_2<?>> selectMap(boolean onlyCacheJobs) {
		// true selects the map in second and false the one in first.
		return (Map) (onlyCacheJobs ? second : first);
	}

	public File markerFile() {
		// The directory comes from the store in second and the file name from first (kind 26).
		return new File(((h4_2) second).b(), (String) first);
	}

	/**
	 * Kind 1 leaves second null, so unless it is set, each call asks the system service again. The
	 * result is never stored, and NO_OP is returned when the service is unavailable.
	 */
	public TextClassifier getTextClassifier() {
		TextClassifier classifier = (TextClassifier) second;
		if (classifier == null) {
			TextClassificationManager manager = ((TextView) first).getContext()
				.getSystemService(TextClassificationManager.class);
			if (manager != null) {
				return manager.getTextClassifier();
			}
			return TextClassifier.NO_OP;
		}
		return classifier;
	}

	/**
	 * The lock is released before its channel is closed; IOExceptions are logged, not thrown.
	 */
	public void releaseLock() {
		try {
			((FileLock) second).release();
			((FileChannel) first).close();
		} catch (IOException e) {
			Log.e("CrossProcessLock",
				"encountered error while releasing, ignoring",
				e);
		}
	}

	public void sendEvent() {
		// Kind 7 sends the string from second. Kind 8 maps the source to "profile" or "categories"
		// and throws NoWhenBranchMatchedException for any other value. Every other kind treats the
		// slots as a tracker and a ScreenType2, as kind 9 stores them.
		switch (kind) {
			case 7:
				((EventTracker) first).trackEvent(new i2.d_2((String) second));
				return;
			case 8: {
				EventTracker tracker = (EventTracker) first;
				c4.g_2 source = (c4.g_2) second;
				String sourceName;
				if (Intrinsics.a(source, c4.g_2.a_2.q)) {
					sourceName = "categories";
				} else {
					if (!Intrinsics.a(source, c4.g_2.b_2.q)) {
						throw new NoWhenBranchMatchedException();
					}
					sourceName = "profile";
				}
				tracker.trackEvent(new ProfileViewFavoritesEvent(sourceName));
				return;
			}
			default: {
				EventTracker tracker = (EventTracker) first;
				String screen = h_2.f((ScreenType2) second);
				tracker.trackEvent(new GenViewNotificationsPopupEvent(screen));
				return;
			}
		}
	}

	/**
	 * The new category's name goes first, the old one second, then the string from second, which
	 * is "categories" for kinds other than 10.
	 */
	public void sendCategoryChange(Category oldCategory,
								   Category newCategory) {
		Intrinsics.e(oldCategory,
			"oldCategory");
		Intrinsics.e(newCategory,
			"newCategory");
		((EventTracker) first).trackEvent(new i2.b_2(
			h_2.b(newCategory),
			h_2.b(oldCategory),
			(String) second
		));
	}

	/**
	 * Kind 19: results that are not o_2 pass through unchanged. An o_2 is dispatched by its name q
	 * to the registered handler, or to the fallback in second when no handler matches. Keys are
	 * decimal strings, so q must match that form, for example "7" for command id 7.
	 */
	public n_2 resolve(u1.g_2 scope,
					   n_2 result) {
		e.c_2.l(scope);
		if (!(result instanceof o_2)) {
			return result;
		}
		o_2 call = (o_2) result;
		ArrayList<n_2> arguments = call.r;
		String name = call.q;
		return (((Map) first).containsKey(name) ? (t_2) ((Map) first).get(name) : (v_2) second).a(name,
			scope,
			arguments);
	}

	/**
	 * Each command id the handler lists becomes a decimal-string key; a later registration
	 * replaces an earlier one for the same id.
	 */
	public void registerHandler(t_2 handler) {
		for (b0_2 command : handler.a) {
			String key = Integer.valueOf(command.q).toString();
			((Map) first).put(key,
				handler);
		}
	}

	/**
	 * Kind 21: the handlers in first run in ascending key order. Each one works on parameters.s,
	 * whose clone is taken beforehand; a result of 2 or -1 restores that clone and discards the
	 * handler's changes. The handlers in second then run in key order with their results ignored
	 * and no rollback. All of them share one argument that wraps the same parameters.
	 */
	public void executeHandlers(u1.g_2 scope, h0_2 parameters) {
		y6_2 argument = new y6_2(parameters);
		for (Integer key : (Set<Integer>) ((TreeMap) first).keySet()) {
			ea.b_2 snapshot = ((ea.b_2) parameters.s).clone();
			int result = invokeAsInt(scope, (m_2) ((TreeMap) first).get(key), argument);
			if (result == 2 || result == -1) {
				parameters.s = snapshot;
			}
		}

		for (Integer key : (Set<Integer>) ((TreeMap) second).keySet()) {
			invokeAsInt(scope, (m_2) ((TreeMap) second).get(key), argument);
		}
	}

	public void unregisterReceiver() {
		e2.t_2 receiver = (e2.t_2) second;
		Context context = (Context) first;
		// Unregisters only while receiver.b is set and then clears it, so a second call logs
		// instead of unregistering twice.
		if (receiver.b) {
			context.unregisterReceiver((e2.t_2) receiver.c.second);
			receiver.b = false;
			return;
		}
		fa.a_2.f("BillingBroadcastManager",
			"Receiver is not registered.");
	}

	/**
	 * Kind 28: hands the stored intent and the finished task back to the service's onStartCommand
	 * callback.
	 */
	@Override
	public void g(i_2 task) {
		EnhancedIntentService service = (EnhancedIntentService) first;
		service._lambda$onStartCommand$1$EnhancedIntentService((Intent) second,
			task);
	}

}
