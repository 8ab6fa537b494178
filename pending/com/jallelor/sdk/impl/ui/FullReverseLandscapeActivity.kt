/*
 * Declares a bodiless ScanActivity subclass, so all its behavior comes from ScanActivity.
 */
package com.jallelor.sdk.impl.ui

class FullReverseLandscapeActivity : ScanActivity()
