/*
 * Checked exception that carries another exception as its cause.
 */
package com.jallelor.sdk.wrapper;

public class WrappedException extends Exception {
    public WrappedException(Exception e) {
        super(e);
    }
}
