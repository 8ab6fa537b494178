package com.dornebex.frame.util

import android.graphics.Bitmap
import android.os.Binder

/** Carries a bitmap between screens inside one process, put into a Bundle with putBinder. */
class BitmapBinder(val bitmap: Bitmap?) : Binder()
