/*
 * Declares a presenter that takes a gallery image Uri, and a view that gets a Bitmap list, a
 * picture toast and bind success.
 */
package com.dornebex.mark.model_wallet.contract

import android.graphics.Bitmap
import android.net.Uri

import com.dornebex.frame.BaseViewListener

import java.util.ArrayList

class BindBankProveContract {
    interface Presenter {
        fun fromGallery(path: Uri)
    }

    interface View : BaseViewListener {
        fun setBankImage(bitmaps: ArrayList<Bitmap>)
        fun showPicToast()
        fun bindSuccess()
    }
}
