/* Stand-in for the request of the ZOLOZ "hummer" facade (not served by any registry): the client
 * config that the server's initialize gave, and the app's settings for the flow ("zlzContext",
 * "zlzLocale"). */
package com.ap.drabelio.hummer.api;

import java.util.Map;

public class ZLZRequest {
    public String zlzConfig;
    public Map<String, Object> bizConfig;
}
