package com.ixrerex.core

import android.content.Context
import android.content.ContextWrapper

/**
 * The context that the SDK's views and extraction clients run in: the scan screen's.
 */
class MobileContext(base: Context) : ContextWrapper(base)
