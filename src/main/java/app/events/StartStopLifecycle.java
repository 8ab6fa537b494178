/*
 * Declares a two-method contract for starting and stopping a component.
 */
package app.events;

public interface StartStopLifecycle {
	void start();
	void stop();
}
