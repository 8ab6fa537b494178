/*
 * Shows a share sheet for a poster bitmap and an optional link. startActivity passes the bitmap
 * wrapped in a BitmapBinder and the link string as intent extras. initData puts the image on
 * screen, stores the link and hides the link button when the link is empty. initView wires three
 * buttons: share link, share poster and cancel. Each share action finishes the activity
 * afterwards. Sharing the poster first needs the storage write permission. When that permission is
 * missing, the flow continues in onRequestPermissionsResult under request code 1.
 */
package com.dornebex.mark.model_calbetia.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewbinding.ViewBinding
import com.dornebex.frame.util.QRCodeUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.BitmapBinder
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_calbetia.R
import com.dornebex.mark.model_calbetia.databinding.ActivityShareBinding
import unnamed.click

class ShareActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context?) {
        // The base context is passed through Applanga before the activity is attached to it.
        val context = Applanga.u(newBase)
        super.attachBaseContext(context)
    }

    override fun getStatusBarColor(): Int {
        return Color.TRANSPARENT
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    val viewBinding: ActivityShareBinding by ActivityViewBindingDelegate(
            ActivityShareBinding::class.java
    )

    /**
     * Set in initData from the "shareLink" extra and read when the share-link button is tapped.
     */
    var shareLinkStr: String? = null

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, bitmap: Bitmap, shareLink: String) {
            val intent = Intent(context, ShareActivity::class.java)
            val bundle = Bundle()
            // The bitmap is carried as a binder object under "shareBitmap", so initData must read
            // it back with getBinder and cast it to BitmapBinder.
            bundle.putBinder("shareBitmap", BitmapBinder(bitmap))
            bundle.putString("shareLink", shareLink)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing 0 and 0 to overridePendingTransition turns off the open animation here and the
        // close animation in finish.
        overridePendingTransition(0, 0)
    }


    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun initData() {
        val bundleExtra = intent.extras ?: return
        viewBinding.apply {
            try {
                val bitmap = (bundleExtra.getBinder("shareBitmap") as BitmapBinder).bitmap
                // With a null bitmap nothing is set: no image, no stored link, and the link button
                // keeps its layout visibility.
                if (bitmap != null) {
                    imgContent.setImageBitmap(bitmap)
                    shareLinkStr = bundleExtra.getString("shareLink")
                    if (TextUtils.isEmpty(shareLinkStr)) {
                        shareLink.visibility = View.GONE
                    } else {
                        shareLink.visibility = View.VISIBLE
                    }
                }
            } catch (e: Throwable) {
                // a missing or invalid bitmap binder leaves the page empty
            }
        }
    }

    override fun initView() {
        viewBinding.apply {
            shareLink.click {
                QRCodeUtil.shareLink(context, "", shareLinkStr)
                finish()
            }
            sharePoster.click {
                // Only the write permission is checked, but both read and write are requested; the
                // request code 1 is matched in onRequestPermissionsResult.
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            1
                    )
                } else {
                    // Shares whatever imgContent currently shows, then closes the page.
                    QRCodeUtil.sharePoster(context, imgContent)
                    finish()
                }

            }

            shareCancel.click {
                finish()
            }

        }
    }


    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant result is looked up at the position of WRITE_EXTERNAL_STORAGE in permissions.
        // For example, with permissions [READ, WRITE] and grantResults [GRANTED, DENIED], index 1
        // gives DENIED and a toast is shown. If WRITE is absent, indexOf returns -1, getOrNull
        // gives null and the request counts as denied.
        when (requestCode) {
            // The write permission result is checked, matching the check before the request
            // above.
            1 -> if (grantResults.getOrNull(permissions.indexOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_GRANTED) {
                // 授权成功
                QRCodeUtil.sharePoster(context, viewBinding.imgContent)
                finish()
            } else {
                // 授权失败
                ToastUtil.showToast(context, Applanga.d(context, R.string.read_write_permission_denied))
            }
            else -> {}
        }
    }
}
