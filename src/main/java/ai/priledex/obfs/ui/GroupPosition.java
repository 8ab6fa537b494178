/*
 * Position of an item in a group: alone, first, middle or last.
 */
package ai.priledex.obfs.ui;

public enum GroupPosition {
    ONLY_ONE,
    FIRST,
    MIDDLE,
    LAST;

}
