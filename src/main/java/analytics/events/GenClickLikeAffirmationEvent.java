/*
 * Builds the "gen_click_like_affirmation" event under "general" from an affirmation id, an
 * optional source and a category id. Each value is put into the parameter map under
 * "affirmation_id", "source" and "category_id" and kept in a field. equals, hashCode and toString
 * use all three fields.
 */
package analytics.events;

import app.data.MessageTemplate;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class GenClickLikeAffirmationEvent extends MessageTemplate {
    public final String affirmationId;
    public final String source;
    public final String categoryId;

    public GenClickLikeAffirmationEvent(String affirmationId, String source, String categoryId) {
        super("general", "gen_click_like_affirmation", kotlin.collections.MapsKt.mapOf(new Pair<>("affirmation_id", affirmationId), new Pair<>("source", source), new Pair<>("category_id", categoryId)));
        // A null affirmationId or categoryId throws here; a null source is accepted and also ends
        // up in the map.
        Intrinsics.checkNotNullParameter(affirmationId, "affirmationId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.affirmationId = affirmationId;
        this.source = source;
        this.categoryId = categoryId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenClickLikeAffirmationEvent)) {
            return false;
        }
        GenClickLikeAffirmationEvent genClickLikeAffirmationEvent = (GenClickLikeAffirmationEvent) obj;
        if (!Intrinsics.areEqual(this.affirmationId, genClickLikeAffirmationEvent.affirmationId)) {
            return false;
        }
        // The comparison is null-safe, so two events whose sources are both null are still equal.
        if (!Intrinsics.areEqual(this.source, genClickLikeAffirmationEvent.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, genClickLikeAffirmationEvent.categoryId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is affirmationId·961 + source·31 + categoryId, where a null source adds 0.
        // For "x", "y", "z" that gives 120·961 + 121·31 + 122 = 119193.
        return this.categoryId.hashCode() + (this.affirmationId.hashCode() * 31 + (this.source == null ? 0 : this.source.hashCode())) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GenClickLikeAffirmationEvent(affirmationId=");
        builder.append(this.affirmationId);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", categoryId=");
        builder.append(this.categoryId);
        builder.append(')');
        return builder.toString();
    }
}
