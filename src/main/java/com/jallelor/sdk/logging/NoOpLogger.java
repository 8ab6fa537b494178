/*
 * Implements every Logger method with an empty body, so callers can log unconditionally when no
 * output is wanted.
 */
package com.jallelor.sdk.logging;

/**
 * Suppresses all messages and writes nothing.
 */
public class NoOpLogger implements Logger {
    @Override
    public void debug(String component, String message) {
    }

    /**
     * The cause is ignored along with the message.
     */
    @Override
    public void debug(String component, String message, Throwable cause) {
    }

    @Override
    public void verbose(String component, String message) {
    }

    @Override
    public void info(String component, String message) {
    }

    @Override
    public void info(String component, String message, Throwable cause) {
    }

    @Override
    public void warn(String component, String message) {
    }

    @Override
    public void error(String component, String message) {
    }
}
