/* Stand-in for the hot-reload view service of the Drabelio runtime (com.ap.drabelio.hot.reload, not
 * served by any registry): the runtime's service that would hand a themed string, colour or drawable
 * in place of the packaged one. Nothing registers it here (BioServiceManager gives no service), so the
 * SDK's R2 accessors take their packaged fallbacks. */
package com.ap.drabelio.hot.reload;

import android.graphics.drawable.Drawable;

public interface ViewLoadService {
    String getString(String name, int resId);

    int getColor(String name, int resId);

    Drawable getDrawable(String name, int resId);
}
