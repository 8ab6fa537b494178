/*
 * Registers an ARouter provider under the @Route path; its init does nothing.
 */
package home.api;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mark.api_home.arouter.HomeIprovider;

@Route(path = "/model_home/HomeIprovider")
public class HomeRouteProvider implements HomeIprovider {

    @Override
    public void init(Context context) {

    }
}
