/* Stand-in for the file helper of the ZOLOZ biometrics core (com.alipay.mobile.security.bio.utils,
 * not served by any registry): reads a text file or an asset whole. */
package com.alipay.mobile.security.bio.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class FileUtil {
    private FileUtil() {
    }

    /** The text of the file at path, or null when there is none. */
    public static String getJsonFromFile(Context context, String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return read(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** The text of the asset. */
    public static String assetsToString(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            return read(in);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
