package com.alipay.biometrics.common.proguard;

/**
 * Marks a class whose names the obfuscator keeps (its members are looked up by name).
 */
public interface INotProguard {
}
