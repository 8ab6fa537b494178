/*
 * Declares an event class with no fields or methods.
 */
package app.event;

public class EmptyEvent {
}
