/*
 * Enum with two channel states: ACTIVE and OUT_OF_ORDER.
 */
package ai.priledex.message.model;

public enum ChannelStatus { ACTIVE, OUT_OF_ORDER }
