/*
 * Empty, non-final class with no fields or methods of its own.
 */
package app.chat.model;

public class LayoutBase {
}
