/*
 * Process-wide mutable strings with no synchronisation, so any assignment is seen by every later
 * reader in the process. Most default to empty, while the three code fields hold numeric text that
 * the code here never parses.
 */
package app.camera;

public final class SettingsStrings {

    public static String primaryText = "";
    public static String secondaryText = "";
    public static String headerText = "";
    public static String footerText = "";
    public static String captionText = "";
    public static String hintText = "";
    public static String majorCode = "13";
    public static String labelText = "";
    public static String minorCode = "12";
    public static String statusText = "";
    public static String detailText = "";
    public static String buildCode = "93";
    public static String promptText = "";
    public static String errorText = "";
    public static String retryText = "";
    public static String successText = "";
}
