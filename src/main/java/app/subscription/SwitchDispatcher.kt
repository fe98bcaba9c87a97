/*
 * One class implements many callback interfaces, and its integer kind picks what some of them do:
 * accept, apply and test switch on kind to reach repository handlers, database reads, a file
 * mapper or purchase filters. createAdapters checks only for 16, and the remaining methods ignore
 * kind. The companion holds one shared instance per supported kind, and the branches compare
 * against those instances' kind values, so a kind with no branch falls to that method's else case.
 */
package app.subscription

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.JsonReader
import android.view.View
import android.view.ViewGroup
import app.actions.Action
import app.billing.Purchase2
import app.billing.Purchase2.Pending2
import app.common.ErrorHandler
import app.common.PandaConsumerBase
import app.common.ResultCallback
import app.common.Stopper
import app.common.ValueConsumer
import app.database.SupportDatabase
import app.insets.InsetsListener
import app.insets.Insets
import app.insets.WindowInsets
import app.json.JsonAdapters
import app.json.JsonAdapters.JsonAdapter
import app.notifications.FrameList
import app.notifications.Notification
import app.processor.Processor.ProcessorCallback
import app.providers.ContentProvider
import app.providers.Provider
import app.providers.ProviderImpl
import app.providers.ProviderImpl2
import app.registry.Registry.RegistryEntry
import app.storage.Storage
import app.storage.Storage.StorageListener
import com.cyrirel.manifest.ui.common.NavigationPlaceHolderView
import com.cyrirel.panda.sdk.data.device.DeviceRepositoryImpl
import com.cyrirel.panda.sdk.data.subscriptions.SubscriptionsRepositoryImpl
import com.cyrirel.panda.sdk.data.subscriptions.google.PurchasesGoogleStoreImpl
import com.cyrirel.panda.sdk.data.subscriptions.local.FileStoreImpl
import com.cyrirel.panda.sdk.ui.SubscriptionFragment
import com.cyrirel.panda.sdk.ui.filterPurchase
import com.google.firebase.FirebaseCommonRegistrar
import java.util.Objects

/**
 * kind is fixed at construction and compared by value, so any instance built with the same number
 * behaves like the matching companion instance.
 */
class SwitchDispatcher(@JvmField val kind: Int) : ResultCallback, InsetsListener, ErrorHandler, PandaConsumerBase, ValueConsumer, StorageListener, ContentProvider, RegistryEntry, Stopper, ProcessorCallback, JsonAdapter {

    /**
     * Kinds 3 and 7 pass a Throwable to the error handler of DeviceRepositoryImpl or
     * SubscriptionFragment, and kind 5 passes a purchase list. Every other kind expects an Action
     * and runs its runnable on the calling thread, so a value of another type fails the cast.
     */
    override fun accept(value: Any?) {
        when (kind) {
            INSTANCE_3.kind -> DeviceRepositoryImpl.handleError(value as Throwable)
            INSTANCE_5.kind -> PurchasesGoogleStoreImpl.handlePurchases(value as List<*>)
            INSTANCE_7.kind -> SubscriptionFragment.handleError(value as Throwable)
            else -> (value as Action).runnable.run()
        }
    }

    companion object {
        @JvmField val INSTANCE_1 = SwitchDispatcher(1)
        @JvmField val INSTANCE_0 = SwitchDispatcher(0)
        @JvmField val INSTANCE_2 = SwitchDispatcher(2)
        @JvmField val INSTANCE_3 = SwitchDispatcher(3)
        @JvmField val INSTANCE_4 = SwitchDispatcher(4)
        @JvmField val INSTANCE_5 = SwitchDispatcher(5)
        @JvmField val INSTANCE_6 = SwitchDispatcher(6)
        @JvmField val INSTANCE_7 = SwitchDispatcher(7)
        @JvmField val INSTANCE_8 = SwitchDispatcher(8)
        @JvmField val INSTANCE_10 = SwitchDispatcher(10)
        @JvmField val INSTANCE_11 = SwitchDispatcher(11)
        @JvmField val INSTANCE_12 = SwitchDispatcher(12)
        @JvmField val INSTANCE_14 = SwitchDispatcher(14)
        @JvmField val INSTANCE_17 = SwitchDispatcher(17)
        @JvmField val INSTANCE_18 = SwitchDispatcher(18)
        @JvmField val INSTANCE_19 = SwitchDispatcher(19)
        @JvmField val INSTANCE_20 = SwitchDispatcher(20)
        @JvmField val INSTANCE_21 = SwitchDispatcher(21)
    }

    /**
     * Kind 0 opens the database, 6 maps file text and 10 lists transport contexts; any other kind
     * treats the input as a cursor.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            INSTANCE_0.kind -> return (input as SupportDatabase).openDatabase()
            INSTANCE_6.kind -> return FileStoreImpl.mapFileContent(input as String)
            INSTANCE_10.kind -> {
                val database = input as SQLiteDatabase
                // The join keeps only contexts referenced by at least one event, and distinct
                // drops the repeats when a context has several events.
                return Storage.withCursor(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    ),
                    CursorDispatcher.READ_TRANSPORT_CONTEXTS
                ) as List<*>
            }
            else -> {
                // Each call advances the cursor by one row: with a single-row cursor the first
                // call returns column 0 as a Long and the second returns null.
                val cursor = input as Cursor
                return if (!cursor.moveToNext()) null else cursor.getLong(0)
            }
        }
    }

    /**
     * Kind 2 keeps every purchase that is not Pending2, kind 4 delegates a Boolean to isFlagSet,
     * and all other kinds use filterPurchase.
     */
    override fun test(value: Any?): Boolean {
        when (kind) {
            INSTANCE_2.kind -> return (value as Purchase2) !is Pending2
            INSTANCE_4.kind -> return SubscriptionsRepositoryImpl.isFlagSet(value as Boolean)
            else -> return filterPurchase(value as Purchase2)
        }
    }

    // Accepts the "COMM" and "MLLT" frame ids; for major version 2 the fourth byte is not checked.
    override fun matchesTagHeader(i: Int, i2: Int, i3: Int, i4: Int, i5: Int): Boolean {
        // kind is not read here, so every instance gives the same answer.
        return i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)
            || i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2)
    }

    /**
     * Each call builds a new provider array: kind 16 gets ProviderImpl and any other kind gets
     * ProviderImpl2.
     */
    override fun createAdapters(): Array<out Provider> {
        when (kind) {
            16 -> return arrayOf<Provider>(ProviderImpl())
            else -> return arrayOf<Provider>(ProviderImpl2())
        }
    }

    /**
     * Sets the view's layout height, not a margin, to the bottom value of getInsets(7) and returns
     * the same insets object. The view's layout params must be MarginLayoutParams, or the cast
     * throws.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val navBarInsets: Insets = insets.getInsets(7)
        val view2: ViewGroup.LayoutParams? = view.getLayoutParams()
        view2 as ViewGroup.MarginLayoutParams
        view2.height = navBarInsets.bottom
        view.setLayoutParams(view2)
        return insets
    }

    /**
     * Reads one JSON object into a Notification. Unknown keys are skipped, and a repeated key
     * keeps its last value.
     */
    override fun read(reader: JsonReader): Any? {
        // Consumed properties
        var name: String? = null
        var importance: Int? = null
        var frames: FrameList? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (JsonReaderUtil.nextName(reader)) {
                "name" -> {
                    name = reader.nextString()
                    Objects.requireNonNull(name, "Null name")
                }
                "importance" -> importance = reader.nextInt()
                "frames" -> {
                    // Unwrap repeated values
                    val items = ArrayList<Any?>()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        items.add(JsonAdapters.readFrame(reader))
                    }
                    reader.endArray()

                    // Items keep their array order, and an empty array still counts as present.
                    frames = FrameList(items)
                }
                else -> {
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent property appends its name, so an object holding only name fails with
        // "Missing required properties: importance frames"; the !! below run only when all three
        // are set.
        var missing = ""

        if (name == null) {
            missing += " name"
        }
        if (importance == null) {
            missing += " importance"
        }
        if (frames == null) {
            missing += " frames"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return Notification(name!!, importance!!, frames!!, null)
    }

    /**
     * Returns the installer package name passed through FirebaseCommonRegistrar.safeValue, or an
     * empty string when the package manager reports no installer.
     */
    override fun getInstallerSource(value: Any?): String? {
        val context = value as Context
        var initiatingPackageName: String?
        val pm = context.getPackageManager()
        initiatingPackageName = pm.getInstallerPackageName(context.getPackageName())
        if (initiatingPackageName != null) {
            initiatingPackageName = FirebaseCommonRegistrar.safeValue(initiatingPackageName)
        } else {
            initiatingPackageName = ""
        }
        return initiatingPackageName
    }
}
