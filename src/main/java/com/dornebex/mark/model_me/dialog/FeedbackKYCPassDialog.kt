/*
 * Shows a rating dialog for a KYC-pass scene, defaulting to "kyc_2_2_002", that sends a score as
 * soon as a Fair or Good choice is made. initData loads the scene named by scene, so setScene must
 * be called before the dialog initializes. The loaded data fills the title, subtitle and
 * description and is passed to FeedbackContentDialog. Fair or Good posts the score at once and
 * shows a toast on success, while Bad opens the detailed feedback dialog instead. Closing or
 * submitting clears a UserPrefs flag chosen by scene, and any "feedback_close" bus event dismisses
 * the dialog.
 */
package com.dornebex.mark.model_me.dialog

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.dateutil.TypefaceUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.DialogFeedbackKycPassBinding
import com.dornebex.mark.model_me.viewmodel.FeedbackViewModel
import unnamed.click
import unnamed.underline
import unnamed.visible

class FeedbackKYCPassDialog : BaseVmDialog<FeedbackViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogFeedbackKycPassBinding::class.java, this)
    /**
     * Scene number used for both the load request and the submitted map. "kyc_2_2_002" selects the
     * Kyc2Pass flag on close; any other value selects the Kyc3Pass flag.
     */
    private var scene = "kyc_2_2_002"
    private var level = ""
    private var disposeClose: (() -> Unit)? = null

    private fun feedback() {
        showLoading()
        // Reads the scene field directly, so sending does not depend on the scene data having
        // loaded. Example: the default scene with rbGood checked sends {sceneNo=kyc_2_2_002,
        // score=3}.
        val map = hashMapOf("sceneNo" to scene, "score" to level)
        mViewModel?.feedback(map) {
            dismissLoading()
            if (it) {
                // Success only shows a toast; the dialog stays open.
                ToastUtil.showToast(ResourceUtil.getString(R.string.feedback_successful))
            }
        }
    }

    private fun showMoreFeedback() {
        // Skipped while scene data is not loaded; passes the current level, which is "1" when
        // reached from rbBad.
        mViewModel?.sceneDataModel?.value?.let {
            val dialog = FeedbackContentDialog(it, level)
            dialog.show(childFragmentManager)
        }
    }

    override fun initData() {
        showLoading()
        mViewModel?.getScene(scene) {
            dismissLoading()
        }
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        binding.tvMore.underline()
        disposeClose?.invoke()
        // Replaces any earlier subscription, so only one listener dismisses this dialog.
        val closeSubscription = RxEventBus.getInstance().register<Any>("feedback_close")
            .subscribe {
                dismiss()
            }
        disposeClose = { closeSubscription.dispose() }
    }

    override fun onDestroyView() {
        // Releases the bus subscription and clears the reference, so a later initView starts with
        // none.
        disposeClose?.invoke()
        disposeClose = null
        super.onDestroyView()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.apply {
            ivClose.click {
                dismiss()
                // Dismisses first, then clears the flag for this scene: "kyc_2_2_002" clears the
                // Kyc2Pass flag, and any other scene clears the Kyc3Pass flag.
                if (scene == "kyc_2_2_002") {
                    UserPrefs.clearFeedbackShowKyc2Pass()
                } else {
                    UserPrefs.clearFeedbackShowKyc3Pass()
                }
            }

            rgFeedback.setOnCheckedChangeListener { _, checkId ->
                tvMore.visible()
                when (checkId) {
                    R.id.rbBad -> {
                        level = "1"
                        TypefaceUtils.applyTypeface(mActivity, true, rbBad)
                        TypefaceUtils.applyTypeface(mActivity, false, rbFair)
                        TypefaceUtils.applyTypeface(mActivity, false, rbGood)
                        showMoreFeedback()
                    }
                    R.id.rbFair -> {
                        level = "2"
                        TypefaceUtils.applyTypeface(mActivity, false, rbBad)
                        TypefaceUtils.applyTypeface(mActivity, true, rbFair)
                        TypefaceUtils.applyTypeface(mActivity, false, rbGood)
                        feedback()
                    }
                    R.id.rbGood -> {
                        level = "3"
                        TypefaceUtils.applyTypeface(mActivity, false, rbBad)
                        TypefaceUtils.applyTypeface(mActivity, false, rbFair)
                        TypefaceUtils.applyTypeface(mActivity, true, rbGood)
                        feedback()
                    }
                }
            }

            tvMore.click {
                showMoreFeedback()
            }

            tvSubmit.click {
                // Submit sends nothing itself, because scores are already posted on check. It only
                // clears the scene's flag and closes the dialog.
                if (scene == "kyc_2_2_002") {
                    UserPrefs.clearFeedbackShowKyc2Pass()
                } else {
                    UserPrefs.clearFeedbackShowKyc3Pass()
                }
                dismiss()
            }
        }

    }

    /**
     * Returns the dialog for chaining and must run before the dialog initializes its data, because
     * initData reads scene.
     */
    fun setScene(scene: String): FeedbackKYCPassDialog {
        this.scene = scene
        return this
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.sceneDataModel?.observe(this) {
            // Only non-empty fields overwrite the text, so text already in a view stays when the
            // server leaves that field empty.
            if (!it.popTitle.isNullOrEmpty()) {
                Applanga.r(binding.tvTitle, it.popTitle)
            }
            if (!it.title.isNullOrEmpty()) {
                Applanga.r(binding.tvSubTitle, it.title)
            }
            if (!it.popDesc.isNullOrEmpty()) {
                Applanga.r(binding.tvDesc, it.popDesc)
            }
        }
    }

    override fun provideVMClass(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }
}
