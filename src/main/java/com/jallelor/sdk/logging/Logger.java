package com.jallelor.sdk.logging;

/**
 * A simple interface for logging messages by component.
 */
public interface Logger {
    /**
     * Debug messages contain information that may be useful during development.
     */
    void debug(String component, String message);

    /**
     * Debug messages contain information that may be useful during development.
     */
    void debug(String component, String message, Throwable cause);

    /**
     * Verbose messages.
     */
    void verbose(String component, String message);

    /**
     * Info messages.
     */
    void info(String component, String message);

    /**
     * Info messages.
     */
    void info(String component, String message, Throwable cause);

    /**
     * Warning messages.
     */
    void warn(String component, String message);

    /**
     * Error messages.
     */
    void error(String component, String message);
}
