package com.jallelor.sdk.network.model.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf enum; UNRECOGNIZED stands for wire numbers this code does not know.
 */
public enum ProtoFlag
		implements com.google.protobuf.Internal.EnumLite {
	NONE(0),
	UNRECOGNIZED(-1),
	;

	static {
		// The map is built and then dropped, so nothing keeps a reference to it.
		new com.google.protobuf.Internal.EnumLiteMap<ProtoFlag>() {
			@java.lang.Override
			public ProtoFlag findValueByNumber(int number) {
				return ProtoFlag.forNumber(number);
			}
		};
	}

	@java.lang.Override
	public final int getNumber() {
		// UNRECOGNIZED has no wire number, so it throws rather than returning -1.
		if (this == UNRECOGNIZED) {
			throw new java.lang.IllegalArgumentException(
					"Can't get the number of an unknown enum value.");
		}
		return value;
	}

	/**
	 * @param value The numeric wire value of the corresponding enum entry.
	 * @return The enum associated with the given numeric wire value.
	 */
	public static ProtoFlag forNumber(int value) {
		switch (value) {
			case 0:
				return NONE;
			default:
				// Unknown numbers give null, not UNRECOGNIZED; callers must check for it.
				return null;
		}
	}


	private final int value;

	private ProtoFlag(int value) {
		this.value = value;
	}
}
