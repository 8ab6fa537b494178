package app.kyc.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.ixrerex.sdk.document.IxrerexDocumentType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.kyc.view.DrabelioCheckView;
import app.resource.UrlBuilder;
import standin.KycBackend;

/**
 * The document-type screen's presenter against the KYC backend: the country decides the SDK, and
 * the SDK is only started (judgeCameraPermission) with what the backend gave for it.
 */
@RunWith(RobolectricTestRunner.class)
public class IxrerexPresenterTest {
    /** What the presenter tells its screen, in the order the backend's answers arrive. */
    private static final class Screen implements DrabelioCheckView {
        final BlockingQueue<String> calls = new LinkedBlockingQueue<>();

        /** The next call, once the main looper has run the presenter's callbacks. */
        String next() throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            String call = calls.poll();
            while (call == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                call = calls.poll(10, TimeUnit.MILLISECONDS);
            }
            return call == null ? "nothing" : call;
        }

        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        @Override public void showError(String message) { calls.add("showError " + message); }
        @Override public void paddingError(String msg) { calls.add("paddingError " + msg); }
        @Override public void checkDrabelioResultDone() { calls.add("checkDrabelioResultDone"); }
        @Override public void updateDocumentType() { calls.add("updateDocumentType"); }
        @Override public void judgeCameraPermission(boolean drabelio) { calls.add("judgeCameraPermission " + drabelio); }
    }

    private final Screen screen = new Screen();
    private final IxrerexPresenter presenter = new IxrerexPresenter(screen);

    @Before
    public void backend() throws Exception {
        UrlBuilder.baseUrl = KycBackend.start();
    }

    @After
    public void reset() {
        UrlBuilder.baseUrl = null;
    }

    private void openFor(String countryCode) throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putString("countryCode", countryCode);
        presenter.readArguments(extras);
        presenter.loadSupportedDocs();
        assertEquals("updateDocumentType", screen.next());
    }

    @Test
    public void ixrerexTokenOnlyForDocumentTheCountryTakes() throws Exception {
        openFor("GBR");
        assertFalse(presenter.useDrabelio);
        assertFalse(presenter.idCard);
        assertTrue(presenter.passport);

        presenter.setIdType(IxrerexDocumentType.ID_CARD.toString());
        presenter.startVerification();
        assertEquals("paddingError This document type is not supported in your country", screen.next());
        assertEquals(null, presenter.getAccessToken());

        presenter.setIdType(IxrerexDocumentType.PASSPORT.toString());
        presenter.startVerification();
        assertEquals("judgeCameraPermission false", screen.next());
        assertFalse(presenter.getAccessToken().isEmpty());
    }
}
