/*
 * Builds an ordered list of flash colours from either a plain string or a nested JSON array. It
 * hands that list out with default '0' entries padded before and after. Each constructor fills the
 * list once, and withPadding copies it into a new list, so callers never change the stored
 * sequence.
 */
package com.jallelor.sdk.capture2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FlashSequence {

    private ArrayList<FlashConfig> flashColours = new ArrayList<>();

    @Deprecated
    public FlashSequence(String flashColours) {
        // Each character becomes one flash, in order; an empty string gives an empty sequence.
        for (int i =0; i < flashColours.length(); i++) {
            char charCode = flashColours.charAt(i);
            this.flashColours.add(new FlashConfig(charCode));
        }
    }

    public FlashSequence(JSONArray seqConfig) throws JSONException {
        for (int i = 0; i < seqConfig.length(); i++) {
            // getJSONArray throws JSONException when an element is not an array, which aborts
            // construction.
            JSONArray seqGroup = seqConfig.getJSONArray(i);
            for (int j = 0; j < seqGroup.length(); j++) {
                // optJSONObject gives null for a non-object entry, and the next line dereferences
                // it, so every item scanned must be an object.
                JSONObject seqItem = seqGroup.optJSONObject(j);
                String type = seqItem.optString("type");
                String colourString = seqItem.optString("colour");
                // Only the first flash item with a non-empty colour in each group counts, and only
                // the first character of its colour is used. The break skips the rest of the
                // group, and a group with no such item adds nothing. Matching ignores case, so
                // FLASH also qualifies.
                if (type.toLowerCase().equals("flash") && colourString.length() > 0) {
                    char charCode = colourString.charAt(0);
                    flashColours.add(new FlashConfig(charCode));
                    break;
                }
            }
        }
    }

    private static FlashConfig defaultColour() {
        return new FlashConfig('0');
    }

    /**
     * For setup 2, done 1 and a sequence r,g, the result is 0,0,r,g,0. A zero or negative count
     * adds no padding on that side.
     */
    public List<FlashConfig> withPadding(int setupFrameCount, int doneFrameCount){
        ArrayList<FlashConfig> flashColoursWithPadding = new ArrayList<>();
        for (int i = 0; i < setupFrameCount; i++) {
            // Each padding slot gets a new FlashConfig, while the sequence's own entries are added
            // by reference.
            flashColoursWithPadding.add(defaultColour());
        }
        flashColoursWithPadding.addAll(flashColours);
        for (int i = 0; i < doneFrameCount; i++) {
            flashColoursWithPadding.add(defaultColour());
        }
        return flashColoursWithPadding;
    }

}
