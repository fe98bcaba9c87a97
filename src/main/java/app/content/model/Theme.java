/*
 * Models display themes as three variants that share getId and isPremium. ServerTheme holds the
 * full set of attributes and checks that its strings are non-null. RandomTheme wraps a list of
 * ServerThemes under the fixed id "random", and OwnTheme holds a font, font color and image under
 * the fixed id "own". Both fixed-id variants are always premium. Their equality ignores id and
 * premium because those never vary, and compares only the data passed in.
 */
package app.content.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class Theme {
    public abstract String getId();

    public abstract boolean isPremium();

    public static final class ServerTheme extends Theme {
        public final String themeId;

        public final boolean premium;

        public final String fontColor;

        public final int font;

        public final String image;

        public final String name;

        public final boolean paintIcon;

        /**
         * Each string argument is checked for null, so hashCode can dereference all four directly.
         */
        public ServerTheme(String id, boolean premium, String fontColor, int font, String image, String name, boolean paintIcon) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(fontColor, "fontColor");
            Intrinsics.checkNotNullParameter(image, "image");
            Intrinsics.checkNotNullParameter(name, "name");
            this.themeId = id;
            this.premium = premium;
            this.fontColor = fontColor;
            this.font = font;
            this.image = image;
            this.name = name;
            this.paintIcon = paintIcon;
        }

        @Override
        public String getId() {
            return themeId;
        }

        @Override
        public boolean isPremium() {
            return premium;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ServerTheme)) return false;

            ServerTheme that = (ServerTheme) other;

            if (!Intrinsics.areEqual(themeId, that.themeId)) return false;
            if (premium != that.premium) return false;
            if (!Intrinsics.areEqual(fontColor, that.fontColor)) return false;
            if (font != that.font) return false;
            if (!Intrinsics.areEqual(image, that.image)) return false;
            if (!Intrinsics.areEqual(name, that.name)) return false;
            return paintIcon == that.paintIcon;
        }

        /**
         * Hashes the same seven fields that equals compares, so equal ServerThemes always hash
         * alike.
         */
        @Override
        public int hashCode() {
            int result = themeId.hashCode();
            result = 31 * result + (premium ? 1 : 0);
            result = 31 * result + fontColor.hashCode();
            result = 31 * result + Integer.hashCode(font);
            result = 31 * result + image.hashCode();
            result = 31 * result + name.hashCode();
            result = 31 * result + (paintIcon ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ServerTheme(id=" + themeId
                    + ", premium=" + premium
                    + ", fontColor=" + fontColor
                    + ", font=" + font
                    + ", image=" + image
                    + ", name=" + name
                    + ", paintIcon=" + paintIcon
                    + ')';
        }
    }

    public static final class RandomTheme extends Theme {
        public final String themeId;

        public final boolean premium;

        public final List<ServerTheme> themes;

        /**
         * Only the list is supplied. Id and premium are set to constants, so every RandomTheme
         * reports "random" and true whatever themes it holds, and the list reference is stored as
         * given.
         */
        public RandomTheme(List<ServerTheme> themes) {
            Intrinsics.checkNotNullParameter(themes, "themes");
            this.themes = themes;
            this.themeId = "random";
            this.premium = true;
        }

        @Override
        public String getId() {
            return themeId;
        }

        @Override
        public boolean isPremium() {
            return premium;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RandomTheme)) return false;

            RandomTheme that = (RandomTheme) other;

            // Two random themes are equal when their lists hold equal ServerThemes in the same
            // order.
            return Intrinsics.areEqual(themes, that.themes);
        }

        @Override
        public int hashCode() {
            return themes.hashCode();
        }

        @Override
        public String toString() {
            return "RandomTheme(themes=" + themes + ')';
        }
    }

    public static final class OwnTheme extends Theme {
        public final String themeId;

        public final boolean premium;

        public final int font;

        public final String fontColor;

        public final String image;

        /**
         * fontColor is the one string left unchecked, so it may be null; image must be non-null.
         */
        public OwnTheme(int font, String fontColor, String image) {
            Intrinsics.checkNotNullParameter(image, "image");
            this.font = font;
            this.fontColor = fontColor;
            this.image = image;
            this.themeId = "own";
            this.premium = true;
        }

        @Override
        public String getId() {
            return themeId;
        }

        @Override
        public boolean isPremium() {
            return premium;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OwnTheme)) return false;

            OwnTheme that = (OwnTheme) other;

            if (font != that.font) return false;
            if (!Intrinsics.areEqual(fontColor, that.fontColor)) return false;
            return Intrinsics.areEqual(image, that.image);
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(font);
            // A null fontColor contributes 0, matching equals, where Intrinsics.areEqual treats
            // two nulls as equal. For example, font 2 with a null color gives 31*2 + 0 = 62 before
            // the image hash is added.
            result = 31 * result + (fontColor == null ? 0 : fontColor.hashCode());
            result = 31 * result + image.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "OwnTheme(font=" + font
                    + ", fontColor=" + fontColor
                    + ", image=" + image
                    + ')';
        }
    }
}
