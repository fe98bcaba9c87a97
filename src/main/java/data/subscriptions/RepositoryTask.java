/*
 * Packs nine separate operations into one object that captures three untyped values and an int
 * kind, so a single class can be passed to Rx, SQLite store, synchronization, listener and
 * task-continuation APIs. Each constructor fixes the kind and the types stored in first, second
 * and third. apply serves kinds 0, 5 and 6, subscribe serves 1 to 3, execute serves 4, invoke
 * serves 7, and then serves 8. Only apply and subscribe switch on kind. The other three cast the
 * fields without checking, so calling them on an instance built for another kind fails with
 * ClassCastException.
 */
package data.subscriptions;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import billingparams.AcknowledgeRequest;
import billingparams.ConsumeRequest;
import billingparams.DetailsQuery;

import billingsource.BillingDataSource;
import billingsource.BillingResultListener;

import com.android.billingclient.api.BillingClient;
import com.cyrirel.panda.sdk.data.subscriptions.SubscriptionsRepositoryImpl;
import com.cyrirel.panda.sdk.domain.subscriptions.ScreenType;

import configcache.ConfigContainer;

import cursors.CursorFunctions;

import encoding.Encoding;

import eventstore.AutoValue_PersistedEvent;
import eventstore.SQLiteEventStore;

import internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import mediaevents.MediaEventDetails;

import mediasource.MediaEventInfo;

import playeranalytics.AnalyticsListener;

import playerutil.ListenerSet;

import remoteconfig.FirebaseRemoteConfig;
import remoteconfig.RemoteConfigCallback;

import rx.Function;

import rxcore.Emitter;
import rxcore.OnSubscribe;

import scheduler.DefaultScheduler;

import scheduling.PriorityMapping;

import synchronization.SynchronizationGuard;

import tasks.Continuation;
import tasks.Task;
import tasks.Tasks;

import transport.AutoValue_EventInternal;
import transport.EncodedPayload;
import transport.EventInternal;
import transport.TransportContext;

public final class RepositoryTask implements Function, OnSubscribe, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, ListenerSet.Event, Continuation {
    /**
     * The type and meaning of first, second and third depend on kind; the constructor that set
     * kind shows which applies.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    // Selects which captured operation this instance performs
    public final int kind;

    /**
     * Kind 2: subscribe passes this acknowledge request to client.a.
     */
    public RepositoryTask(BillingClient client, AcknowledgeRequest params, BillingDataSource source) {
        this.kind = 2;
        this.first = client;
        this.second = params;
        this.third = source;
    }

    /**
     * Kind 1: subscribe passes this consume request to client.b.
     */
    public RepositoryTask(BillingClient client, ConsumeRequest params, BillingDataSource source) {
        this.kind = 1;
        this.first = client;
        this.second = params;
        this.third = source;
    }

    /**
     * Kind 3: handled by subscribe's default branch, which passes the query to client.i.
     */
    public RepositoryTask(BillingClient client, DetailsQuery params, BillingDataSource source) {
        this.kind = 3;
        this.first = client;
        this.second = params;
        this.third = source;
    }

    /**
     * Kind 0: apply passes these three values, plus the incoming String, to
     * SubscriptionsRepositoryImpl.w.
     */
    public RepositoryTask(SubscriptionsRepositoryImpl subscriptionsRepositoryImpl, ScreenType screenType, String str) {
        this.kind = 0;
        this.first = subscriptionsRepositoryImpl;
        this.second = screenType;
        this.third = str;
    }

    /**
     * Kind 4: execute persists the event and then schedules work for the context.
     */
    public RepositoryTask(DefaultScheduler scheduler, TransportContext transportContext, EventInternal event) {
        this.kind = 4;
        this.first = scheduler;
        this.second = transportContext;
        this.third = event;
    }

    /**
     * Kind 6: apply's default branch reads event rows from the incoming cursor into this list and
     * tags each with this context.
     */
    public RepositoryTask(SQLiteEventStore eventStore, List list, TransportContext transportContext) {
        this.kind = 6;
        this.first = eventStore;
        this.second = list;
        this.third = transportContext;
    }

    /**
     * Kind 5: apply writes this event into the SQLiteDatabase it receives.
     */
    public RepositoryTask(SQLiteEventStore eventStore, TransportContext transportContext, EventInternal event) {
        this.kind = 5;
        this.first = eventStore;
        this.second = transportContext;
        this.third = event;
    }

    /**
     * Kind 8: then uses these to decide whether to activate the fetched config.
     */
    public RepositoryTask(FirebaseRemoteConfig remoteConfig, Task fetchedTask, Task activatedTask) {
        this.kind = 8;
        this.first = remoteConfig;
        this.second = fetchedTask;
        this.third = activatedTask;
    }

    /**
     * Kind 7: invoke calls f0 on the listener it receives.
     */
    public RepositoryTask(AnalyticsListener.EventTime eventTime, MediaEventInfo eventInfo, MediaEventDetails eventDetails) {
        this.kind = 7;
        this.first = eventTime;
        this.second = eventInfo;
        this.third = eventDetails;
    }

    /**
     * The input type depends on kind: a String for kind 0, an SQLiteDatabase for kind 5, and a
     * Cursor otherwise. Kind 5 returns the new event row id, or -1 when storage is full. The
     * default branch returns null after filling the captured list.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return SubscriptionsRepositoryImpl.w((SubscriptionsRepositoryImpl) this.first, (ScreenType) this.second,
                        (String) this.third, (String) obj);
            case 5:
                SQLiteEventStore eventStore = (SQLiteEventStore) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                EventInternal event = (EventInternal) this.third;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                // The database size is page_count times page_size. For example, 100 pages of 4096
                // bytes is 409600 bytes; if the configured maximum is at or below that, -1 is
                // returned before anything is written.
                long pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
                long maxSize = eventStore.config.getMaxStorageSizeInBytes();
                boolean inline = true;
                if (pageCount * pageSize >= maxSize) {
                    return -1L;
                }
                // Reuses the row id stored for this transport context if one exists. Otherwise it
                // inserts a row with next_request_ms 0 and the priority mapped to an int, and adds
                // Base64 extras only when extras are non-null.
                Long contextId = eventStore.getTransportContextId(database, transportContext);
                if (contextId == null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.getBackendName());
                    contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                    contentValues.put("next_request_ms", (Integer) 0);
                    if (transportContext.getExtras() != null) {
                        contentValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
                    }
                    contextId = Long.valueOf(database.insert("transport_contexts", null, contentValues));
                }
                long longValue = contextId.longValue();
                int maxBlobSize = eventStore.config.getMaxBlobByteSizePerRow();
                byte[] bytes = event.getEncodedPayload().bytes;
                // The test is strictly greater, so a payload exactly maxBlobSize bytes long still
                // stays inline.
                if (bytes.length > maxBlobSize) {
                    inline = false;
                }
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(longValue));
                contentValues2.put("transport_name", event.getTransportName());
                contentValues2.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                contentValues2.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                contentValues2.put("payload_encoding", event.getEncodedPayload().encoding.name);
                contentValues2.put("code", event.getCode());
                contentValues2.put("num_attempts", (Integer) 0);
                contentValues2.put("inline", Boolean.valueOf(inline));
                // A non-inline row stores an empty payload here, and its bytes go to
                // event_payloads keyed by this row's id.
                contentValues2.put("payload", inline ? bytes : new byte[0]);
                long insert = database.insert("events", null, contentValues2);
                if (!inline) {
                    // Payloads larger than one row are split into numbered chunks
                    int length = (int) Math.ceil(((double) bytes.length) / ((double) maxBlobSize));
                    for (int i = 1; i <= length; i++) {
                        byte[] copyOfRange = Arrays.copyOfRange(bytes, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, bytes.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(insert));
                        contentValues3.put("sequence_num", Integer.valueOf(i));
                        contentValues3.put("bytes", copyOfRange);
                        database.insert("event_payloads", null, contentValues3);
                    }
                }
                // Each auto-metadata entry becomes one event_metadata row tied to the new event
                // id.
                for (Map.Entry<String, String> entry : Collections.unmodifiableMap(event.getAutoMetadata()).entrySet()) {
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(insert));
                    contentValues4.put("name", entry.getKey());
                    contentValues4.put("value", entry.getValue());
                    database.insert("event_metadata", null, contentValues4);
                }
                return Long.valueOf(insert);
            // Cursor columns are read by position: 0 id, 1 transport name, 2 event millis, 3
            // uptime millis, 4 encoding name, 5 inline payload, 6 code, 7 inline flag. The query
            // that produced the cursor must keep this order.
            default:
                SQLiteEventStore eventStore2 = (SQLiteEventStore) this.first;
                List events = (List) this.second;
                TransportContext transportContext2 = (TransportContext) this.third;
                Cursor cursor = (Cursor) obj;
                Encoding encoding2 = SQLiteEventStore.PROTOBUF_ENCODING;
                Objects.requireNonNull(eventStore2);
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inlinePayload = cursor.getInt(7) != 0;
                    AutoValue_EventInternal.Builder builder = new AutoValue_EventInternal.Builder();
                    builder.autoMetadata = new HashMap();
                    builder.setTransportName(cursor.getString(1));
                    builder.setEventMillis(cursor.getLong(2));
                    builder.setUptimeMillis(cursor.getLong(3));
                    // In both branches, a null encoding name falls back to PROTOBUF_ENCODING.
                    if (inlinePayload) {
                        String string = cursor.getString(4);
                        builder.setEncodedPayload(new EncodedPayload(string == null ? SQLiteEventStore.PROTOBUF_ENCODING : new Encoding(string),
                                cursor.getBlob(5)));
                    } else {
                        // Out-of-row payloads are queried from event_payloads for this id, ordered
                        // by sequence_num to match the chunk numbering used on write.
                        // CursorFunctions.PAYLOAD_BYTES turns them into the byte array.
                        String string2 = cursor.getString(4);
                        builder.setEncodedPayload(new EncodedPayload(string2 == null ? SQLiteEventStore.PROTOBUF_ENCODING : new Encoding(string2),
                                (byte[]) SQLiteEventStore.tryWithCursor(eventStore2.getDb()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(id)}, null, null, "sequence_num"), CursorFunctions.PAYLOAD_BYTES)));
                    }
                    // A null code column leaves builder.code unset.
                    if (!cursor.isNull(6)) {
                        builder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    // Each event is added to the captured list, not returned.
                    events.add(new AutoValue_PersistedEvent(id, transportContext2, builder.build()));
                }
                return null;
        }
    }

    /**
     * Starts the billing call for kinds 1 to 3 and gives the emitter to a BillingResultListener,
     * together with the data source and a listener kind: 1 for consume, 0 for acknowledge and 4
     * for details. Results reach subscribers through that listener, not through this method.
     */
    @Override
    public final void subscribe(Emitter emitter) {
        switch (this.kind) {
            case 1:
                BillingClient client = (BillingClient) this.first;
                ConsumeRequest consumeRequest = (ConsumeRequest) this.second;
                BillingDataSource source = (BillingDataSource) this.third;
                // A failed check reports the names "$client", "$params" or "this$0" in its
                // message.
                Intrinsics.checkNotNullParameter(client, "$client");
                Intrinsics.checkNotNullParameter(consumeRequest, "$params");
                Intrinsics.checkNotNullParameter(source, "this$0");
                client.b(consumeRequest, new BillingResultListener(emitter, source, 1));
                return;
            case 2:
                BillingClient client2 = (BillingClient) this.first;
                AcknowledgeRequest acknowledgeRequest = (AcknowledgeRequest) this.second;
                BillingDataSource source2 = (BillingDataSource) this.third;
                Intrinsics.checkNotNullParameter(client2, "$client");
                Intrinsics.checkNotNullParameter(acknowledgeRequest, "$params");
                Intrinsics.checkNotNullParameter(source2, "this$0");
                client2.a(acknowledgeRequest, new BillingResultListener(emitter, source2, 0));
                return;
            default:
                BillingClient client3 = (BillingClient) this.first;
                DetailsQuery detailsQuery = (DetailsQuery) this.second;
                BillingDataSource source3 = (BillingDataSource) this.third;
                Intrinsics.checkNotNullParameter(client3, "$client");
                Intrinsics.checkNotNullParameter(detailsQuery, "$params");
                Intrinsics.checkNotNullParameter(source3, "this$0");
                client3.i(detailsQuery, new BillingResultListener(emitter, source3, 4));
                return;
        }
    }

    /**
     * Kind 4: persists the event before scheduling work for its transport context, so the event is
     * stored by the time the work request is made.
     */
    @Override
    public final Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal event = (EventInternal) this.third;
        scheduler.eventStore.persist(transportContext, event);
        scheduler.workScheduler.schedule(transportContext, 1);
        return null;
    }

    /**
     * Kind 7: casts the argument to AnalyticsListener and calls f0 on it.
     */
    @Override
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
        MediaEventInfo eventInfo = (MediaEventInfo) this.second;
        MediaEventDetails eventDetails = (MediaEventDetails) this.third;
        ((AnalyticsListener) obj).f0();
    }

    /**
     * Kind 8: the argument task is ignored, and only the captured fetched and activated tasks
     * decide the result. Each FALSE result is returned as an already completed task.
     */
    @Override
    public final Object then(Task task) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.first;
        Task fetchedTask = (Task) this.second;
        Task activatedTask = (Task) this.third;
        // Returns FALSE if the fetch failed or gave null. It activates when the active task failed
        // or gave null, or when the two fetchTime values differ. Activation puts the fetched
        // container into activatedConfigsCache and continues on remoteConfig.executor with
        // RemoteConfigCallback kind 1. For example, equal fetchTime values on both sides give
        // FALSE.
        Objects.requireNonNull(remoteConfig);
        // Activates the fetched configs unless they match the already active ones
        return fetchedTask.isSuccessful() && fetchedTask.getResult() != null ? (activatedTask.isSuccessful() && (ConfigContainer) activatedTask.getResult() != null ? !((ConfigContainer) fetchedTask.getResult()).fetchTime.equals(((ConfigContainer) activatedTask.getResult()).fetchTime) : true) ? remoteConfig.activatedConfigsCache.put((ConfigContainer) fetchedTask.getResult()).continueWith(remoteConfig.executor, new RemoteConfigCallback(remoteConfig, 1)) : Tasks.forResult(Boolean.FALSE) : Tasks.forResult(Boolean.FALSE);
    }
}
