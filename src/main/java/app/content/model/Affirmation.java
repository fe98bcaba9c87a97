package app.content.model;

import vg.j_2;

public abstract class Affirmation {
    public abstract String getId();

    public abstract String getText();

    public abstract boolean isLiked();

    public abstract Affirmation withLiked(boolean isLiked);

    public static final class ServerAffirmation extends Affirmation {
        public final String affirmationId;

        public final String text;

        public final boolean isLiked;

        public ServerAffirmation(String id, String text, boolean isLiked) {
            j_2.e(id, "id");
            j_2.e(text, "text");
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

        @Override
        public Affirmation withLiked(boolean isLiked) {
            String id = affirmationId;
            String text = this.text;
            j_2.e(id, "id");
            j_2.e(text, "text");
            return new ServerAffirmation(id, text, isLiked);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ServerAffirmation)) return false;

            ServerAffirmation that = (ServerAffirmation) other;

            if (!j_2.a(affirmationId, that.affirmationId)) return false;
            if (!j_2.a(text, that.text)) return false;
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
            j_2.e(id, "id");
            j_2.e(text, "text");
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

        @Override
        public Affirmation withLiked(boolean isLiked) {
            String id = affirmationId;
            String text = this.text;
            j_2.e(id, "id");
            j_2.e(text, "text");
            return new OwnAffirmation(id, text, isLiked);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OwnAffirmation)) return false;

            OwnAffirmation that = (OwnAffirmation) other;

            if (!j_2.a(affirmationId, that.affirmationId)) return false;
            if (!j_2.a(text, that.text)) return false;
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
