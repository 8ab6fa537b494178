/*
 * Describes how media is sized: Auto and Original carry no data and each expose a shared INSTANCE,
 * while Custom holds an explicit width and height compared by value. The base keeps no state; its
 * int-taking constructor ignores the argument and delegates to the no-argument one.
 */
package app.chat.item;

public abstract class MediaRatio {
    public static final class Auto extends MediaRatio {
        public static final Auto INSTANCE = new Auto();

        /**
         * Auto does not override equals, so two Auto objects are equal only when they are the same
         * object, such as INSTANCE.
         */
        public Auto() {
            super(0);
        }
    }

    public static final class Original extends MediaRatio {
        public static final Original INSTANCE = new Original();

        public Original() {
            super(0);
        }
    }

    public static final class Custom extends MediaRatio {
        public final int width;
        public final int height;

        public Custom(int width, int height) {
            super(0);
            this.width = width;
            this.height = height;
        }

        public final int getHeight() {
            return this.height;
        }

        public final int getWidth() {
            return this.width;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Custom)) {
                return false;
            }
            Custom custom = (Custom) other;
            // Sizes match only in the same orientation, so Custom(16, 9) differs from Custom(9,
            // 16); its hash is 16 * 31 + 9 = 505.
            if (this.width != custom.width) {
                return false;
            }
            return this.height == custom.height;
        }

        @Override
        public final int hashCode() {
            return (this.width * 31) + this.height;
        }

        @Override
        public final String toString() {
            return "Custom(width=" + this.width + ", height=" + this.height + ')';
        }
    }

    public MediaRatio() {
    }

    public MediaRatio(int marker) {
        this();
    }
}
