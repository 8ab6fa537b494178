package com.dornebex.mark.model_kyc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import com.ap.drabelio.hummer.api.ZLZCaptureActivity;
import com.ap.drabelio.server.DrabelioServer;
import com.ixrerex.defaultui.IxrerexActivity;
import com.ixrerex.sdk.document.IxrerexDocumentType;
import com.ixrerex.sdk.enums.IxrerexDataCenter;
import com.ixrerex.server.IxrerexServer;
import com.ixrerex.testing.Frames;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.Supplier;

import app.kyc.presenter.IxrerexPresenter;
import app.resource.UrlBuilder;
import com.dornebex.mark.StandInHosts;
import com.dornebex.mark.model_wallet.WalletTestBackend;
import app.websocket.endpoint.WsUrls;
import standin.Backend;
import standin.KycBackend;

/**
 * The level-2 document screen as the KYC flow opens it: the backend's country list picks the SDK,
 * continue starts that SDK's capture with what the backend gave, and the capture's result takes the
 * screen on to the submitted page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Kyc2PrepareActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void backend() throws Exception {
        UrlBuilder.baseUrl = KycBackend.start();
        StandInHosts.exchanges();
        WsUrls.baseUrl = Backend.wsUrl();
        IxrerexDataCenter.US.url = IxrerexServer.start("US");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    }

    @After
    public void reset() {
        WalletTestBackend.INSTANCE.end();
        UrlBuilder.baseUrl = null;
        WsUrls.baseUrl = null;
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        T got = value.get();
        while ((got == null || Boolean.FALSE.equals(got)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
            got = value.get();
        }
        return got;
    }

    /**
     * Opens the screen for the country as the KYC flow does. Off Android, Retrofit answers on its own
     * thread rather than the main one, so the screen is shown once the backend's document types are
     * in (documentsIn), before its views belong to a window.
     */
    private Kyc2PrepareActivity open(String countryCode, Predicate<IxrerexPresenter> documentsIn) throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Kyc2PrepareActivity.startActivity(from, countryCode);
        ActivityController<Kyc2PrepareActivity> screen = Robolectric.buildActivity(Kyc2PrepareActivity.class, shadowOf(from).getNextStartedActivity()).create();
        assertTrue(waitFor(() -> documentsIn.test(screen.get().presenter)));
        Kyc2PrepareActivity shown = screen.start().postCreate(null).resume().visible().get();
        com.dornebex.mark.PhoneWindow.assertReachable(shown);
        return shown;
    }

    private static Camera camera(Activity capture) throws Exception {
        java.lang.reflect.Field field = capture.getClass().getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(capture);
    }

    private static void assertSubmittedForLevel2(Kyc2PrepareActivity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(KycSubmittedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("targetKycLevel"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void ixrerexScanResultLeadsToSubmittedPage() throws Exception {
        Kyc2PrepareActivity screen = open("GBR", presenter -> IxrerexDocumentType.PASSPORT.toString().equals(presenter.idType));
        assertEquals(View.GONE, screen.idCardTab.getVisibility()); // the country takes no ID card
        screen.continueButton.performClick();
        Intent scan = waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(IxrerexActivity.class.getName(), scan.getComponent().getClassName());
        String token = scan.getStringExtra(IxrerexActivity.EXTRA_TOKEN);

        IxrerexActivity capture = Robolectric.buildActivity(IxrerexActivity.class, scan).setup().get();
        com.dornebex.mark.PhoneWindow.assertReachable(capture);
        shadowOf(camera(capture)).invokePreviewCallback(Frames.printed(
                "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<",
                "L898902C36UTO7408122F1204159ZE184226B<<<<<10"));
        waitFor(capture::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        List<JSONObject> sent = IxrerexServer.forDataCenter("US").verifications;
        assertEquals(UUID.nameUUIDFromBytes(("Bearer " + token).getBytes(StandardCharsets.UTF_8)).toString(),
                sent.get(sent.size() - 1).getString("accountId"));
        assertEquals("L898902C3", sent.get(sent.size() - 1).getJSONArray("parts").getJSONObject(0).getString("documentNumber"));

        shadowOf(screen).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertSubmittedForLevel2(screen);
    }

    @Test
    public void drabelioCaptureIsCheckedWithBackendBeforeSubmittedPage() throws Exception {
        Kyc2PrepareActivity screen = open("IDN", presenter -> "00000001003".equals(presenter.docType));
        assertEquals(View.GONE, screen.driverLicenseTab.getVisibility()); // nor a driving licence here
        screen.continueButton.performClick();
        Intent start = waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(ZLZCaptureActivity.class.getName(), start.getComponent().getClassName());

        ZLZCaptureActivity capture = Robolectric.buildActivity(ZLZCaptureActivity.class, start).setup().get();
        com.dornebex.mark.PhoneWindow.assertReachable(capture);
        byte[] document = Frames.shape(Color.rgb(50, 55, 60), Color.rgb(235, 235, 228), false, 120, 114, 520, 366);
        byte[] face = Frames.shape(Color.rgb(60, 90, 130), Color.rgb(224, 172, 140), true, 230, 100, 410, 380);
        shadowOf(camera(capture)).invokePreviewCallback(document);
        shadowOf(camera(capture)).invokePreviewCallback(face);
        waitFor(screen::isFinishing);

        String transaction = screen.presenter.drabelioInitResult.getTransaction_id();
        assertEquals("SUCCESS", DrabelioServer.INSTANCE.checkResult(transaction).getString("status"));
        assertSubmittedForLevel2(screen);
    }
}
