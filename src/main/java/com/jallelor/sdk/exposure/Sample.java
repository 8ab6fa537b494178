/*
 * Immutable record of one labelled score taken at a timestamp, tied to the LightingValues it
 * belongs to.
 */
package com.jallelor.sdk.exposure;

public class Sample {
    public final String label;
    public final long timestamp;
    public final Float score;
    public final LightingValues owner;

    public Sample(LightingValues owner, long timestamp, String label, float score) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.label = label;
        // The float argument is boxed into the Float field, so this constructor never leaves score
        // null.
        this.score = score;
    }
}
