/*
 * Declares an empty marker type; implementing it adds no methods.
 */
package com.microblink.blinkbarcode.secured;

public interface Marker {
}
