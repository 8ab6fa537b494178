/*
 * Creates one instance during class initialization and exposes it as INSTANCE.
 */
package app.defaults;

public final class Defaults {
  public static final Defaults INSTANCE;
  static {
    Defaults instance = new Defaults();
    INSTANCE = instance;
  }
}
