/*
 * Message states: uploading, delivered, read, plus an error state.
 */
package ai.priledex.obfs.ui;

public enum MessageState { UPLOADING, DELIVERED, READ, ERROR }
