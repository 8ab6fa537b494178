package com.jallelor.sdk.network.model.proto;

/**
 * Protobuf enum of an envelope's event type; UNRECOGNIZED stands for wire numbers this code does
 * not know.
 */
public enum MessageType
		implements com.google.protobuf.Internal.EnumLite {
	CLIENT_ABORT(1),
	UNRECOGNIZED(-1),
	;

	@java.lang.Override
	public final int getNumber() {
		if (this == UNRECOGNIZED) {
			throw new java.lang.IllegalArgumentException(
					"Can't get the number of an unknown enum value.");
		}
		return value;
	}

	public static MessageType forNumber(int value) {
		switch (value) {
			case 1:
				return CLIENT_ABORT;
			default:
				return null;
		}
	}

	private final int value;

	private MessageType(int value) {
		this.value = value;
	}
}
