/*
 * Represents a category as a closed set of variants built on a base class whose private
 * constructor allows only the nested subclasses. The base stores an id, a new flag and a premium
 * flag. ServerCategory keeps its own copies of these plus image, improvement area, name and
 * position, and overrides the getters to return the copies. OwnCategory and LikedCategory are
 * fixed entries with the constant ids "own" and "liked", and both of their flags are false.
 */
package app.content.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class Category {
    public final String categoryId;

    public final boolean isNew;

    public final boolean premium;

    /**
     * Private, so only the nested classes can extend Category and the set of variants stays
     * closed.
     */
    private Category(String id, boolean isNew, boolean premium) {
        this.categoryId = id;
        this.isNew = isNew;
        this.premium = premium;
    }

    /**
     * OwnCategory and LikedCategory do not override this, so they return the id passed to the base
     * constructor.
     */
    public String getId() {
        return categoryId;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isNew() {
        return isNew;
    }

    public static final class ServerCategory extends Category {
        public final String serverId;

        public final boolean newFlag;

        public final boolean premiumFlag;

        public final String imageUrl;

        public final long improvementArea;

        public final String categoryName;

        public final int position;

        /**
         * Passes the same id and flags to the base constructor and also stores them in its own
         * fields, so the base and subclass values always agree. A null id, image or name throws
         * from the Kotlin runtime check.
         */
        public ServerCategory(String id, boolean isNew, boolean premium, String image, long improvementArea, String name, int position) {
            super(id, isNew, premium);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(image, "image");
            Intrinsics.checkNotNullParameter(name, "name");
            this.serverId = id;
            this.newFlag = isNew;
            this.premiumFlag = premium;
            this.imageUrl = image;
            this.improvementArea = improvementArea;
            this.categoryName = name;
            this.position = position;
        }

        @Override
        public String getId() {
            return serverId;
        }

        @Override
        public boolean isPremium() {
            return premiumFlag;
        }

        @Override
        public boolean isNew() {
            return newFlag;
        }

        /**
         * Compares only the subclass fields. The base fields hold the same values, so checking
         * them as well would change no result.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ServerCategory)) return false;

            ServerCategory that = (ServerCategory) other;

            if (!Intrinsics.areEqual(serverId, that.serverId)) return false;
            if (newFlag != that.newFlag) return false;
            if (premiumFlag != that.premiumFlag) return false;
            if (!Intrinsics.areEqual(imageUrl, that.imageUrl)) return false;
            if (improvementArea != that.improvementArea) return false;
            if (!Intrinsics.areEqual(categoryName, that.categoryName)) return false;
            return position == that.position;
        }

        @Override
        public int hashCode() {
            int result = serverId.hashCode();
            result = 31 * result + (newFlag ? 1 : 0);
            result = 31 * result + (premiumFlag ? 1 : 0);
            result = 31 * result + imageUrl.hashCode();
            // Long.hashCode folds the 64-bit area into an int by XOR-ing its upper and lower
            // halves; an area of 3 contributes 3.
            result = 31 * result + Long.hashCode(improvementArea);
            result = 31 * result + categoryName.hashCode();
            result = 31 * result + Integer.hashCode(position);
            return result;
        }

        @Override
        public String toString() {
            return "ServerCategory(id=" + serverId
                    + ", isNew=" + newFlag
                    + ", premium=" + premiumFlag
                    + ", image=" + imageUrl
                    + ", improvementArea=" + improvementArea
                    + ", name=" + categoryName
                    + ", position=" + position
                    + ')';
        }
    }

    public static final class OwnCategory extends Category {
        /**
         * Shared instance. Because equals is inherited from Object, two separately built
         * OwnCategory objects are not equal, so comparisons need this one instance.
         */
        public static final OwnCategory INSTANCE = new OwnCategory();

        public OwnCategory() {
            super("own", false, false);
        }
    }

    public static final class LikedCategory extends Category {
        /**
         * Follows the same rule as OwnCategory: equality is by identity, so comparisons need this
         * shared instance.
         */
        public static final LikedCategory INSTANCE = new LikedCategory();

        public LikedCategory() {
            super("liked", false, false);
        }
    }
}
