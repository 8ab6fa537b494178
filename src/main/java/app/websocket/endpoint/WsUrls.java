package app.websocket.endpoint;

import app.prefs.MarkDataStore;

/**
 * Picks websocket endpoints from the host type stored in MarkDataStore.
 */
public class WsUrls {

    public static String getSpotUrl() {
        // Host types 2 and 3 pick their own spot endpoints; every other value falls back to the
        // default spot endpoint.
        if(MarkDataStore.getHostType() == 2){
            return "wss://alphaspot-webwss.spot-dev.example/";
        }else if(MarkDataStore.getHostType() == 3){
            return "wss://betaspot-ws.spot-dev.example/";
        }
      return "wss://spot-webwss.spot.example/";
    }
    public static String getRateUrl() {
        // Only host type 5 uses the secure endpoint; all others use a plain ws endpoint.
        if(MarkDataStore.getHostType() == 5){
            return "wss://market-app.platform.example/ws/v2/index";
        }
        return "ws://testrate.platform-dev.example/ws/v2/index";
    }

    public static String getMatrixWsUrl() {
        if(MarkDataStore.getHostType() == 5){
            return "wss://appws.platform-app.example/ws";
        }
        return "wss://ws.qat.trader.platform-qa.example/ws";
    }


}
