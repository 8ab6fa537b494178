/*
 * Models a background as one of two immutable value types, a single solid color or a start-to-end
 * gradient, with colors held as plain ints. Both subtypes chain to the base constructor that takes
 * an int, which ignores it and delegates to the no-argument one, so the base keeps no state.
 */
package app.background;

public abstract class Background {
    public static final class Gradient extends Background {
        public final int endColor;
        public final int startColor;

        public Gradient(int startColor, int endColor) {
            super(0);
            this.startColor = startColor;
            this.endColor = endColor;
        }

        public final int getEndColor() {
            return this.endColor;
        }

        public final int getStartColor() {
            return this.startColor;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Gradient)) {
                return false;
            }
            Gradient gradient = (Gradient) other;
            // Both colors must match and order counts, so Gradient(1, 2) is not equal to
            // Gradient(2, 1).
            if (this.startColor != gradient.startColor) {
                return false;
            }
            return this.endColor == gradient.endColor;
        }

        @Override
        public final int hashCode() {
            // Equal gradients give equal hashes; startColor 2 and endColor 5 give 2 * 31 + 5 = 67,
            // and large colors simply wrap on int overflow.
            return (this.startColor * 31) + this.endColor;
        }

        @Override
        public final String toString() {
            return "Gradient(startColor=" + this.startColor + ", endColor=" + this.endColor + ')';
        }
    }

    public static final class Solid extends Background {

        public final int color;

        public Solid(int color) {
            super(0);
            this.color = color;
        }

        public final int getColor() {
            return this.color;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Solid) && this.color == ((Solid) other).color;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so Solid(7) hashes to 7.
            return Integer.hashCode(this.color);
        }

        @Override
        public final String toString() {
            return "Solid(color=" + this.color + ')';
        }
    }

    public Background() {
    }

    /**
     * The marker argument is ignored; it only selects this overload.
     */
    public Background(int marker) {
        this();
    }
}
