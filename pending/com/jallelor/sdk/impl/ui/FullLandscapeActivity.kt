/*
 * Declares an empty ScanActivity subclass, so every behavior comes from ScanActivity unchanged.
 */
package com.jallelor.sdk.impl.ui

class FullLandscapeActivity : ScanActivity()
