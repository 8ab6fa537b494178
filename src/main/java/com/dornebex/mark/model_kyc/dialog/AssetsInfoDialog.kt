/*
 * Shows a centered dialog listing asset entries in a RecyclerView, with a title and the latest
 * update time among the entries. A caller passes the list and a type label through show, which
 * stores them in fields that initView and initData read later, so those fields must be set before
 * the dialog builds its views. initView sets the title and layout manager, initData finds the
 * newest timestamp and attaches AssetsInfoAdapter, and the single button only dismisses.
 */
package com.dornebex.mark.model_kyc.dialog

import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.adapter.AssetsInfoAdapter
import com.dornebex.mark.model_kyc.databinding.DialogAssetsInfoBinding
import com.dornebex.mark.model_kyc.model.AssetBean
import unnamed.click
import unnamed.gone

/**
 *  资产详情
 *
 */

class AssetsInfoDialog : BaseVmDialog<BaseViewModel>() {
    /**
     * Label put in front of the title only in the Chinese-language branch of initView; show
     * defaults it to "Dornebex".
     */
    private var type = ""
    private var data: ArrayList<AssetBean>? = null
    private var confirmListener: ((String) -> Unit)? = null
    private val binding by FragmentViewBindingDelegate(DialogAssetsInfoBinding::class.java, this)

    fun setListener(listener: ((String) -> Unit)): AssetsInfoDialog {
        this.confirmListener = listener
        return this
    }

    /**
     * Keeps data and type in fields before calling the FragmentManager show overload with the tag
     * "assetsinfo".
     */
    fun show(
        data: ArrayList<AssetBean>,
        type: String = "Dornebex",
        manager: FragmentManager
    ) {
        this.type = type
        this.data = data
        show(manager, "assetsinfo")
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        if (LangUtil.isBigCNLang()) {
            Applanga.r(binding.titleTV, "${type} ${Applanga.d(this, R.string.assets_info)}")
        } else {
            Applanga.r(binding.titleTV, Applanga.d(this, R.string.assets_info))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
        // A null or empty list hides the update-time line and returns early, so no adapter is set.
        if (data.isNullOrEmpty()) {
            binding.dataTimeTV.gone()
            return
        }
        // Appending three zeros turns a seconds value into milliseconds as text, e.g. "12" becomes
        // "12000"; the first entry seeds the running maximum.
        var time = data!![0].updated_at + "000"
        if (!TextUtils.isEmpty(time)) {
            data?.let {
                it.forEach {
                    // Compares each item's time in milliseconds against the running value in time,
                    // so the latest update time wins.
                    if (DecimalUtils.compare(it.updated_at + "000", time) > 0) {
                        time = it.updated_at + "000"
                    }
                }
            }
            // The winning millisecond string is parsed to Long and formatted, then inserted into
            // the date_update_time resource text.
            val updateDate =
                DateUtil.formatYMdhms(time.toLong())
            Applanga.r(
                binding.dataTimeTV,
                String.format(Applanga.e(this, R.string.date_update_time, updateDate))
            )
        } else {
            binding.dataTimeTV.gone()
        }
        binding.recyclerView.adapter = AssetsInfoAdapter(data!!)
    }

    override fun setListener() {
        binding.tvButton.click {
            dismiss()
        }
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun initDialog() {
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            val lp = this?.attributes
            lp?.width = UnitUtil.dip2px(this?.context, 295f) //设置宽度
            this.setGravity(Gravity.CENTER)
            this.setBackgroundDrawableResource(android.R.color.transparent) //去背景
        }
    }


}
