/*
 * Routes many unrelated single-method callbacks through one object. Each constructor records an
 * integer kind from the static type of its argument, and each interface method either switches on
 * that kind or assumes one, then casts the stored target back. The behaviours include list padding
 * from window insets, a gzip JSON upload over HTTP, grouping cursor rows into a map, vsync timing,
 * recycling subtitle output buffers, codec scoring and task continuations for crash-report cleanup
 * and latch release. Kind and target never change after construction. A hub only works for the
 * method whose branch matches its kind, because any other call casts the target to an unrelated
 * type and fails.
 */
package app.workers

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.Display
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cea.CeaDecoder
import codec.CodecInfo
import codec.CodecUtil
import com.cyrirel.manifest.ui.sections.profile.favorites.FavoritesActivity
import com.cyrirel.manifest.ui.sections.profile.own.OwnAffirmationsActivity
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraActivity
import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesActivity
import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundActivity
import com.cyrirel.panda.sdk.Panda
import com.cyrirel.panda.sdk.PandaImpl
import com.cyrirel.panda.sdk.data.subscriptions.SubscriptionsRepositoryImpl
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchaseEntity
import com.cyrirel.panda.sdk.ui.ScreenExtra
import com.google.firebase.remoteconfig.internal.a_2
import crashlytics.ReportSender
import crashlytics.ReportWithSessionId
import databinding.ActivityFavoritesLayoutBinding
import databinding.ActivityOwnAffirmationsBinding
import databinding.ActivityPastAffirmationsBinding
import databinding.LayoutListBinding
import decoder.OutputBuffer
import drm.DrmEventListener
import encoding.EncodingException
import extractor.BinarySeeker
import extractor.SeekHelper
import extractor.StreamMetadata
import graphics.Insets
import inject.Deferred
import inject.Provider
import logging.Logging
import model.LogResponse
import nativecomp.NativeComponent
import nativecomp.NativeComponentDeferred
import persistence.DatabaseHelper
import persistence.EventStore
import persistence.StoreCleaner
import player.Format
import player.MediaMetadata
import player.Player
import playerutil.Callback
import playerutil.FlagSet
import playerutil.ListenerSet
import reactive.Consumer
import reactive.Function
import reports.FileStore
import reports.SessionFilter
import retries.Retries
import scheduling.WorkInitializer
import source.SampleSource
import tasks.Continuation
import tasks.SuccessContinuation
import tasks.Task
import tasks.Tasks
import text.SimpleSubtitleDecoder
import text.SubtitleOutputBuffer
import transport.TransportBackend
import video.FrameReleaseHelper
import viewcompat.InsetsListener
import viewcompat.WindowInsets
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * One callback object shared by many call sites: [kind] selects the behaviour
 * and [target] is the value the callback was created with.
 */
class CallbackHub private constructor(
    val kind: Int,
    val target: Any,
) : InsetsListener,
    Consumer<Any?>,
    Function<Any?, Any?>,
    Retries.RetryFunction<Any?, Any?, Throwable>,
    EventStore.Producer<Any?>,
    EventStore.Function<Any?, Any?>,
    ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    Callback<Any?>,
    BinarySeeker.TimestampConverter,
    CodecUtil.ScoreProvider<Any?>,
    SampleSource.Callback,
    OutputBuffer.Owner<OutputBuffer>,
    FrameReleaseHelper.DisplayHelper.Listener,
    Deferred.Handler<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, a_2.a_3> {
    /**
     * Each secondary constructor fixes kind from the compile-time type of its argument, which
     * keeps the kind in step with the casts in the methods below. The primary constructor is
     * private, so no caller can pair a kind with another target type. Kinds run from 0 to 26, with
     * exactly one constructor each.
     */
    constructor(target: DatabaseHelper) : this(11, target)
    constructor(target: StreamMetadata) : this(17, target)

    constructor(target: Exception) : this(16, target)
    constructor(target: WorkInitializer) : this(10, target)
    constructor(target: StoreCleaner) : this(9, target)
    constructor(target: TransportBackend) : this(8, target)
    constructor(target: CeaDecoder) : this(21, target)
    constructor(target: WelriTraActivity) : this(2, target)
    constructor(target: OwnAffirmationsActivity) : this(1, target)
    constructor(target: PickCategoriesActivity) : this(3, target)
    constructor(target: NotificationSoundActivity) : this(4, target)

    constructor(target: FrameReleaseHelper) : this(22, target)
    constructor(target: SimpleSubtitleDecoder) : this(20, target)
    /**
     * This target is later cast to a mutable map from event id to a mutable metadata set in apply,
     * so the map passed here must be mutable and hold those types.
     */
    constructor(target: Map<*, *>) : this(13, target)
    constructor(target: NativeComponentDeferred) : this(23, target)
    constructor(target: CountDownLatch) : this(25, target)

    constructor(target: SQLiteDatabase) : this(12, target)
    constructor(target: ReportSender) : this(24, target)
    constructor(target: MediaMetadata) : this(14, target)
    constructor(target: Player) : this(15, target)
    constructor(target: Format) : this(18, target)
    constructor(target: ScreenExtra) : this(5, target)
    constructor(target: PurchaseEntity) : this(7, target)
    constructor(target: PandaImpl) : this(6, target)
    constructor(target: FavoritesActivity) : this(0, target)
    constructor(target: SeekHelper) : this(19, target)
    constructor(target: a_2.a_3) : this(26, target)

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        // Kind 5 forwards the received product list along with its screen extra. Every other kind
        // falls to the else branch, which only suits a hub built from an Exception (kind 16) and
        // reports that error to the dispatcher passed in.
        when (kind) {
            5 -> Panda.updateScreenProducts(target as ScreenExtra, value as List<Nothing>)
            else -> {
                val error: Exception = target as Exception
                (value as DrmEventListener.Dispatcher).onSessionManagerError(error)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        // Kinds 6 and 7 hand off to static helpers and kind 8 performs an HTTP upload. The else
        // branch, which fits the Map-built kind 13, drains a cursor into the target map.
        when (kind) {
            6 -> return PandaImpl.handleError(target as PandaImpl, value as Throwable)
            7 -> return SubscriptionsRepositoryImpl.updatePurchase(target as PurchaseEntity, value as Boolean)
            8 -> {
                val backend: TransportBackend = target as TransportBackend
                val request = value as TransportBackend.HttpRequest
                Logging.logFormat("CctTransportBackend", "Making request to: %s", request.url)
                // Opening the connection does not contact the server yet; the request goes out
                // once the output stream is requested below.
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
                // backend.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                // Redirects are not followed automatically. Codes 301, 302 and 307 are handled
                // below so that the caller receives the new URL.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"))
                // The body is compressed while it is written, which is why Content-Encoding
                // declares gzip. Accept-Encoding allows a compressed reply, which is unwrapped
                // when reading.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey: String? = request.apiKey
                // The API key header is sent only when the request carries a key; a null key sends
                // no header.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // The nested use blocks close the GZIP stream before the connection's output
                    // stream, so the compressed data is finished before the request completes.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.dataEncoder.encode(request.requestBody, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are subclasses of IOException, so
                    // they must be caught before the general IOException clause. Connection
                    // failures map to a synthetic 500, while encoding and other I/O failures map
                    // to 400. Each returns no redirect URL and a zero wait.
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return TransportBackend.HttpResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return TransportBackend.HttpResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return TransportBackend.HttpResponse(400, null, 0L)
                } catch (e: IOException) {
                    Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return TransportBackend.HttpResponse(400, null, 0L)
                }
                // Reading responseCode blocks until the server has answered.
                val responseCode = connection.responseCode
                Logging.log("CctTransportBackend", "Status Code: $responseCode")
                Logging.log("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"))
                Logging.log("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"))
                // For example, a 200 reply parses the body for the next wait, a 404 returns 404
                // with no URL and a zero wait, and a 302 skips this block to build a redirect
                // response.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return TransportBackend.HttpResponse(responseCode, null, 0L)
                    }
                    // Only a 200 body is read. It is unwrapped from gzip only when the reply's
                    // Content-Encoding header is exactly gzip; otherwise it is read as is.
                    return connection.inputStream.use { inputStream ->
                        val stream: InputStream =
                            if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream)
                            else inputStream
                        stream.use {
                            // The parsed JSON reply gives the wait in milliseconds before the next
                            // request, which becomes the third field of the response.
                            val nextRequestMillis: Long =
                                LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                            TransportBackend.HttpResponse(responseCode, null, nextRequestMillis)
                        }
                    }
                }
                // a redirect: the caller retries against the new location
                val location: String? = connection.getHeaderField("Location")
                return TransportBackend.HttpResponse(responseCode, URL(location), 0L)
            }
            else -> {
                // Groups rows by their first column. Column 0 is the event id, and columns 1 and 2
                // build one metadata entry. For example, rows (5,a,x), (5,b,y) and (7,c,z) give 5
                // → {(a,x),(b,y)} and 7 → {(c,z)}.
                val metadataByEvent = target as MutableMap<Long, MutableSet<EventStore.Metadata>>
                val cursor = value as Cursor
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    var set = metadataByEvent[eventId]
                    // A set is created the first time an id appears and is reused for later rows
                    // with the same id.
                    if (set == null) {
                        set = HashSet()
                        metadataByEvent[eventId] = set
                    }
                    set.add(EventStore.Metadata(cursor.getString(1), cursor.getString(2)))
                }
                // Results land in the target map, so null is returned. The cursor is left past its
                // last row and is not closed here.
                return null
            }
        }
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        val helper: FrameReleaseHelper = target as FrameReleaseHelper
        if (display != null) {
            // The vsync duration is one second in nanoseconds divided by the refresh rate, and the
            // offset is 80% of that duration. At 60 Hz this gives 16666666 ns and, with integer
            // division, 13333332 ns.
            helper.vsyncDurationNs = (1.0E9 / display.getRefreshRate()).toLong()
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80 / 100
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display, both fields get the same fixed value instead of one measured from
            // a refresh rate, and a warning is logged.
            helper.vsyncDurationNs = -9223372036854775807L
            helper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    override fun onIterationFinished(listener: Any?, flags: FlagSet) {
        // Wraps the flags gathered during one iteration into a single Events object and delivers
        // it together with the player held as target.
        val player: Player = target as Player
        (listener as Player.EventListener).onEvents(player, Player.Events(flags))
    }

    override fun releaseOutputBuffer(buffer: OutputBuffer) {
        when (kind) {
            // Kind 20 returns the buffer to the subtitle decoder's array while holding the
            // decoder's lock, so the slot write and the count change together relative to other
            // code using that lock. The buffer is cleared before it becomes available again.
            20 -> {
                val decoder = target as SimpleSubtitleDecoder
                val outputBuffer = buffer as SubtitleOutputBuffer
                synchronized(decoder.lock) {
                    outputBuffer.clear()
                    // The post-increment stores at the current count and then raises it: with a
                    // count of 2, the buffer goes into slot 2 and the count becomes 3. The decode
                    // loop is then notified, since a freed buffer may let it continue.
                    decoder.availableOutputBuffers[decoder.availableOutputBufferCount++] = outputBuffer
                    decoder.maybeNotifyDecodeLoop()
                }
            }
            else -> {
                val decoder: CeaDecoder = target as CeaDecoder
                val outputBuffer: CeaDecoder.CeaOutputBuffer = buffer as CeaDecoder.CeaOutputBuffer
                // Any other kind (the CEA decoder) resets flags and subtitle before queuing the
                // buffer, so a reused buffer carries nothing from its previous use. No lock is
                // taken in this branch.
                outputBuffer.flags = 0
                outputBuffer.subtitle = null
                decoder.availableOutputBuffers.add(outputBuffer)
            }
        }
    }

    override fun produce(): Any? =
        when (kind) {
            // Kind 9 returns the cleaner's result. The else branch reschedules every context the
            // store reports as active, passing 1 as the second argument each time, and produces
            // null.
            9 -> (target as StoreCleaner).cleanUp()
            else -> {
                val initializer: WorkInitializer = target as WorkInitializer
                for (context in initializer.store.loadActiveContexts()) {
                    initializer.scheduler.schedule(context, 1)
                }
                null
            }
        }

    override fun getScore(candidate: Any?): Int {
        val format: Format = target as Format
        // The score is 1 if the codec supports the format and 0 if it does not. It stays -1 if the
        // support query throws QueryException, while other exceptions propagate.
        var result = -1
        try {
            result = if ((candidate as CodecInfo).isFormatSupported(format)) 1 else 0
        } catch (e: CodecUtil.QueryException) {
            // a failed query leaves the score at -1
        }
        return result
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        // Each kind puts the system bar bottom inset into its own list's bottom padding and
        // returns the insets unchanged. Kinds 0 to 3 are matched explicitly, and any other kind
        // falls to the NotificationSoundActivity branch.
        when (kind) {
            0 -> {
                val activity: FavoritesActivity = target as FavoritesActivity
                // 7 is the system bars type mask
                val insets: Insets = windowInsets.getInsets(7)
                val params: ViewGroup.MarginLayoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
                val binding: ActivityFavoritesLayoutBinding = activity.binding
                val list: RecyclerView = binding.favList
                // For example, a bottom inset of 48 px sets the list's bottom padding to 48, while
                // left, top and right padding keep their current values.
                list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, insets.bottom)
                view.setLayoutParams(params)
                return windowInsets
            }
            1 -> {
                val activity: OwnAffirmationsActivity = target as OwnAffirmationsActivity
                val insets: Insets = windowInsets.getInsets(7)
                val params: ViewGroup.MarginLayoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
                val binding: ActivityOwnAffirmationsBinding = activity.binding
                val list: RecyclerView = binding.affirmations
                list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, insets.bottom)
                view.setLayoutParams(params)
                return windowInsets
            }
            2 -> {
                val activity: WelriTraActivity = target as WelriTraActivity
                val insets: Insets = windowInsets.getInsets(7)
                val params: ViewGroup.MarginLayoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
                val binding: ActivityPastAffirmationsBinding = activity.binding
                val list: ViewGroup = binding.affirmations
                list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, insets.bottom)
                view.setLayoutParams(params)
                return windowInsets
            }
            3 -> {
                val activity: PickCategoriesActivity = target as PickCategoriesActivity
                val insets: Insets = windowInsets.getInsets(7)
                val params: ViewGroup.MarginLayoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
                val binding: LayoutListBinding = activity.binding
                val list: ViewGroup = binding.list
                list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, insets.bottom)
                view.setLayoutParams(params)
                return windowInsets
            }
            else -> {
                val activity: NotificationSoundActivity = target as NotificationSoundActivity
                val insets: Insets = windowInsets.getInsets(7)
                val params: ViewGroup.MarginLayoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
                val binding: LayoutListBinding = activity.binding
                val list: ViewGroup = binding.list
                list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, insets.bottom)
                view.setLayoutParams(params)
                return windowInsets
            }
        }
    }

    override fun invoke(listener: Any?) {
        // Delivers the metadata held as target to each listener this event is invoked with.
        val metadata: MediaMetadata = target as MediaMetadata
        (listener as Player.EventListener).onMediaMetadataChanged(metadata)
    }

    override fun then(task: Task<Any?>): Any? =
        when (kind) {
            // Kind 24 yields true after a successful enqueue and false otherwise. On success it
            // deletes every file matching the report's session id from the regular, priority and
            // native report directories.
            24 -> {
                val sender: ReportSender = target as ReportSender
                var success = false
                // The debug message is written only when the tag is loggable at level 3, which is
                // Android's debug level.
                if (task.isSuccessful) {
                    val report = task.result as ReportWithSessionId
                    val message = "Crashlytics report successfully enqueued to DataTransport: " + report.sessionId
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null)
                    }
                    val store: FileStore = sender.reportStore
                    val filter = SessionFilter(report.sessionId)
                    for (file in FileStore.combineFiles(
                        FileStore.listFiles(store.reportsDir, filter),
                        FileStore.listFiles(store.priorityReportsDir, filter),
                        FileStore.listFiles(store.nativeReportsDir, filter),
                    )) {
                        // The return value of delete is ignored, so a file that cannot be removed
                        // leaves the result as true.
                        file.delete()
                    }
                    success = true
                } else {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.exception,
                    )
                }
                success
            }
            else -> {
                // Any other kind counts the latch down once, whatever the task's outcome, and
                // returns null. A thread waiting on the latch resumes when the count reaches zero.
                val latch: CountDownLatch = target as CountDownLatch
                latch.countDown()
                null
            }
        }

    override fun handle(provider: Provider<Any?>) {
        val deferred: NativeComponentDeferred = target as NativeComponentDeferred
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // The component is fetched from the provider only when this handler runs, and is then
        // stored as the available native component.
        deferred.availableComponent.set(provider.get() as NativeComponent)
    }

    override fun onSuccess(value: Any?): Task<a_2.a_3> {
        val response: a_2.a_3 = target as a_2.a_3
        // The incoming value is ignored. The result is always an already completed task holding
        // the value this hub was built with.
        return Tasks.forResult(response)
    }

    /**
     * Converts a time in microseconds to a sample number using the stream metadata held as target.
     */
    override fun toTargetTime(timeUs: Long): Long = (target as StreamMetadata).getSampleNumber(timeUs)
}
