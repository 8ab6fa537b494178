/* Stand-in for the callback of the ZOLOZ "hummer" facade (com.ap.drabelio.hummer, not served by
 * any registry): told once when a verification flow ends. */
package com.ap.drabelio.hummer.api;

public interface IZLZCallback {
    void onCompleted(ZLZResponse response);

    void onInterrupted(ZLZResponse response);
}
