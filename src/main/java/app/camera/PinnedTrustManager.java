/*
 * X509TrustManager that rejects every client chain and accepts a server chain only if the
 * platform's default trust managers accept it and the leaf certificate's public-key hash equals
 * one of the pinned hashes. The static initializer fills the decode tables before building
 * encodedPins, and each constructor then Base64-decodes those pins into pinnedHashes and obtains
 * the digest. Every algorithm name, pin and error message comes from decode, which reads the
 * static tables and flags set in initTables.
 */
package app.camera;

import android.util.Base64;

import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PinnedTrustManager implements X509TrustManager {
    /**
     * charTable, charShift and the two flags below are read by decode and must be set by
     * initTables first.
     */
    public static char[] charTable;
    public static int charShift;
    public static boolean decodeFromChars;
    public static boolean decodeFromBytes;
    public static int flowCounter = 1;
    public static final String[] encodedPins;
    public static int flowState;
    /**
     * One decoded hash for each of the two encodedPins entries, filled in the constructor.
     */
    public ArrayList<byte[]> pinnedHashes = new ArrayList<>();
    public final MessageDigest digest;

    static {
        // Must run before the first decode call, because decode reads charTable and charShift.
        initTables();
        encodedPins = new String[]{decode(127, null, null, "").intern(),
                decode(127, null, null, "").intern()};
        int i = flowCounter + 27;
        flowState = i % 128;
        int i1 = i % 2;
    }

    public PinnedTrustManager() throws NoSuchAlgorithmException {
        for (String pin : encodedPins) {
            // Flag 0 is Base64.DEFAULT decoding.
            pinnedHashes.add(Base64.decode(pin, 0));
        }
        // Throws NoSuchAlgorithmException when the decoded algorithm name is not available on the
        // device.
        digest = MessageDigest.getInstance(decode(127, null, null, "").intern());
    }

    /**
     * Builds a new instance and returns it typed as a plain X509TrustManager.
     */
    public static X509TrustManager create() throws NoSuchAlgorithmException {
        PinnedTrustManager pinnedTrustManager = new PinnedTrustManager();
        int i = flowCounter + 51;
        flowState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return pinnedTrustManager;
        }
        try {
            int i1 = 27 / 0;
            return pinnedTrustManager;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Maps the encoded input through the character table, reading it back to front.
    public static String decode(int offset, int[] codes, String chars, String bytesSource) {
        try {
            Object source = bytesSource;
            Object charSource = chars;
            if ((bytesSource != null ? 62 : 21) != 21) {
                source = bytesSource.getBytes("");
                int i1 = flowCounter + 29;
                flowState = i1 % 128;
                int i2 = i1 % 2;
            }
            byte[] bytes = (byte[]) source;
            int index = 0;
            char[] charArray = (char[]) ((chars != null ? 1 : 0) == 1 ? chars.toCharArray() : charSource);
            char[] table = charTable;
            int shift = charShift;
            if (decodeFromBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }
            if (decodeFromChars) {
                int length = charArray.length;
                char[] result = new char[length];
                int i2 = 0;
                while (i2 < length) {
                    int i3 = flowCounter + 103;
                    flowState = i3 % 128;
                    if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                        result[i2] = (char) (table[charArray[length >> 1 >>> i2] << offset] >> shift);
                        i2 += 7;
                        continue;
                    }
                    result[i2] = (char) (table[charArray[length - 1 - i2] - offset] - shift);
                    i2++;
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            while (index < length) {
                int i2 = flowCounter + 43;
                flowState = i2 % 128;
                if (i2 % 2 != 0) {
                    result[index] = (char) (table[codes[length % 0 + index] << offset] >>> shift);
                    index += 97;
                    continue;
                }
                result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                index++;
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure, including a checked one from getBytes, is rethrown unchanged even
            // though decode declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        // Every client certificate chain is refused.
        throw new CertificateException(decode(127, null, null, "").intern());
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        try {
            // Initialising with a null KeyStore makes the factory use the system default trust
            // store.
            TrustManagerFactory instance = TrustManagerFactory.getInstance(decode(127, null, null, "").intern());
            instance.init((KeyStore) null);
            TrustManager[] trustManagers = instance.getTrustManagers();
            int length = trustManagers.length;
            // Every default manager must accept the chain; the first refusal, or any failure to
            // build the factory, becomes a CertificateException carrying the original exception's
            // text.
            for (int i = 0; (i < length ? 28 : 23) != 23; i++) {
                ((X509TrustManager) trustManagers[i]).checkServerTrusted(certificates, authType);
            }
        } catch (Exception e) {
            throw new CertificateException(e.toString());
        }
        // The leaf certificate's public key hash must match one of the pinned hashes.
        byte[] encoded = certificates[0].getPublicKey().getEncoded();
        // The hash covers the encoded public key rather than the whole certificate, so a reissued
        // certificate with the same key still matches.
        byte[] hash = this.digest.digest(encoded);
        Iterator<byte[]> iterator = pinnedHashes.iterator();
        int i = flowCounter + 5;
        flowState = i % 128;
        int i1 = i % 2;
        while ((iterator.hasNext() ? 0 : 1) == 0) {
            int i2 = flowState + 15;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            // Arrays.equals compares contents, and the first matching pin accepts the chain.
            if (Arrays.equals(iterator.next(), hash)) {
                return;
            }
        }
        // Reached when the chain passed the system checks but no pin matched.
        throw new CertificateException(decode(127, null, null, "").intern());
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        int i = flowState + 71;
        int i1 = flowCounter = i % 128;
        int i2 = i % 2;
        X509Certificate[] certificates = new X509Certificate[0];
        int i3 = i1 + 15;
        flowState = i3 % 128;
        if ((i3 % 2 != 0 ? 83 : 69) != 83) {
            return certificates;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Setting both flags true means decode takes the byte path.
     */
    public static void initTables() {
        decodeFromChars = true;
        charTable = new char[]{};
        charShift = 15;
        decodeFromBytes = true;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the given throwable is thrown as it is,
     * checked or not.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
