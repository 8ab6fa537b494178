package com.ixrerex.sdk.views

import android.content.Context
import android.widget.FrameLayout

/**
 * A view showing one rejected credential part; the reject handler renders the part into it.
 */
open class IxrerexRejectView(context: Context) : FrameLayout(context)
