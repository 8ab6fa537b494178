/*
 * Holds two int constants for the array resources of the letter bar.
 */
package com.elveza.mark.api_me;

/**
 * 数组文件资源索引类
 */
public final class R$array {
	private R$array() {}

	public static final int letterBarRUValues = 2130903046;
	public static final int letterBarValues = 2130903047;
}
