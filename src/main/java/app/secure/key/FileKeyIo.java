/*
 * Reads and writes a key string as a text file under the app's files directory, at the path formed
 * by dirName and fileName. DfpKeyStore calls readKeyFile when its preferences hold no key and
 * writeKeyFile when persisting a new one. Both directions use the platform default charset.
 */
package app.secure.key;

import com.dornebex.frame.util.ApplicationUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * key 存储到文件中
 */
public class FileKeyIo {
    public static String readStream(InputStream is) throws Exception {
        BufferedReader in = new BufferedReader(
                new InputStreamReader(is));
        String line = "";
        StringBuilder sb = new StringBuilder();
        // readLine strips line endings and each line gets "\n" back, so a file holding "ABC" with
        // no newline is read as "ABC\n".
        while ((line = in.readLine()) != null) {
            sb.append(line).append("\n");
        }
        in.close();
        return sb.toString();
    }

    public static String readKeyFile(String dirName, String fileName) throws Exception {
        String value;
        File file = new File(ApplicationUtils.getApp().getFilesDir(), dirName);

        File fileValue = new File(file, fileName);
        // A missing file throws FileNotFoundException, which reaches the caller.
        FileInputStream inputStream = new FileInputStream(fileValue);
        value = readStream(inputStream);
        inputStream.close();
        return value;
    }

    public static void writeKeyFile(String value, String dirName, String fileName) {
        File file = new File(ApplicationUtils.getApp().getFilesDir(), dirName);

        // mkdirs also creates missing parent directories; its result is not checked.
        if (!file.exists()) {
            file.mkdirs();
        }

        final File fileValue = new File(file, fileName);

        try {
            // createNewFile does nothing when the file exists; the FileOutputStream below then
            // truncates it, so each write replaces the previous content.
            fileValue.createNewFile();

            FileOutputStream fileOutputStream = new FileOutputStream(
                    fileValue);

            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
            outputStreamWriter.append(value);

            // Closing the writer flushes the text into the file stream and closes that stream too.
            outputStreamWriter.close();

            fileOutputStream.flush();

            fileOutputStream.close();
        } catch (IOException e) {
            String errMsg = "File write failed: " + e.toString();
        }
    }
}
