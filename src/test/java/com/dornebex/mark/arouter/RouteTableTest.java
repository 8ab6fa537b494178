package com.dornebex.mark.arouter;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import app.me.router.MeProvider;
import app.route.me.DialogManager;
import com.dornebex.mark.model_me.lpoa.ui.AddLPOAActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The route tables that kapt generates from the @Route classes are found by ARouter at init. */
@RunWith(RobolectricTestRunner.class)
public class RouteTableTest {
    /** The login 2FA check closes the LPOA screen through the me module's provider. */
    @Test
    public void meProviderClosesTheLpoaScreenAfterTheLoginCheck() {
        ARouter.init(RuntimeEnvironment.getApplication());
        assertTrue(DialogManager.getMeProvider() instanceof MeProvider);
        AddLPOAActivity screen = Robolectric.buildActivity(AddLPOAActivity.class).setup().get();
        DialogManager.getInstance().dismissLpoaDialog();
        assertTrue(screen.isFinishing());
    }
}
