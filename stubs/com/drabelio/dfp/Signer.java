/* Stand-in for the device-fingerprint signer of the ZOLOZ SDK (com.drabelio.dfp, native code that no
 * registry serves). Its native library isn't here, so each call fails as a missing library does,
 * and callers take the path they have for that case. */
package com.drabelio.dfp;

public final class Signer {
    private Signer() {
    }

    public static byte[] sign(byte[] data) {
        throw new UnsatisfiedLinkError("device fingerprint library not present");
    }

    public static byte[] a(byte[] data) {
        throw new UnsatisfiedLinkError("device fingerprint library not present");
    }
}
