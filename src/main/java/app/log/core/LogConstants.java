/*
 * Path fragment for an upload subdirectory: the platform separator followed by "upload", for
 * example "/upload" on Android.
 */
package app.log.core;

import java.io.File;

public class LogConstants {
    public final static String uploadDir = File.separatorChar + "upload";
}
