/*
 * Holds state for a wallet-choosing screen: plain mutable fields plus LiveData streams that
 * observers can watch, with setData seeding the request code from a Bundle.
 */
package com.dornebex.mark.model_kyc.viewmodel

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.api_login.model.UserInfoBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_kyc.repository.ChooseWalletRepository

class ChooseWalletViewModel :BaseViewModel() {
    /**
     * Built on first access, so the repository is only created if something uses it.
     */
    private val repository: ChooseWalletRepository by lazy { ChooseWalletRepository() }
    var requestCode = 0
    var wcUri: Uri? = null
    var wcPartUri = ""
    var isNewAddress = false

    var walletAddress = ""
    val nonceData = MutableLiveData<String>()

    var signature = ""
    val signatureData = MutableLiveData<String>()
    var inviteCode = ""//邀请码
    val validate : String= ""
    var walletName = ""//钱包名称
    val loginStatus = MutableLiveData<Boolean>()
    val userInfoData = MutableLiveData<UserInfoBean>()

    fun setData(bundle: Bundle) {
        // Falls back to 0 when the Bundle has no "requestCode" entry, matching the field's
        // default.
        requestCode = bundle.getInt("requestCode", 0)
    }
}
