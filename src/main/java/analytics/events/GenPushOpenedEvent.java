/*
 * Builds the "gen_push_opened" event under "general" from an affirmation id, a category id and a
 * reminder name. The values are put into the map under "affirmation_id", "category_id" and
 * "reminder_name" and kept in fields. equals, hashCode and toString use all three fields, so two
 * events built from equal values compare equal and hash alike.
 */
package analytics.events;

import app.data.MessageTemplate;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class GenPushOpenedEvent extends MessageTemplate {
    public final String affirmationId;
    public final String categoryId;
    public final String reminderName;

    public GenPushOpenedEvent(String affirmationId, String categoryId, String reminderName) {
        super("general", "gen_push_opened", kotlin.collections.MapsKt.mapOf(new Pair<>("affirmation_id", affirmationId), new Pair<>("category_id", categoryId), new Pair<>("reminder_name", reminderName)));
        // categoryId and reminderName must be non-null. affirmationId is not checked; when it is
        // null, the map holds null under "affirmation_id".
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(reminderName, "reminderName");
        this.affirmationId = affirmationId;
        this.categoryId = categoryId;
        this.reminderName = reminderName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenPushOpenedEvent)) {
            return false;
        }
        GenPushOpenedEvent genPushOpenedEvent = (GenPushOpenedEvent) obj;
        if (!Intrinsics.areEqual(this.affirmationId, genPushOpenedEvent.affirmationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, genPushOpenedEvent.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reminderName, genPushOpenedEvent.reminderName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is affirmationId·961 + categoryId·31 + reminderName, with a null
        // affirmationId counting as 0. For null, "a", "b" that gives 0 + 3007 + 98 = 3105.
        return this.reminderName.hashCode() + ((this.affirmationId == null ? 0 : this.affirmationId.hashCode()) * 31 + this.categoryId.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GenPushOpenedEvent(affirmationId=");
        builder.append(this.affirmationId);
        builder.append(", categoryId=");
        builder.append(this.categoryId);
        builder.append(", reminderName=");
        builder.append(this.reminderName);
        builder.append(')');
        return builder.toString();
    }
}
