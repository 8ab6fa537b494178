/*
 * Writes level-prefixed lines such as 'W/Applanga: text' to standard output, but only while the
 * static enabled flag is true; ApplangaLog sends its console output through these methods.
 */
package app.localization;

/**
 * Prints log lines to standard output while enabled.
 */
public class ConsoleLog {

	/**
	 * False by default, so every call does nothing until something sets it;
	 * ApplangaLog.loadSettings sets it under Robolectric.
	 */
	public static boolean enabled = false;
	
	public static void error(String tag, String message) {
	        if (enabled) {
	        	String str = "E/" + tag + ": " + message;
				System.out.println(str);
	       	}
	}
		
	public static void info(String tag, String message) {
	        if (enabled) {
	        	String str = "I/" + tag + ": " + message;
				System.out.println(str);
	        }
	}
		
	public static void verbose(String tag, String message) {
	        if (enabled) {
	        	String str = "V/" + tag + ": " + message;
				System.out.println(str);
	        }
	}
			
	public static void warn(String tag, String message) {
	        if (enabled) {
	        	String str = "W/" + tag + ": " + message;
				System.out.println(str);
	        }
	}
				
}
