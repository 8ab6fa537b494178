/*
 * Joins and reverses byte arrays, always into newly allocated arrays. prepend places head in front
 * of the list and delegates to concat.
 */
package com.jallelor.sdk.impl.util;

import java.util.ArrayList;
import java.util.List;

public class ByteArrays {
    public static byte[] prepend(byte[] head, List<byte[]> after) {
        List<byte[]> arrays = new ArrayList<>();
        arrays.add(head);
        arrays.addAll(after);
        return concat(arrays.toArray(new byte[arrays.size()][]));
    }

    public static byte[] concat(byte[]... args) {
        int length = 0;
        // Total length is summed first so one array can be allocated. For example, {1,2} and {3}
        // give length 3 and then {1,2,3}.
        for (byte[] ba : args) {
            length += ba.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] ba : args) {
            System.arraycopy(ba, 0, result, offset, ba.length);
            offset += ba.length;
        }
        return result;
    }

    /**
     * For example, {1,2,3} becomes {3,2,1}.
     */
    public static byte[] reverse(byte[] bytes) {
        byte[] result = new byte[bytes.length];
        for(int i = 0; i < bytes.length; i++){
            result[bytes.length - i - 1] = bytes[i];
        }
        return result;
    }
}
