/* Stand-in for the AES-GCM cipher of the SDK's native encryption library (libale, a SWIG proxy that
 * no registry serves and which can't run here). It decrypts (mode 0) a stream of AES-GCM
 * ciphertext whose last 16 bytes are the tag: update() hands out the plain text as it comes,
 * holding back the last 16 bytes, and finish() checks the tag over all of it, as the native cipher
 * does. The block cipher is the JDK's AES; GHASH is computed here. */
package com.ixrerex.ale.swig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESGCM {
    private static final int TAG_LENGTH = 16;

    private byte[] key;
    private byte[] iv;
    private int mode;
    private Cipher block;
    private Cipher counter;
    private long h0, h1;
    private long s0, s1;
    private byte[] tagMask;
    private long cipherLength;
    private final ByteArrayOutputStream held = new ByteArrayOutputStream();
    private final byte[] partial = new byte[16];
    private int partialLength;

    public void setKey(byte[] key) {
        this.key = key.clone();
    }

    public void setIV(byte[] iv) {
        this.iv = iv.clone();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void init() throws GeneralSecurityException {
        if (mode != 0) {
            throw new GeneralSecurityException("only decryption (mode 0) is supported");
        }
        block = Cipher.getInstance("AES/ECB/NoPadding");
        block.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        byte[] h = block.doFinal(new byte[16]);
        h0 = toLong(h, 0);
        h1 = toLong(h, 8);
        byte[] j0 = new byte[16];
        if (iv.length == 12) {
            System.arraycopy(iv, 0, j0, 0, 12);
            j0[15] = 1;
        } else {
            long[] y = {0, 0};
            ghashBlocks(y, iv, iv.length);
            byte[] lengths = new byte[16];
            putLong(lengths, 8, (long) iv.length * 8);
            ghashBlocks(y, lengths, 16);
            putLong(j0, 0, y[0]);
            putLong(j0, 8, y[1]);
        }
        tagMask = block.doFinal(j0);
        byte[] first = j0.clone();
        increment32(first);
        counter = Cipher.getInstance("AES/CTR/NoPadding");
        counter.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(first));
        s0 = 0;
        s1 = 0;
        cipherLength = 0;
        partialLength = 0;
        held.reset();
    }

    /** Decrypts [length] bytes of [input] into [output] at [offset]; returns how many it wrote. */
    public int update(byte[] input, int length, byte[] output, int offset) throws IOException {
        held.write(input, 0, length);
        byte[] all = held.toByteArray();
        int ready = all.length - TAG_LENGTH;
        if (ready <= 0) {
            return 0;
        }
        absorb(all, ready);
        byte[] plain = counter.update(all, 0, ready);
        held.reset();
        held.write(all, ready, TAG_LENGTH);
        System.arraycopy(plain, 0, output, offset, plain.length);
        return plain.length;
    }

    /** Checks the tag at the end of the stream; writes nothing more. */
    public int finish(byte[] output, int offset) throws IOException {
        byte[] tag = held.toByteArray();
        if (tag.length != TAG_LENGTH) {
            throw new IOException("stream too short for its tag");
        }
        long[] y = {s0, s1};
        if (partialLength > 0) {
            byte[] last = new byte[16];
            System.arraycopy(partial, 0, last, 0, partialLength);
            ghashBlocks(y, last, 16);
        }
        byte[] lengths = new byte[16];
        putLong(lengths, 8, cipherLength * 8);
        ghashBlocks(y, lengths, 16);
        byte[] expected = new byte[16];
        putLong(expected, 0, y[0]);
        putLong(expected, 8, y[1]);
        for (int i = 0; i < 16; i++) {
            expected[i] ^= tagMask[i];
        }
        if (!MessageDigest.isEqual(expected, tag)) {
            throw new IOException("authentication tag mismatch");
        }
        return 0;
    }

    private void absorb(byte[] data, int length) {
        cipherLength += length;
        long[] y = {s0, s1};
        int i = 0;
        while (i < length) {
            int n = Math.min(16 - partialLength, length - i);
            System.arraycopy(data, i, partial, partialLength, n);
            partialLength += n;
            i += n;
            if (partialLength == 16) {
                ghashBlocks(y, partial, 16);
                partialLength = 0;
            }
        }
        s0 = y[0];
        s1 = y[1];
    }

    private void ghashBlocks(long[] y, byte[] data, int length) {
        for (int i = 0; i < length; i += 16) {
            byte[] blockBytes = new byte[16];
            System.arraycopy(data, i, blockBytes, 0, Math.min(16, length - i));
            multiply(y, y[0] ^ toLong(blockBytes, 0), y[1] ^ toLong(blockBytes, 8));
        }
    }

    /** y = x * H in GF(2^128), bits in GCM's order. */
    private void multiply(long[] y, long x0, long x1) {
        long z0 = 0, z1 = 0, v0 = h0, v1 = h1;
        for (int i = 0; i < 128; i++) {
            long bit = i < 64 ? (x0 >>> (63 - i)) & 1 : (x1 >>> (127 - i)) & 1;
            if (bit != 0) {
                z0 ^= v0;
                z1 ^= v1;
            }
            boolean lsb = (v1 & 1) != 0;
            v1 = (v1 >>> 1) | (v0 << 63);
            v0 >>>= 1;
            if (lsb) {
                v0 ^= 0xe100000000000000L;
            }
        }
        y[0] = z0;
        y[1] = z1;
    }

    private static void increment32(byte[] counterBlock) {
        for (int i = 15; i >= 12; i--) {
            if (++counterBlock[i] != 0) {
                break;
            }
        }
    }

    private static long toLong(byte[] b, int offset) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (b[offset + i] & 0xff);
        }
        return value;
    }

    private static void putLong(byte[] b, int offset, long value) {
        for (int i = 7; i >= 0; i--) {
            b[offset + i] = (byte) value;
            value >>>= 8;
        }
    }
}
