package com.dornebex.mark.arouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import home.api.HomeRouteProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The route tables that kapt generates from the @Route classes are found by ARouter at init. */
@RunWith(RobolectricTestRunner.class)
public class RouteTableTest {
    @Test
    public void routePathResolvesToItsAnnotatedClass() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Postcard postcard = ARouter.getInstance().build("/model_home/HomeIprovider");
        Object provider = postcard.navigation();
        assertEquals(HomeRouteProvider.class, postcard.getDestination());
        assertTrue(provider instanceof HomeRouteProvider);
    }
}
