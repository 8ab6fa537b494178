/*
 * Immutable width-and-height pair compared by value: two instances are equal exactly when both
 * ints match, and hashCode combines the same two fields so that equal pairs hash alike.
 */
package app.chat.model;

public final class Dimensions {
    public final int height;
    public final int width;

    /**
     * Takes width first and then height, although the fields are declared in the opposite order.
     */
    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dimensions)) {
            return false;
        }
        Dimensions other = (Dimensions) obj;
        if (this.width != other.width) {
            return false;
        }
        return this.height == other.height;
    }

    @Override
    public final int hashCode() {
        // Width 2 and height 3 give 2*31+3 = 65; large values wrap around on int overflow.
        return (this.width * 31) + this.height;
    }

    @Override
    public final String toString() {
        return "Dimensions(width=" + this.width + ", height=" + this.height + ')';
    }
}
