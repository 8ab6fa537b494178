/*
 * Lets the user choose between a public mode and a partial mode, with a subscription code and an
 * accept-subscription switch in partial mode. The screen starts from the UserPrivacyBean passed as
 * the "data" extra. initData copies the bean into the mode and acceptSubscription fields, and
 * setSelectMode and setAcceptSubscription redraw the views from those fields. The click listeners
 * change the same fields and redraw. confirm either finishes without a request when nothing
 * differs from the bean, or sends the values through PersonSetViewModel.setPrivacyMode and
 * finishes only when the callback reports success.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.content.Context
import android.content.Intent
import android.text.InputType
import android.text.method.DigitsKeyListener
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityPersonSetModeBinding
import com.dornebex.mark.model_trade.model.UserPrivacyBean
import com.dornebex.mark.model_trade.persion.viewcontrol.PersonSetViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

class PersonPrivacySetActivity : BaseVMActivity<PersonSetViewModel>() {

    companion object {
        const val MODE_ALL = "all"
        const val MODE_PART = "partially"

        /**
         * The bean goes under the "data" key, which must match the key privacyBean reads. Passing
         * null leaves the screen on its defaults.
         */
        fun startActivity(context: Context, bean: UserPrivacyBean?) {
            val intent = Intent(context, PersonPrivacySetActivity::class.java)
            intent.putExtra("data", bean)
            context.startActivity(intent)
        }
    }

    private val binding by ActivityViewBindingDelegate(ActivityPersonSetModeBinding::class.java)
    private val privacyBean by extraDelegate<UserPrivacyBean?>("data")

    /**
     * The listeners set this to MODE_ALL or MODE_PART. initData copies the bean's privacy_level
     * unchanged, so setSelectMode treats any value other than MODE_ALL as partial mode.
     */
    private var mode: String = MODE_ALL
    private var acceptSubscription = true

    override fun providerVMClass() = PersonSetViewModel::class.java

    override fun initData() {
        // Without a bean, the defaults MODE_ALL and accepting stay in place, and neither redraw
        // method runs here.
        if (privacyBean == null) return
        if (privacyBean?.privacy_level.isNullOrEmpty().not()) {
            mode = privacyBean?.privacy_level!!
        }
        // accept_subscription is read only when a subscription code exists. "1" means accepted,
        // and any other value means not accepted.
        if (privacyBean?.subscription_code.isNullOrEmpty().not()) {
            acceptSubscription = privacyBean?.accept_subscription == "1"
        }
        if (privacyBean?.subscription_code.isNullOrEmpty().not()) {
            binding.etSetCode.setContent(privacyBean?.subscription_code ?: "")
        }
        setSelectMode()
        setAcceptSubscription()
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.tradeperson_privacy_set))
        // Only ASCII letters and digits are accepted in the subscription code
        binding.etSetCode.editText.keyListener = object : DigitsKeyListener() {
            override fun getAcceptedChars(): CharArray {
                val data =
                    "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
                return data
            }

            // TYPE_CLASS_TEXT keeps a text keyboard, since DigitsKeyListener would otherwise
            // report a numeric input type.
            override fun getInputType(): Int {
                return InputType.TYPE_CLASS_TEXT
            }
        }

        // Once the code reaches 8 characters, the tip returns to the grey colour that confirm
        // replaces with red for a short code.
        binding.etSetCode.setOnContentChangeListener {
            if (it.length >= 8) {
                binding.setcodeTipTV.setTextColor(getColor(R.color.textColor_A4A8A8))
            }
        }

    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.run {
            clPublic click {
                mode = MODE_ALL
                setSelectMode()
            }
            clPrivate click {
                mode = MODE_PART
                setSelectMode()
            }
            ivSwitchPrivate click {
                acceptSubscription = !acceptSubscription
                setAcceptSubscription()
            }
            tvConfirm click {
                confirm()
            }
        }
    }


    private fun confirm() {
        val tempAccept = if (acceptSubscription) "1" else "0"
        // If the bean has level "partially", code "abc12345" and accept "1", and the screen shows
        // the same, the screen closes without a request. Without a bean the first comparison
        // fails, so a request follows.
        if (privacyBean?.privacy_level == mode) {
            if (privacyBean?.subscription_code == binding.etSetCode.getContent()) {
                if (privacyBean?.accept_subscription == tempAccept) {
                    finish()
                    return
                }
            }
        }
        val values = HashMap<String, String>()
        values["privacyLevel"] = mode
        // Only partial mode sends the code and the accept flag; public mode sends privacyLevel
        // alone. A code such as "abc123" (6 characters) turns the tip red and returns before any
        // loading or request.
        if (mode == MODE_PART) {
            val code = binding.etSetCode.getContent()
            if (code.length < 8) {
                binding.setcodeTipTV.setTextColor(getColor(R.color.textColorRed))
                return
            }
            values["subscriptionCode"] = code
            values["acceptSubscription"] = tempAccept
        }
        // The callback dismisses the loading indicator whatever the result. On failure the screen
        // stays open so the user can retry.
        showLoading()
        mViewModel?.setPrivacyMode(values) {
            dismissLoading()
            if (it) {
                finish()
            }
        }
    }

    /**
     * MODE_ALL highlights clPublic and hides the partial-mode settings group clPrivateSet. Any
     * other mode highlights clPrivate and shows that group.
     */
    private fun setSelectMode() {
        binding.run {
            if (mode == MODE_ALL) {
                clPublic.background = ResourceUtil.getDrawable(R.drawable.bg_1c2526_12_stroke)
                clPrivate.background = ResourceUtil.getDrawable(R.drawable.bg_f3f4f4_12_stroke)
                clPrivateSet.gone()
                privacyBean?.let {
                    if (it.privacy_level == MODE_PART && !it.subscription_code.isNullOrEmpty()) {
                        clPrivate.visible()
                    } else {
                        clPrivateSet.gone()
                    }
                }
            } else {
                clPublic.background = ResourceUtil.getDrawable(R.drawable.bg_f3f4f4_12_stroke)
                clPrivate.background = ResourceUtil.getDrawable(R.drawable.bg_1c2526_12_stroke)
                clPrivateSet.visible()
            }
        }
    }

    /**
     * Only the switch icon changes here; confirm derives the "1" or "0" it sends from
     * acceptSubscription.
     */
    private fun setAcceptSubscription() {
        binding.run {
            if (acceptSubscription) {
                ivSwitchPrivate.setImageResource(R.drawable.ic_switch_open_black)
            } else {
                ivSwitchPrivate.setImageResource(R.drawable.ic_switch_close_black)
            }
        }
    }

    /**
     * Applanga.u wraps the base context before the superclass attaches it.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
