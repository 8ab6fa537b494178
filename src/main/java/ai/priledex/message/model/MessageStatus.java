/*
 * Message states: uploading, delivered, read, plus an error state.
 */
package ai.priledex.message.model;

public enum MessageStatus { UPLOADING, DELIVERED, READ, ERROR }
