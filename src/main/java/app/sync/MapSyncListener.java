/*
 * Callback contract receiving a code and two insertion-ordered maps to apply.
 */
package app.sync;

import java.util.LinkedHashMap;

import sp.aicoin_kline.annotation.Hide;

@Hide
public interface MapSyncListener<SOURCE, TARGET> {

    void applyChanges(int what, LinkedHashMap source, LinkedHashMap target);

}
