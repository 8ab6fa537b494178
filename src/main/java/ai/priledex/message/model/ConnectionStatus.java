/*
 * Single-constant enum whose only value is OUT_OF_ORDER for a connection.
 */
package ai.priledex.message.model;

public enum ConnectionStatus { OUT_OF_ORDER }
