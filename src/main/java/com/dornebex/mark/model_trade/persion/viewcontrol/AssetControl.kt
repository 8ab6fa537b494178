/*
 * Builds a panel that lists assets inside the given LinearLayout and loads the list as soon as it
 * is created. A checkbox, restored from and saved to UserPrefs, decides whether the request asks
 * the server to hide or show small holdings, and each toggle reloads the list. Every load reports
 * its progress through the finish callback with states 0, 1 and 2, and keeps isLoading set until a
 * result or an error arrives.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutAssetControlBinding
import com.dornebex.mark.model_trade.persion.adapter.AssetOpenAdapter
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository
import unnamed.click
import unnamed.gone
import unnamed.visible

class AssetControl(
    context: Context,
    val fragmentManager: FragmentManager,
    linearLayout: LinearLayout,
    // state: 0 = loading started, 1 = loaded, 2 = failed (msg holds the reason)
    val finish: ((msg: String, state: Int) -> Unit)?
) : BaseViewModel() {
    lateinit var view: View
    private lateinit var mBinding: LayoutAssetControlBinding
    var adapter: AssetOpenAdapter? = null
    var isShowView = false
    var isLoading = false
    private val repository by lazy {
        TradePersonAnalyseRepository()
    }

    init {
        // Passing true attaches the inflated layout to linearLayout right away, so the panel
        // appears without any extra addView call.
        mBinding = LayoutAssetControlBinding.inflate(LayoutInflater.from(context), linearLayout, true)
        view = mBinding.root
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = AssetOpenAdapter(fragmentManager)
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        val tvEmptyDesc = emptyView.findViewById<TextView>(R.id.tvEmptyDesc)
        val rootLL = emptyView.findViewById<View>(R.id.rootLL)
        rootLL.setPadding(0, rootLL.paddingTop, 0, ResourceUtil.dp(8))
        Applanga.r(
            tvEmptyDesc, ResourceUtil.getString(
                R.string.no_data
            )
        )
        adapter?.setEmptyView(emptyView)
        mBinding.recyclerView.adapter = adapter
        // Flipping the checkbox comes before saving the preference and reloading, because
        // getAssetList reads the checkbox to build its request.
        mBinding.hideLL.click {
            mBinding.hideCB.isChecked = !mBinding.hideCB.isChecked
            UserPrefs.setHideAsset(mBinding.hideCB.isChecked)
            getAssetList()
        }
        // The saved choice is restored before the first load, so the first request already uses
        // it.
        mBinding.hideCB.isChecked = UserPrefs.isHideAsset()
        getAssetList()
        isShowView = true
    }

    fun setPersionInfo(name:String,icon:String) {
        adapter?.setPersionInfo(name, icon)
    }

    /**
     * Each call starts a fresh request; every ending path clears isLoading and reports either 1
     * with the new list or 2 with a message.
     */
    fun getAssetList() {
        isLoading = true
        finish?.invoke("", 0)
        val params = ArrayMap<String, Any>(1)
        // A checked box sends "hide" for hide_less_than1; an unchecked box sends "show".
        if (mBinding.hideCB.isChecked) {
            params["hide_less_than1"] = "hide"
        } else {
            params["hide_less_than1"] = "show"
        }
        launch({
            val model = repository.getAssetList(params)
            resolveResponse(model,{
                isLoading = false
                adapter?.setList(model.data.list)
                finish?.invoke("", 1)
            },{
                isLoading = false
                finish?.invoke(model.showMsg,2)
            })
        },{
            isLoading = false
            finish?.invoke("Request failed.",2)
        })
    }
    fun update() {
        getAssetList()
    }


    fun gone() {
        mBinding.root.gone()
    }

    fun visible() {
        mBinding.root.visible()
    }
    /**
     * This sets the flag and also shows or hides the root view to match it.
     */
    fun isShowView(isTrue:Boolean) {
        isShowView = isTrue
        if (!isTrue) {
            gone()
        } else {
            visible()
        }

    }

}
