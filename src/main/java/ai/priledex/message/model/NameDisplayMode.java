/*
 * How much of a name to show: none, first name, or full.
 */
package ai.priledex.message.model;

public enum NameDisplayMode { HIDDEN, FIRST_NAME, FULL_NAME }
