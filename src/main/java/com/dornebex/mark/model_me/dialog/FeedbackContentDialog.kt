/*
 * Collects feedback for one scene at one score. initData asks the view model for that level's
 * options, and the observer set in startObserve fills the views when they arrive. With options, it
 * shows the selectable list and the etFeedback box; with none, it shows only the llEdit2 section.
 * Option taps, the contact switch and typing all rerun checkButtonStatus to enable submit. submit
 * builds a parameter map and, on success, notifies the result listener, shows a success dialog and
 * closes.
 */
package com.dornebex.mark.model_me.dialog

import android.os.Message
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.model.FeedbackSceneBean
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.adapter.FeedbackOptionAdapter
import com.dornebex.mark.model_me.databinding.ActivityFeedbackContentBinding
import com.dornebex.mark.model_me.model.FeedbackLevelOptionBean
import com.dornebex.mark.model_me.viewmodel.FeedbackViewModel
import com.dornebex.mark.widget.LabelLayoutManager
import app.ui.callback2.OnResultListener
import app.core.RxEventBus
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.setOnItemClickListener
import unnamed.visible

/**
 * level is used both to fetch options and as the submitted "score"; orderNumber is only sent when
 * it is not empty.
 */
class FeedbackContentDialog(private val sceneBean: FeedbackSceneBean, private val level: String = "3", private val orderNumber: String = "") : BaseVmDialog<FeedbackViewModel>() {
    private val binding by FragmentViewBindingDelegate(ActivityFeedbackContentBinding::class.java, this)

    private var mCallbackListener: OnResultListener? = null //提交结果回调
    /**
     * Starts as true, and while true checkButtonStatus always enables the submit button.
     */
    private var allowContactOpen: Boolean = true
    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LabelLayoutManager().apply {
            isAutoMeasureEnabled = true
        }
    }

    /**
     * Stays null until options arrive, so item taps before then change nothing.
     */
    private var mAdapter: FeedbackOptionAdapter? = null

    override fun initData() {
        showLoading()
        // The callback only hides the loading view; the data itself reaches setData through the
        // levelOptionDataModel observer.
        mViewModel?.getOptions(sceneBean.id, level) {
            dismissLoading()
        }
    }

    override fun setListener() {

        binding.ivClose.click {
            dismiss()
            // The "feedback_close" event is posted only on this manual close, not when a submit
            // succeeds.
            RxEventBus.getInstance().post("feedback_close", Message.obtain())
        }

        binding.recyclerView.setOnItemClickListener { view, position ->
            val item = mAdapter?.data?.get(position)
            // A null isCheck counts as false, so the first tap on an option marks it checked.
            item?.isCheck = !(item?.isCheck ?: false)
            mAdapter?.notifyItemChanged(position)
            checkButtonStatus()
        }

        binding.ivContractSwitch.click {
            if (allowContactOpen) {
                allowContactOpen = false
                binding.ivContractSwitch.setImageResource(com.dornebex.mark.model_me.R.drawable.ic_switch_close_black)
            } else {
                binding.ivContractSwitch.setImageResource(com.dornebex.mark.model_me.R.drawable.ic_switch_open_black)
                allowContactOpen = true
            }
            checkButtonStatus()

        }

        binding.etFeedback.setOnContentChangeListener {
            if (it.isEmpty()) {
                binding.tvCount.setTextColor(ResourceUtil.getColor(R.color.textColor_c6c8c9))
            } else {
                binding.tvCount.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            }
            // The counter shows the character count, e.g. typing "hello" shows 5.
            Applanga.r(binding.tvCount, it.length.toString())
            checkButtonStatus()
        }

        binding.etFeedback2.setOnContentChangeListener {
            if (it.isEmpty()) {
                binding.tvCount2.setTextColor(ResourceUtil.getColor(R.color.textColor_c6c8c9))
            } else {
                binding.tvCount2.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            }
            Applanga.r(binding.tvCount2, it.length.toString())
            checkButtonStatus()
        }

        binding.tvOk.click {
            submit()
        }
    }

    /**
     * When contact is allowed, submit is always enabled. When it is off, submit needs text in
     * etFeedback2 or, with options present, at least one checked option.
     */
    private fun checkButtonStatus() {
        val feedbackOptionViewModelData = (mViewModel?.levelOptionDataModel?.value as? FeedbackLevelOptionBean)
        val list = feedbackOptionViewModelData?.optionsList
        if (list.isNullOrEmpty()) {
            binding.tvOk.isEnabled = if (!allowContactOpen) {
                binding.etFeedback2.getContent().isNotEmpty()
            } else {
                true
            }
        } else {
            // Set when any option in the view model's list is checked.
            var tag = false
            list.forEach {
                if (it.isCheck ?: false) {
                    tag = true
                }
            }
            binding.tvOk.isEnabled = if (!allowContactOpen) {
                binding.etFeedback2.getContent().isNotEmpty() || tag
            } else {
                true
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.levelOptionDataModel?.observe(this) {
            setData(it)
        }
    }

    private fun setData(it: FeedbackLevelOptionBean) {
        val options = it.optionsList
        if (!it.title.isNullOrEmpty()) {
            Applanga.r(binding.tvTitle, it.title)
        }
        if (options.isNullOrEmpty()) {
            binding.recyclerView.gone()
            binding.llEdit.gone()
            binding.llEdit2.visible()
        } else {
            binding.recyclerView.visible()
            binding.llEdit.visible()
            binding.llEdit2.gone()
            // toMutableList makes a new list of the same option objects, so isCheck flags toggled
            // through the adapter are seen when the view model's list is read.
            mAdapter = FeedbackOptionAdapter(options.toMutableList())
            binding.recyclerView.adapter = mAdapter
        }
    }


    private fun submit() {
        showLoading()
        val map = HashMap<String, Any>()
        map["sceneNo"] = sceneBean.sceneNo
        map["score"] = level
        map["allowContact"] = allowContactOpen
        if (orderNumber.isNotEmpty()) {
            map["orderNumber"] = orderNumber
        }
        val feedbackOptionViewModelData = (mViewModel?.levelOptionDataModel?.value as? FeedbackLevelOptionBean)
        val list = feedbackOptionViewModelData?.optionsList
        var content: CharSequence
        var optionChooseList = ""
        // With no options, text comes from etFeedback2 and no option ids are sent; otherwise text
        // comes from etFeedback.
        if (list.isNullOrEmpty()) {
            content = binding.etFeedback2.getContent()
        } else {
            content = binding.etFeedback.getContent()
            mAdapter?.data?.forEach {
                if (it.isCheck ?: false) {
                    // Builds a comma-separated id list, e.g. checked options 4 and 7 give "4,7".
                    optionChooseList = if (optionChooseList.isEmpty()) {
                        optionChooseList + "${it.id}"
                    } else {
                        optionChooseList + ",${it.id}"
                    }
                }
            }
        }
        // Empty text is left out of the map rather than sent as an empty value.
        if (content.isNotEmpty()) {
            map["userMsg"] = content
        }
        if (optionChooseList.isNotEmpty()) {
            map["optionIds"] = optionChooseList
        }
        // On failure only the loading view is hidden and the dialog stays open, so the user can
        // submit again.
        mViewModel?.feedback(map) {
            dismissLoading()
            if (it) {
                mCallbackListener?.onStateChanged(true)
                FeedBackSuccessDialog().setDismissListener {
                    dismiss()
                }.show(mActivity.supportFragmentManager)
                dismiss()
            }
        }
    }

    /**
     * Returns this so the listener can be set in a chain before showing the dialog.
     */
    fun setResultListener(listener: OnResultListener): FeedbackContentDialog {
        mCallbackListener = listener
        return this
    }

    override fun provideVMClass(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }
}
