/*
 * Bottom sheet offering camera, gallery or cancel. The first two report the choice to listener as
 * the string "camera" or "gallery" and then close, while cancel only closes.
 */
package com.dornebex.mark.model_im.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.dornebex.mark.model_im.R
import unnamed.click

/**
 * @description 选择头像
 */

class ChangeAvatarDialog(
    context: Context,
    val listener: (String) -> Unit,
) : BottomPopupView(context) {

    lateinit var tvCamera: TextView
    lateinit var tvGallery: TextView
    lateinit var tvCancel: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_im_change_avatar
    }

    override fun onCreate() {
        super.onCreate()
        tvCamera = findViewById(R.id.tv_carema)
        tvGallery = findViewById(R.id.tv_gallery)
        tvCancel = findViewById(R.id.tv_cancel)

        tvCamera.click {
            // The listener runs before dismiss, so it is called while the popup is still showing.
            listener("camera")
            dismiss()
        }
        tvGallery.click {
            listener("gallery")
            dismiss()
        }
        tvCancel.click {
            dismiss()
        }
    }


}
