/*
 * Declares an empty ScanActivity subclass whose only difference is its class name.
 */
package com.jallelor.sdk.impl.ui

class FullReversePortraitActivity : ScanActivity()
