/*
 * Declares an empty, non-final class with no members or behavior.
 */
package app.graphql.fieldmarshal;

public class MarshalBase {
}
