package com.dornebex.mark.model_im.util

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelStoreOwner
import com.dornebex.mark.model_im.databinding.DialogImLoadingBinding
import com.dornebex.mark.model_im.dialog.ChangeAliasDialog
import com.dornebex.mark.model_im.dialog.ChangeAvatarDialog
import com.dornebex.mark.model_im.dialog.SearchContactDialog
import com.lxj.xpopup.XPopup

/**
 * The IM dialogs: contact search, alias, avatar source and the loading dialog.
 */
object ImDialogsUtil {
    private var loading: Dialog? = null

    fun showSearchContactDialog(context: Context, viewModelOwner: ViewModelStoreOwner) {
        XPopup.Builder(context).asCustom(SearchContactDialog(context, viewModelOwner)).show()
    }

    fun showChangeAliasDialog(
        context: Context,
        alias: String,
        title: String? = null,
        hint: String? = null,
        onConfirm: (String) -> Unit
    ) {
        XPopup.Builder(context).asCustom(ChangeAliasDialog(context, alias, title, hint, onConfirm)).show()
    }

    /** The listener gets "camera" or "gallery". */
    fun showGetImgDialog(context: Context, listener: (String) -> Unit) {
        XPopup.Builder(context).asCustom(ChangeAvatarDialog(context, listener)).show()
    }

    fun showLoading(context: Context) {
        dismissLoading()
        loading = Dialog(context).apply {
            setContentView(DialogImLoadingBinding.inflate(LayoutInflater.from(context)).root)
            setCancelable(false)
            show()
        }
    }

    fun dismissLoading() {
        loading?.takeIf { it.isShowing }?.dismiss()
        loading = null
    }
}
