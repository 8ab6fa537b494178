package app.route;

import com.dornebex.mark.api_me.MeAppIprovider;

import r.b.a.a.b.a_2;

public class ConfigStore {

    public static MeAppIprovider getMeAppProvider() {
        // The cast fails at runtime if whatever is registered for this path is not a
        // MeAppIprovider.
        return (MeAppIprovider) a_2.c().a("/app/meiprovider")
                .navigation();
    }
}
