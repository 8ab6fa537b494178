/*
 * Checked exception that only wraps another exception as its cause.
 */
package com.jallelor.sdk.socket;

public class CryptoException extends Exception {
    public CryptoException(Exception cause) {
        super(cause);
    }
}
