package app.archive.tar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

import app.localization2.LocalizationCache;
import app.localization.ApplangaLog;

public class TarUtils {

  public static ArchiveError lastError = ArchiveError.NO_ERROR;

  public static String readName(InputStream data, int position) throws IOException {
    byte[] buffer = readBlock(data, position + 0, 100);
    Charset set = Charset.forName("UTF-8");
    int length;
    for (length = 0; length < buffer.length && buffer[length] != 0; length++) {
    }

    return new String(buffer, 0, length, set);
  }

  public static void gunzip(File source) throws IOException {

    FileInputStream fis = new FileInputStream(source);
    GZIPInputStream gZIPInputStream = new GZIPInputStream(fis);

    String name = source.getAbsolutePath();
    String newName = name.substring(0, name.lastIndexOf("."));

    byte[] buffer = new byte[51200];
    int len;
    FileOutputStream fos = new FileOutputStream(newName);

    while ((len = gZIPInputStream.read(buffer, 0, 51200)) != -1) {
      fos.write(buffer, 0, len);
    }

    fos.close();
    gZIPInputStream.close();
  }

  public static void extractFile(InputStream zipData, int position, int size, String fileName) throws IOException {
    File newFile = new File(fileName);
    if (newFile.exists()) newFile.delete();
    if (newFile.createNewFile()) {
      FileOutputStream fos = new FileOutputStream(newFile);
      while (size > 51200) {
        byte[] data = new byte[51200];
        zipData.skip(position);
        zipData.read(data, 0, 51200);
        zipData.reset();
        fos.write(data);
        position += 51200;
        size -= 51200;
      }

      byte[] data = new byte[size];
      zipData.skip(position);
      zipData.read(data, 0, size);
      zipData.reset();
      fos.write(data);
      fos.close();

      if (fileName.endsWith(".gz")) {
        try {
          gunzip(newFile);
        } catch (IOException exception) {
          lastError = ArchiveError.NO_MEMORY_LEFT;
          throw exception;
        }
        newFile.delete();
      }
    }
  }

  public static void deleteRecursive(String dirPath, boolean keepDir) {

    File dir = new File(dirPath);
    if (dir.isDirectory()) {
      File[] paths = dir.listFiles();
      for (File child : paths) {
        deleteRecursive(child.getAbsolutePath(), false);
      }
    }

    if (!keepDir) dir.delete();
  }

  public static boolean parseEntries(String path, InputStream data, int length, boolean withFilter) throws IOException,
      NumberFormatException {

    byte type;
    String name, filePath;
    int dataSize, position = 0;

    while (position < length) {
      // number of 512-byte blocks to advance after this entry
      int movePosition = 1;

      type = readType(data, position);

      switch (type) {
        case '0'://normal file
          name = readName(data, position);
          if (name.startsWith("./")) name = name.substring(2);
          filePath = path + File.separator + name;

          dataSize = readSize(data, position);

          if (dataSize == 0) {
            ApplangaLog.error("Error 104 - Archive empty_file - %s", filePath);
            if (staysInside(name)) new File(filePath).createNewFile();
            break;
          }

          int fileBlocks = (dataSize - 1) / 512 + 1 + 1;

          // without a filter, entries starting with "." are skipped
          boolean skip = true;
          if (withFilter && name.contains("/")) {
            boolean exists = new File(filePath).exists();
            if (filePath.endsWith(".gz")) {
              File zipFile = new File(filePath.substring(0, filePath.lastIndexOf(".")));
              if (zipFile.exists()) exists = true;
              if (!LocalizationCache.isLanguageDeleted(zipFile.getName().substring(0, zipFile.getName().indexOf('.')))) skip = exists;
            } else {
              skip = exists;
            }
          } else if (!name.startsWith(".")) {
            skip = false;
          }

          if (!skip && staysInside(name)) extractFile(data, position + 512, dataSize, filePath);

          movePosition = fileBlocks;
          break;
        case 'x':
          movePosition = 2;
          break;
        case '1':
        case '2':
        case '3':
        case '4':
        case '6':
        case '7':
        case 'g':
          ApplangaLog.error("Error 105 - Archive unsupported block");
          dataSize = readSize(data, position);
          movePosition = 1 + (int) Math.ceil(dataSize / 512.0);
          break;
        case '5'://directory
          name = readName(data, position);
          if (name.contentEquals("./") || name.contentEquals(".")) break;
          if (name.startsWith("./")) name = name.substring(2);
          filePath = path + File.separator + name;

          File dir = new File(filePath);
          boolean exists = false;
          if (withFilter && name.contains("/") && dir.isDirectory() && dir.exists()) exists = true;
          if (!exists && staysInside(name)) dir.mkdirs();

          break;
        case '\u0000':
          break;
        default:
          ApplangaLog.error("Error 106 - Archive invalid block type %c", type);
          return false;
      }

      position += movePosition * 512;
    }

    return true;
  }

  public static boolean parse(String path, InputStream data, boolean withFilter) {

    int length = 0;
    boolean ok = false;

    try {
      length = data.available();
    } catch (IOException exception) {
      lastError = ArchiveError.PARSING_ERROR;
      ApplangaLog.error("Error 101 - File does not exist: %s", exception.getLocalizedMessage(), exception);
      return ok;
    }

    if (length > Integer.MAX_VALUE) {
      ApplangaLog.error("Error 102 - File Too Big. Max Allowed: %f", (double) Integer.MAX_VALUE / 1024);
      return ok;
    }

    try {
      ok = parseEntries(path, data, length, withFilter);
    } catch (Exception e) {
      if (lastError != ArchiveError.NO_MEMORY_LEFT) lastError = ArchiveError.PARSING_ERROR;
      ApplangaLog.error("Error 103 - Archive Error: %s", e.getLocalizedMessage(), e);
    }

    return ok;
  }

  private static boolean staysInside(String name) {
    Path normalized = Paths.get(name).normalize();
    return !normalized.isAbsolute() && normalized.getRoot() == null && !normalized.startsWith("..");
  }

  public static byte[] readBlock(InputStream data, int position, int length) throws IOException {
    byte[] buffer = new byte[length + 1];
    Arrays.fill(buffer, (byte) 0);
    data.skip(position);
    data.read(buffer, 0, length);
    data.reset();
    return buffer;
  }

  public static int readSize(InputStream data, int position) throws IOException, NumberFormatException {
    int length = 12;
    byte[] buffer = readBlock(data, position + 124, length);
    Charset set = Charset.forName("UTF-8");
    int i;
    for (i = 0; i < buffer.length && buffer[i] != 0; i++) {
    }

    String octalSize = new String(buffer, 0, i, set).trim();
    return Integer.parseInt(octalSize, 8);
  }

  public static byte readType(InputStream data, int position) throws IOException {
    data.skip(position + 156);

    byte type = (byte) data.read();
    data.reset();

    return type;
  }

  public enum ArchiveError {
    NO_MEMORY_LEFT, PARSING_ERROR, NO_ERROR
  }
}
