/*
 * Models an affirmation as one of two immutable variants, ServerAffirmation and OwnAffirmation,
 * which share an id, text and liked flag and behave the same but are distinct types. Each variant
 * rejects a null id or text at construction. Liking goes through withLiked, which builds a new
 * object rather than changing fields. Equality and hashing use all three fields, but only between
 * objects of the same variant, so a server and an own affirmation holding identical data never
 * compare equal.
 */
package app.content.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class Affirmation {
    public abstract String getId();

    public abstract String getText();

    public abstract boolean isLiked();

    /**
     * Returns a copy in which only the liked flag is replaced and the variant is kept. The
     * receiver is not changed, so callers must keep the returned object.
     */
    public abstract Affirmation withLiked(boolean isLiked);

    public static final class ServerAffirmation extends Affirmation {
        public final String affirmationId;

        public final String text;

        public final boolean isLiked;

        /**
         * Throws from the Kotlin runtime check if id or text is null. As a result every instance
         * holds non-null strings, which hashCode dereferences without guards.
         */
        public ServerAffirmation(String id, String text, boolean isLiked) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(text, "text");
            this.affirmationId = id;
            this.text = text;
            this.isLiked = isLiked;
        }

        @Override
        public String getId() {
            return affirmationId;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public boolean isLiked() {
            return isLiked;
        }

        /**
         * Reads both fields into locals and builds a new ServerAffirmation, so the result is again
         * a server variant.
         */
        @Override
        public Affirmation withLiked(boolean isLiked) {
            String id = affirmationId;
            String text = this.text;
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(text, "text");
            return new ServerAffirmation(id, text, isLiked);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // The class is final, so instanceof matches only this exact variant. An OwnAffirmation
            // with the same three fields is rejected here.
            if (!(other instanceof ServerAffirmation)) return false;

            ServerAffirmation that = (ServerAffirmation) other;

            if (!Intrinsics.areEqual(affirmationId, that.affirmationId)) return false;
            if (!Intrinsics.areEqual(text, that.text)) return false;
            return isLiked == that.isLiked;
        }

        @Override
        public int hashCode() {
            int result = affirmationId.hashCode();
            result = 31 * result + text.hashCode();
            // A liked copy and an unliked copy of the same affirmation hash exactly one apart. If
            // id and text give r, the results are 31*r + 1 and 31*r.
            result = 31 * result + (isLiked ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ServerAffirmation(id=" + affirmationId
                    + ", text=" + text
                    + ", isLiked=" + isLiked
                    + ')';
        }
    }

    public static final class OwnAffirmation extends Affirmation {
        public final String affirmationId;

        public final String text;

        public final boolean isLiked;

        public OwnAffirmation(String id, String text, boolean isLiked) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(text, "text");
            this.affirmationId = id;
            this.text = text;
            this.isLiked = isLiked;
        }

        @Override
        public String getId() {
            return affirmationId;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public boolean isLiked() {
            return isLiked;
        }

        /**
         * Builds an OwnAffirmation, so a toggled item stays equal only to other OwnAffirmation
         * objects.
         */
        @Override
        public Affirmation withLiked(boolean isLiked) {
            String id = affirmationId;
            String text = this.text;
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(text, "text");
            return new OwnAffirmation(id, text, isLiked);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OwnAffirmation)) return false;

            OwnAffirmation that = (OwnAffirmation) other;

            if (!Intrinsics.areEqual(affirmationId, that.affirmationId)) return false;
            if (!Intrinsics.areEqual(text, that.text)) return false;
            return isLiked == that.isLiked;
        }

        @Override
        public int hashCode() {
            int result = affirmationId.hashCode();
            result = 31 * result + text.hashCode();
            result = 31 * result + (isLiked ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "OwnAffirmation(id=" + affirmationId
                    + ", text=" + text
                    + ", isLiked=" + isLiked
                    + ')';
        }
    }
}
