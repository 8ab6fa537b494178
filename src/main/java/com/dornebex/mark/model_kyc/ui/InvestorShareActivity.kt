/*
 * Shows an investor certificate built from intent extras (signer name, certificate number and a
 * completion time in seconds) and lets the user share or save an image of the certificate view.
 * The companion starter writes these extras under the same keys the delegated properties read
 * back, while initData separately reads an optional share link. Share and save clicks record the
 * chosen action in from before asking for storage permissions with request code 1.
 * onRequestPermissionsResult then resumes that action once the write permission is granted; if the
 * permission is already held, the action runs at once.
 */
package com.dornebex.mark.model_kyc.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.BitmapBinder
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.PermissionUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ActivityShareInvestorBinding
import com.dornebex.frame.util.QRCodeUtil
import unnamed.click

class InvestorShareActivity : BaseVMActivity<BaseViewModel>() {

    companion object {
        // 启动方法
        @JvmStatic
        fun startActivity(context: Context, signName: String, certNumber: String, updatedAt: Long) {
            // The extra keys must match those used by the delegates below: username, data and
            // finishTime, with updatedAt given in seconds.
            val intent = Intent(context, InvestorShareActivity::class.java)
            intent.putExtra("username", signName)
            intent.putExtra("data", certNumber)
            intent.putExtra("finishTime", updatedAt)
            context.startActivity(intent)
        }

    }

    val viewBinding: ActivityShareInvestorBinding by ActivityViewBindingDelegate(
        ActivityShareInvestorBinding::class.java
    )
    private val signName: String by extraDelegate("username")
    private val certNumber: String by extraDelegate("data")
    /**
     * Declared nullable, but initView dereferences it with !!, so any launch must supply
     * finishTime, as the companion starter does.
     */
    private val updatedAt: Long? by extraDelegate("finishTime")

    /**
     * 0 means share the certificate image and 1 means save it; set by the click handlers before a
     * permission request and read back in onRequestPermissionsResult.
     */
    var from: Int = 0

    /**
     * Stays null unless initData finds a shareLink extra; the share click in initView passes it to
     * QRCodeUtil.shareText.
     */
    var shareLinkStr: String? = null
    override fun initData() {
        // With no extras at all, nothing is read and shareLinkStr stays null.
        val param = intent.extras ?: return
        viewBinding.apply {
            try {
                // A missing or differently typed shareBitmap entry throws here; the catch below
                // absorbs it, so shareLinkStr stays null.
                val bitmapBinder = param.getBinder("shareBitmap") as BitmapBinder
                // This return leaves initData entirely, so a binder without a bitmap also skips
                // reading the share link.
                bitmapBinder.bitmap ?: return
                shareLinkStr = param.getString("shareLink")
            } catch (e: Throwable) {

            }
        }
    }

    override fun initView() {
        setPageTitle(R.string.investor_certificate)
        setHeaderBGColor(getColor(R.color.background_F6F7FC))

        viewBinding.apply {
            // Unless LangUtil.isBigCNLang() returns true, the name field uses a typeface loaded
            // from the app's assets.
            if (!LangUtil.isBigCNLang()) {
                val fontPath = "stella.otf"
                val otfTypeface = Typeface.createFromAsset(assets, fontPath)
                nameTV.typeface = otfTypeface
            }
            Applanga.r(nameTV, signName)
            Applanga.r(numberTV, certNumber)
            // Seconds are turned into milliseconds before formatting; for example, 86400 becomes
            // 86400000.
            Applanga.r(timeTV, DateUtil.formatYMd(updatedAt!! * 1000))
        }

        viewBinding.shareTV.click {
            QRCodeUtil.shareText(this@InvestorShareActivity, "", shareLinkStr)
            this@InvestorShareActivity.finish()
        }
        viewBinding.saveTV.click {
            // Only the write permission is checked, but both read and write are requested under
            // code 1.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 1
                )
            } else {
                this@InvestorShareActivity.finish()
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 1 is handled; any other code is ignored.
        when (requestCode) {
            1 -> {
                // grantResults can be empty when the request is interrupted; the write permission
                // result is checked, as before the request.
                if (grantResults.getOrNull(permissions.indexOf(PermissionUtil.getWriteStorage())) == PackageManager.PERMISSION_GRANTED) {
                    // If the write permission is absent from permissions, indexOf gives -1 and
                    // getOrNull returns null, so that case is treated as denied.
                    if (from == 0) {
                        QRCodeUtil.shareViewImage(this, viewBinding.certCL)
                    } else {
                        // saveViewImage reports success as a boolean, which picks the toast shown.
                        if (QRCodeUtil.saveViewImage(this, viewBinding.certCL)) {
                            ToastUtil.showToast(Applanga.d(this, R.string.save_success))
                        } else {
                            ToastUtil.showToast(Applanga.d(this, R.string.failed))

                        }
                    }
                } else {
                    ToastUtil.showToast(
                        this, Applanga.d(this, R.string.read_write_permission_denied)
                    )
                }
            }
            else -> {

            }
        }
    }

    /**
     * The base activity receives the lazily created binding through this override.
     */
    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun getStatusBarColor(): Int {
        return getColor(R.color.background_F6F7FC)
    }

    override fun setListener() {
        viewBinding.apply {
            shareTV.click {
                from = 0
                // Share and save use the same permission check and request code; only the from
                // value differs.
                if (checkSelfPermission(PermissionUtil.getWriteStorage()) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(PermissionUtil.readAndWriteStorage, 1)
                } else {
                    QRCodeUtil.shareViewImage(this@InvestorShareActivity, viewBinding.certCL)
                }
            }
            saveTV.click {
                from = 1
                if (checkSelfPermission(PermissionUtil.getWriteStorage()) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(PermissionUtil.readAndWriteStorage, 1)
                } else {
                    if (QRCodeUtil.saveViewImage(this@InvestorShareActivity, viewBinding.certCL)) {
                        ToastUtil.showToast(Applanga.d(this@InvestorShareActivity, R.string.save_success))
                    } else {
                        ToastUtil.showToast(Applanga.d(this@InvestorShareActivity, R.string.failed))
                    }
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is passed through Applanga before the superclass stores it, so later
        // resource lookups in this activity use the returned context.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
