/*
 * Single-method interface for work that can be cancelled.
 */
package net.eltaria;

public interface Cancelable {
    void cancel();
}
