/*
 * Scan failure that may wrap a cause; isIllegalAccess reports whether that cause is an
 * IllegalAccessException.
 */
package app.camera;

public final class IdScanException extends Exception {

    public final boolean isIllegalAccess() {
        return getCause() instanceof IllegalAccessException;
    }

    public IdScanException(String message, Throwable cause) {
        super(message, cause);
    }

    public IdScanException(String message) {
        super(message);
    }

    /**
     * Copies the cause's message as its own, so the cause must be non-null.
     */
    public IdScanException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
