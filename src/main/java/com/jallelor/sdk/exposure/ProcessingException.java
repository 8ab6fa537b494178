/*
 * Checked exception that carries another exception as its cause.
 */
package com.jallelor.sdk.exposure;

public class ProcessingException extends Exception {
    public ProcessingException(Exception e) {
        super(e);
    }
}
