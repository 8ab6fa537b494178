/*
 * Reports through isActive whether something is currently active, as a boolean.
 */
package app.toggle;

public interface Toggle {
    boolean isActive();
}
