/*
 * Success result carrying an optional frame bitmap.
 */
package com.jallelor.sdk.session2

import android.graphics.Bitmap

internal data class SuccessResult(val frame: Bitmap?)
