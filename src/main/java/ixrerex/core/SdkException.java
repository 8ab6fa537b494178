/*
 * Checked exception type that wraps either an underlying exception or a plain message.
 */
package ixrerex.core;

public class SdkException extends Exception {
  public SdkException(Exception ex) {
    super(ex);
  }

  public SdkException(String msg) {
    super(msg);
  }
}
