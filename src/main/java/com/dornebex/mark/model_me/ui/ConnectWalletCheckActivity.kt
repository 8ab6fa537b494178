/*
 * Hosts a wallet-connect fragment taken from the login provider and passes its signing result back
 * to the screen that started this one for a result. Callers launch it through one of the
 * startActivity helpers, which put the request code, and optionally an address, into the intent.
 * initData reads those extras, initView adds the fragment, and setListener subscribes to the
 * "signature" topic on the event bus. When a non-empty key arrives, the activity builds a result
 * intent with it, sets RESULT_OK and finishes, and onDestroy unregisters the subscription.
 */
package com.dornebex.mark.model_me.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Message
import android.text.TextUtils

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityConnectWalletCheckBinding

import app.login.route.LoginRouter
import app.core.RxEventBus

import io.reactivex.Observable

class ConnectWalletCheckActivity : BaseVMActivity<BaseViewModel>() {

    /**
     * This property is returned from provideViewBinding, so the base class works with this same
     * binding instance.
     */
    val viewBinding by ActivityViewBindingDelegate(ActivityConnectWalletCheckBinding::class.java)

    /**
     * It is kept so that onDestroy can unregister the same observable that setListener registered.
     */
    private var mObservable: Observable<Message>? = null
    /**
     * It stays -1 until initData reads the extra, and it is echoed back in the result intent so
     * the caller can match it.
     */
    var requestCode = -1

    companion object {
        private const val REQUEST_CODE = "requestCode"
        private const val SCENES = "twoFACheckScenes"

        @JvmStatic
        fun startActivity(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, ConnectWalletCheckActivity::class.java).apply {
                putExtra(REQUEST_CODE, requestCode)
            }
            // The same code goes both into the extras and into startActivityForResult, so the
            // value in the result intent agrees with the one the caller receives.
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startActivity(activity: Activity, checkAddress: String, requestCode: Int) {
            val intent = Intent(activity, ConnectWalletCheckActivity::class.java).apply {
                putExtra(REQUEST_CODE, requestCode)
                putExtra("address", checkAddress)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * getInt returns 0 when the key is absent, so after initData this is 0 unless the intent
     * carried the scene extra.
     */
    private var twoFACheckScenes = -1

    override fun initData() {
        intent.extras?.run {
            requestCode = getInt(REQUEST_CODE)
            twoFACheckScenes = getInt(SCENES)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun initView() {
        // A missing address becomes an empty string before it reaches the fragment.
        val address = intent.extras?.getString("address") ?: ""
        viewBinding
        setPageTitle(Applanga.d(this, R.string.connect_wallet))
        supportFragmentManager.beginTransaction()
            .add(
                R.id.fragmentContainer,
                LoginRouter.getLoginProvider().getConnectWalletFragment(
                    4,
                    address
                )
            )
            .commit()
    }

    // Returns the signed private key from the wallet fragment to the caller
    override fun setListener() {
        mObservable = RxEventBus.getInstance().register("signature")
        mObservable?.subscribe({
            val privateKey = it.obj as String?
            if (TextUtils.isEmpty(privateKey)) {
                // A null or empty key is dropped while the subscription stays active, so the
                // screen keeps waiting for another event.
                return@subscribe
            }
            val intent = Intent()
            intent.putExtra(REQUEST_CODE, requestCode)
            intent.putExtra("privateKey", privateKey)
            intent.putExtra("origin", "connect_wallet")
            intent.putExtra(SCENES, twoFACheckScenes)
            // The result is set before finish so the caller receives RESULT_OK together with these
            // extras.
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The screen unregisters with the stored observable, and clearing the field makes a second
        // call do nothing.
        mObservable?.let {
            RxEventBus.getInstance().unregister("signature", it)
            mObservable = null
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
