/*
 * Static typeface slots shared across the process, each null until some code assigns it.
 */
package app.camera;

import android.graphics.Typeface;

public final class Typefaces {

  public static Typeface regularFont;
  public static Typeface boldFont;
  public static Typeface lightFont;
  public static Typeface header, body, button;
}
