package app.executor;

import android.graphics.Typeface;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;

/**
 * Base for task executors; also supplies the default {@link TemporalAccessor} behaviour.
 */
public abstract class TaskExecutor implements TemporalAccessor {

    /**
     * The argument is not used.
     */
    public TaskExecutor(int ignored) {
    }

    @Override
    public ValueRange range(TemporalField field) {
        // Chrono fields use their own fixed range when supported and throw otherwise. Other field
        // types compute their range against this object.
        if (field instanceof ChronoField) {
            if (isSupported(field)) {
                return field.range();
            }
            throw new UnsupportedTemporalTypeException(Strings.concat("Unsupported field: ", field));
        }
        return field.rangeRefinedBy(this);
    }

    @Override
    public int get(TemporalField field) {
        // The value comes from getLong, which subclasses supply. It throws when the value is
        // outside the field's range or outside int.
        return range(field).checkValidIntValue(getLong(field), field);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R> R query(TemporalQuery<R> query) {
        // Zone, chronology and precision are always reported as null. All other queries run
        // against this object.
        if (query == TemporalQueries.zoneId() || query == TemporalQueries.chronology() || query == TemporalQueries.precision()) {
            return null;
        }
        return query.queryFrom(this);
    }

    /**
     * Returns {@code true} if it is called on the main thread, {@code false} otherwise.
     */
    public abstract boolean isMainThread();

    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean flag);

    /**
     * Posts the given {@link Runnable} to the main thread.
     *
     * @param runnable The runnable that will be executed.
     */
    public abstract void postToMainThread(Runnable runnable);

    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);

    /**
     * Executes the given {@link Runnable} on the Disk IO thread.
     *
     * @param runnable The runnable that will be executed.
     */
    public abstract void executeOnDiskIO(Runnable runnable);
}
