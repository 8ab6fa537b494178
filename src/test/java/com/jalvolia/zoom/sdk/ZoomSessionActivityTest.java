package com.jalvolia.zoom.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * The face-capture session as the SDK's public call starts it: createAndLaunchZoomSession opens the
 * session screen for a result with the server's session token, and the capture's hold-steady step
 * locks the buttons, shows its message, then hides the hint and fades the ID frame's border.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoomSessionActivityTest {
    private ActivityController<Activity> host;
    private ActivityController<ZoomSessionActivity> session;

    @After
    public void tearDown() {
        if (session != null) {
            session.pause().stop().destroy();
        }
        if (host != null) {
            host.pause().stop().destroy();
        }
        ZoomSessionActivity.sessionCallback = null;
        ZoomSessionActivity.sessionConfig = null;
    }

    @Test
    public void launchAndHoldSteady() {
        host = Robolectric.buildActivity(Activity.class).setup();
        ZoomSessionActivity.createAndLaunchZoomSession(host.get(), null, "token-1");

        ShadowActivity.IntentForResult started = shadowOf(host.get()).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(1002, started.requestCode);
        assertEquals(ZoomSessionActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("token-1", started.intent.getStringExtra("zoom.serverSessionToken"));

        session = Robolectric.buildActivity(ZoomSessionActivity.class, new Intent(started.intent)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ZoomSessionActivity activity = session.get();

        new CaptureHoldSteadyRunnable(activity).run();
        assertFalse(activity.firstButton.isEnabled());
        assertFalse(activity.thirdButton.isEnabled());
        assertEquals(activity.getString(R.string.zoom_idscan_capture_hold_steady_message), activity.messageText.getText().toString());
        assertEquals(View.VISIBLE, activity.holdSteadyView.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.INVISIBLE, activity.holdSteadyView.getVisibility());
        assertEquals(View.INVISIBLE, activity.progressView.getVisibility());
        assertEquals(0, IdFrameView.getStrokePaint(activity.idFrameView).getAlpha());
    }
}
