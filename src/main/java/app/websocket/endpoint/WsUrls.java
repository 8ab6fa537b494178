/*
 * Picks the WebSocket endpoints. A non-null baseUrl overrides every choice, and the rate and
 * matrix URLs append their paths to it. Otherwise the host type from MarkDataStore selects among
 * fixed hosts, and any unmatched type gets the default.
 */
package app.websocket.endpoint;

import app.prefs.MarkDataStore;

public class WsUrls {

    /** The WebSocket host (ends in "/"), as UrlBuilder.baseUrl is for REST; unset, each host type's endpoints stand. */
    public static String baseUrl;

    public static String getSpotUrl() {
        if (baseUrl != null) return baseUrl;
        // Types 2 and 3 pick the alternate spot hosts; any other type, including 5, gets the
        // default.
        if(MarkDataStore.getHostType() == 2){
            return "wss://alphaspot-webwss.spot-dev.example/";
        }else if(MarkDataStore.getHostType() == 3){
            return "wss://betaspot-ws.spot-dev.example/";
        }
      return "wss://spot-webwss.spot.example/";
    }
    public static String getRateUrl() {
        if (baseUrl != null) return baseUrl + "ws/v2/index";
        // Only type 5 gets the production rate host; every other type gets the fallback.
        if(MarkDataStore.getHostType() == 5){
            return "wss://market-app.platform.example/ws/v2/index";
        }
        return "ws://testrate.platform-dev.example/ws/v2/index";
    }

    public static String getMatrixWsUrl() {
        // With baseUrl "x/" the result is "x/ws", so baseUrl needs its trailing slash.
        if (baseUrl != null) return baseUrl + "ws";
        if(MarkDataStore.getHostType() == 5){
            return "wss://appws.platform-app.example/ws";
        }
        return "wss://ws.qat.trader.platform-qa.example/ws";
    }


}
