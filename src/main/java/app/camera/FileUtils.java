/*
 * Reads whole files into byte arrays, either from a File or from app-private storage through
 * openFileInput, and the decrypting variants pass those bytes to AesCipher under the given key.
 * Each reader closes its stream in a finally block, so the stream is released even when reading or
 * decryption throws. The width and height pair is instance state that the static readers never
 * touch.
 */
package app.camera;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileUtils {

    public final int width;
    public final int height;

    public FileUtils(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static byte[] readFileBytes(File file) throws IOException {
        FileInputStream inputStream = new FileInputStream(file);
        try {
            return readStream(inputStream);
        } finally {
            inputStream.close();
        }
    }

    public static byte[] readInternalFileBytes(Context context, String fileName) throws Exception {
        FileInputStream inputStream = context.openFileInput(fileName);
        try {
            return readStream(inputStream);
        } finally {
            inputStream.close();
        }
    }

    /**
     * Decryption starts only after the whole file is in memory, so peak memory holds both the
     * encrypted and the decrypted copies.
     */
    public static byte[] readDecryptedFile(File file, byte[] key) throws Exception {
        byte[] fileBytes = readFileBytes(file);
        AesCipher aesCipher = new AesCipher(key);
        return aesCipher.decrypt(fileBytes);
    }

    public static byte[] readDecryptedInternalFile(Context context, String fileName, byte[] key) throws Exception {
        byte[] internalFileBytes = readInternalFileBytes(context, fileName);
        AesCipher aesCipher = new AesCipher(key);
        return aesCipher.decrypt(internalFileBytes);
    }

    /**
     * The buffer is sized to the file's full channel size, and the loop writes however many bytes
     * each read returned while available() reports more; e.g. a 10240-byte file gets a 10240-byte
     * buffer and usually one read, while an empty file gets a zero-length buffer and returns an
     * empty array.
     */
    public static byte[] readStream(FileInputStream fileInputStream) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] buffer = new byte[(int) fileInputStream.getChannel().size()];
        while (fileInputStream.available() > 0) {
            stream.write(buffer, 0, fileInputStream.read(buffer));
        }
        return stream.toByteArray();
    }
}
