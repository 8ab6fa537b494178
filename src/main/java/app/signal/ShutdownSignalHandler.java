/*
 * Shared singleton signal handler whose handle method does nothing with any signal it receives.
 */
package app.signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class ShutdownSignalHandler implements SignalHandler {

  public static final ShutdownSignalHandler instance = new ShutdownSignalHandler();

  @Override
  public void handle(Signal signal) {
  }
}
