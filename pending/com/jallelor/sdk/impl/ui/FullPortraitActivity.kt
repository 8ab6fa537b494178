/*
 * Declares an empty ScanActivity subclass that adds no members and overrides nothing.
 */
package com.jallelor.sdk.impl.ui

class FullPortraitActivity : ScanActivity()
