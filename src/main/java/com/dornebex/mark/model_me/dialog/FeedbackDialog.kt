/*
 * Shows a three-level rating dialog for a fixed scene and submits the chosen score through
 * FeedbackViewModel. initData loads the scene, and its LiveData sets the title. That data also
 * supplies the sceneNo used on submit and the object passed to FeedbackContentDialog. A radio
 * choice stores the score in level and restyles the buttons. Submit posts sceneNo and level and,
 * on success, shows FeedBackSuccessDialog, whose dismissal also closes this dialog. Any event on
 * the "feedback_close" bus channel dismisses it too, through a subscription held from initView
 * until onDestroyView.
 */
package com.dornebex.mark.model_me.dialog

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.dateutil.TypefaceUtils
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.DialogFeedbackBinding
import com.dornebex.mark.model_me.viewmodel.FeedbackViewModel
import unnamed.click
import unnamed.enable

class FeedbackDialog : BaseVmDialog<FeedbackViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogFeedbackBinding::class.java, this)
    /**
     * Score string sent to the server: empty until a radio button is checked, then "1", "2" or
     * "3".
     */
    private var level = ""
    private var feedbackScene = ""
    /**
     * Disposes the current "feedback_close" subscription; null when none is active.
     */
    private var disposeClose: (() -> Unit)? = null

    override fun initData() {
        // The loading indicator stays up until the scene request's callback runs.
        showLoading()
        mViewModel?.getScene("kyc_2_2_001") {
            dismissLoading()
        }
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        // Drops any earlier subscription first, so a repeated initView leaves only one listener
        // that dismisses the dialog.
        disposeClose?.invoke()
        val closeSubscription = RxEventBus.getInstance().register<Any>("feedback_close")
            .subscribe {
                dismiss()
            }
        disposeClose = closeSubscription::dispose
    }

    override fun onDestroyView() {
        disposeClose?.invoke()
        disposeClose = null
        super.onDestroyView()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun setFeedbackScene(scene: String): FeedbackDialog {
        this.feedbackScene = scene
        return this
    }

    override fun setListener() {
        binding.apply {
            ivClose.click { dismiss() }

            // Submit and more are enabled here on the first check, so any later submit carries a
            // level of "1", "2" or "3". For each choice, the checked button gets applyTypeface
            // with true and the other two get false. Choosing rbBad also opens the detailed
            // feedback dialog at once.
            rgFeedback.setOnCheckedChangeListener { _, checkId ->
                tvSubmit.enable()
                tvMore.enable()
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
                    }
                    R.id.rbGood -> {
                        level = "3"
                        TypefaceUtils.applyTypeface(mActivity, false, rbBad)
                        TypefaceUtils.applyTypeface(mActivity, false, rbFair)
                        TypefaceUtils.applyTypeface(mActivity, true, rbGood)
                    }
                }
            }

            tvSubmit.click {
                // Does nothing until the scene has loaded, since sceneNo comes from that data.
                // Example: with a loaded scene whose sceneNo is S and rbFair checked, it sends
                // {sceneNo=S, score=2}.
                mViewModel?.sceneDataModel?.value?.let { bean ->
                    showLoading()
                    val map = hashMapOf("sceneNo" to bean.sceneNo, "score" to level)
                    mViewModel?.feedback(map) {
                        dismissLoading()
                        if (it) {
                            FeedBackSuccessDialog()
                                .setDismissListener {
                                    dismiss()
                                }.show(childFragmentManager)
                        }
                    }
                }
            }

            tvMore.click {
                showMoreFeedback()
            }
        }
    }

    private fun showMoreFeedback() {
        // A no-op while the scene is not loaded; otherwise passes the scene data and the current
        // level.
        mViewModel?.sceneDataModel?.value?.let {
            val dialog = FeedbackContentDialog(it, level)
            dialog.show(childFragmentManager)
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Each scene value that arrives replaces the title text.
        mViewModel?.sceneDataModel?.observe(this) {
            Applanga.r(binding.tvTitle, it.title)
        }
    }

    override fun provideVMClass(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }
}
