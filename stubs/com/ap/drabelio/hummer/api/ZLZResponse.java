/* Stand-in for the response of the ZOLOZ "hummer" facade (not served by any registry). retCode is
 * the service's code for how the flow ended; extInfo carries the transaction it belongs to. */
package com.ap.drabelio.hummer.api;

import java.util.HashMap;
import java.util.Map;

public class ZLZResponse {
    public String retCode;
    public Map<String, String> extInfo = new HashMap<>();
}
