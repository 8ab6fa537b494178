/*
 * Static helper that adds the standard hash of a long to a given hash, then multiplies the sum by
 * the given prime.
 */
package app.chat.model;

public final class HashMath {
    public static int hashScaled(long value, int hash, int prime) {
        return (Long.hashCode(value) + hash) * prime;
    }
}
