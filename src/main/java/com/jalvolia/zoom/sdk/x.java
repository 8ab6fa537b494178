package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import app.camera.ConfigLevel;
import app.camera.ErrorLogger;
import app.camera.DensityUtils;
import app.camera.FeedbackState;
import app.camera.IdScanException;
import app.camera.ProcessingState;
import app.camera.ReportTask;
import app.camera.ScreenMetrics;
import app.camera.SessionEvent;
import app.camera.Tier;

/**
 *  Bridge to the PhoenixAndroid native library.
 */
public final class x {
    public static char[] e;
    public static long f;
    // h and g step each other on every call; their parity decides the guarded throwing branches.
    public static int h = 1;
    public static String a_5 = null;
    public static boolean b_4 = false;
    public static String c;
    public static boolean d = false;
    public static int g;

    public static native void a(boolean enabled);

    public static native void d();

    public static native void g(byte[] data, boolean isFacePhoto, int width, int height, int rotation, boolean flip);

    public static native boolean h();

    public static native void s(String value);

    public static native void p(String key, String value);

    public static native String k(int id);

    public static native void t(String value);

    public static native void u(String value);

    public static native byte[] l();

    public static native void q();

    public static native boolean b();

    public static native void e(boolean enabled);

    public static native void m(boolean enabled);

    public static native void n(boolean enabled);

    public static native void f();

    public static native void v(String value);

    public static native void o(int value);

    public static native void A(int value);

    public static native void i();

    public static native void B(double scale);

    public static native int E();

    public static native boolean c(String key);

    public static native void w(String value);

    public static native void x(String value);

    public static native void D(boolean enabled);

    public static native void r(String name, int value);

    public static native void j();

    public static native void y(String value);

    public static native Object[] F();

    public static native Object[][] K();

    public static native Object[] N();

    public static native int I();

    public static native int H();

    public static native int G();

    public static native void z(String launchToken, String cacheDir) throws Throwable;

    static {
        T();
        c = P(7, 336, '\u0000').intern();
        int step = h + 87;
        g = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public static synchronized void C(@NonNull Context ctx) throws IdScanException {
        int step = h + 97;
        g = step % 128;
        try {
            if (a_5 != null && !new File(a_5).exists()) {
                step = g + 59;
                h = step % 128;
                a_5 = null;
            }
            if (a_5 == null) {
                String dir = ctx.getCacheDir().getPath() + P(1, 246, '\u8034').intern() + P(16, 247, '\u0000').intern();
                new File(dir).mkdirs();
                File outDir = new File(dir + P(1, 246, '\u8034').intern() + P(26, 263, '\u0000').intern());
                Q(outDir);
                V(ctx.getAssets(), P(26, 263, '\u0000').intern(), outDir.getAbsolutePath());
                a_5 = dir;
            }
        } catch (Throwable th) {
            throw new IdScanException(P(47, 289, '\u582f').intern(), th);
        }
        step = h + 25;
        g = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public static synchronized void S(@NonNull Context ctx, boolean noCheck) throws Throwable {
        try {
            C(ctx);
            R();
            if (d) {
                int step = h + 3;
                g = step % 128;
                if (ScreenMetrics.appToken != null) {
                    Context appCtx = ctx.getApplicationContext();
                    x$b reporter = new x$b(appCtx);
                    new ReportTask(reporter).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
                }
                return;
            }
            if (!noCheck) {
                P(7, 38, '\u0000').intern();
                P(72, 45, '\u172b').intern();
                int step = h + 43;
                g = step % 128;
            }
        } catch (IdScanException scanEx) {
            if (scanEx.isIllegalAccess()) {
                P(7, 38, '\u0000').intern();
                P(61, 117, '\u0000').intern();
            }
            throw scanEx;
        } catch (Throwable th) {
            ErrorLogger.log(th);
            P(7, 38, '\u0000').intern();
            P(37, 178, '\u44fa').intern();
            throw new IdScanException(th);
        }
        int step = h + 15;
        g = step % 128;
        z(P(38, 0, '\u80c6').intern(), a_5);
        d = true;
        bi.c();
        if (ScreenMetrics.appToken != null) {
            Context appCtx = ctx.getApplicationContext();
            x$b reporter = new x$b(appCtx);
            new ReportTask(reporter).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
        }
    }


    @NonNull
    public static byte[] L(@NonNull ArrayList<bi> primStates,
                           @NonNull ArrayList<String> primVibrs,
                           @NonNull ArrayList<bi> secStates,
                           @NonNull ArrayList<String> secVibrs, String overlayName, String defaultAsset) {
        bi[] primStateArray = new bi[primStates.size()];
        bi[] secStateArray = new bi[secStates.size()];
        String[] primVibrArray = new String[primVibrs.size()];
        String[] secVibrArray = new String[secVibrs.size()];
        for (int i = 0; i < primStates.size(); i++) {
            primStateArray[i] = primStates.get(i);
        }
        int i = 0;
        while (i < secStates.size()) {
            secStateArray[i] = secStates.get(i);
            i++;
            int step = g + 55;
            h = step % 128;
        }
        byte[] encoded = J(primStateArray, primVibrs.toArray(primVibrArray), secStateArray, secVibrs.toArray(secVibrArray), overlayName, defaultAsset);
        int step = h + 87;
        g = step % 128;
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return encoded;
    }

    public static native byte[] J(bi[] primStates, String[] primVibrs, bi[] secStates, String[] secVibrs, String overlayName, String defaultAsset);

    public static synchronized void R() throws IdScanException {
        int counter = h;
        int step = counter + 93;
        g = step % 128;
        if (b_4) {
            counter += 71;
            g = counter % 128;
            if (counter % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return;
        }
        try {
            System.loadLibrary("PhoenixAndroid");
            b_4 = true;
        } catch (Throwable th) {
            P(7, 38, '\u0000').intern();
            new StringBuilder().append(P(31, 215, '\u0000').intern()).append(th.getMessage()).toString();
            throw new IdScanException(th);
        }
    }

    public static ArrayList<ArrayList<bi>> M() {
        Object[][] raw = K();
        ArrayList<ArrayList<bi>> result = new ArrayList<>();
        for (int i = 0; i < raw.length; i++) {
            Object[] pair = raw[i];
            byte[][] converted = new byte[pair.length][];
            int j = 0;
            while (j < pair.length) {
                int step = g + 27;
                h = step % 128;
                converted[j] = (byte[]) pair[j];
                j++;
                step = h + 73;
                g = step % 128;
            }
            result.add(DensityUtils.fromByteArrays(converted));
        }
        return result;
    }

    public static byte[][] X() {
        int step = g + 101;
        h = step % 128;
        Object[] raw = N();
        byte[][] result = new byte[raw.length][];
        int idx = 0;
        while (true) {
            if (!(idx < raw.length)) {
                return result;
            }
            step = g + 111;
            h = step % 128;
            result[idx] = (byte[]) raw[idx];
            idx++;
        }
    }

    public static byte[][] Z() {
        int step = h + 119;
        g = step % 128;
        Object[] raw = F();
        byte[][] out = new byte[raw.length][];
        int idx = (step % 2 != 0) ? 1 : 0;
        while (idx < raw.length) {
            step = g + 117;
            h = step % 128;
            if (step % 2 == 0) {
                out[idx] = (byte[]) raw[idx];
                idx += 87;
            } else {
                out[idx] = (byte[]) raw[idx];
                idx++;
            }
        }
        return out;
    }

    public static Tier Y() {
        int step = g + 99;
        h = step % 128;
        if (step % 2 != 0) {
            int tierIndex = G();
            return Tier.values()[tierIndex];
        }
        int tierIndex2 = G();
        Tier tier = Tier.values()[tierIndex2];
        throw new NullPointerException();
    }

    public static ConfigLevel U() {
        int step = h + 37;
        g = step % 128;
        int idx = H();
        ConfigLevel level = ConfigLevel.values()[idx];
        step = h + 93;
        g = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return level;
    }

    public static ProcessingState O() {
        int step = g + 19;
        h = step % 128;
        int idx = I();
        ProcessingState state = ProcessingState.values()[idx];
        step = g + 123;
        h = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return state;
    }

    public static SessionEvent W() {
        int step = g + 91;
        h = step % 128;
        int idx = E();
        FeedbackState feedbackState = FeedbackState.values()[idx];
        SessionEvent message = SessionEvent.SHOULD_NOT_SHOW_MESSAGE_PHOENIX_IS_PROCESSING;

        if (feedbackState == FeedbackState.NO_FACE_DETECTED) {
            message = SessionEvent.SHOULD_SHOW_FACE_NOT_DETECTED_MESSAGE;
        } else if (feedbackState == FeedbackState.NEUTRAL) {
            message = SessionEvent.SHOULD_NOT_SHOW_MESSAGE_NEUTRAL_EXPRESSION_DETECTED;
            step = g + 51;
            h = step % 128;
        } else if (feedbackState == FeedbackState.SMILING) {
            message = SessionEvent.SHOULD_SHOW_STOP_SMILING_MESSAGE;
        }
        return message;
    }

    public static void T() {
        f = 1166289501854528094L;
        String stock = "";
        e = stock.toCharArray();
    }

    public static synchronized void V(@NonNull AssetManager am, @NonNull String assetPath, @NonNull String outPath) throws Exception {
        int step = g + 53;
        h = step % 128;
        InputStream in = null;
        try {
            in = am.open(assetPath, 2);
        } catch (FileNotFoundException notFound) {
            // not a file: handled as a directory below
        }
        if (in != null) {
            BufferedOutputStream output = null;
            try {
                output = new BufferedOutputStream(new FileOutputStream(outPath));
                byte[] buffer = new byte[2097152];
                while (true) {
                    int bytesRead = in.read(buffer);
                    if ((bytesRead > 0 ? 'N' : 'X') != 'N') {
                        break;
                    } else {
                        step = g + 9;
                        h = step % 128;
                        output.write(buffer, 0, bytesRead);
                    }
                }
            } finally {
                if (output != null) {
                    output.close();
                }
                in.close();
            }
        } else {
            String[] children = am.list(assetPath);
            new File(outPath).mkdirs();
            for (String child : children) {
                V(am, assetPath + P(1, 246, '\u8034').intern() + child, outPath + P(1, 246, '\u8034').intern() + child);
            }
        }
    }

    public static String P(int length, int start, char mask) {
        int step = g + 97;
        h = step % 128;
        char[] out = new char[length];
        int idx = (step % 2 == 0) ? 1 : 0;

        while (idx < length) {
            step = h + 49;
            g = step % 128;
            if (step % 2 == 0) {
                int keyMix = (int) (f * idx);
                int valMix = e[start + idx];
                out[idx++] = (char) (valMix ^ keyMix ^ mask);
            } else {
                int valMix = e[start / idx];
                out[idx] = (char) ((valMix + (int) (idx & f)) ^ mask);
                idx += 66;
            }
        }
        return new String(out);
    }

    /**
     * Q will delete all files and folders under a parent folder
     * and also delete the parent folder itself.  It does nothing if the
     * folder does not exist.
     */
    public static void Q(File fileOrDirectory) {
        int step = g + 31;
        h = step % 128;
        if (step % 2 == 0) {
            fileOrDirectory.exists();
            throw new NullPointerException();
        }
        if (!fileOrDirectory.exists()) {
            return;
        }
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    step = g + 49;
                    h = step % 128;
                    Q(child);
                }
            }
        }
        fileOrDirectory.delete();
    }
}
