/*
 * Screen that shows two asset modes, single and multi, and highlights the one passed in by the
 * launcher. startActivity puts the mode in the "type" extra, and initView reads it into
 * currentMode and then styles both rows. The selected row gets the blue outline, the checked icon
 * and the title text color, and the other row gets the grey styling.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityBncontractAssetModeBinding
import app.resource.ResourceUtil
import unnamed.click

class BNContractAssetModeActivity : BaseVMActivity<BaseViewModel>() {

    private val binding: ActivityBncontractAssetModeBinding by ActivityViewBindingDelegate(ActivityBncontractAssetModeBinding::class.java)

    /**
     * Assigned in initView, so reading it before initView runs throws an exception.
     */
    private lateinit var currentMode: String

    companion object {
        /**
         * The mode travels under the "type" key, and initView reads it back from the same key.
         */
        fun startActivity(context: Context, mode: String) {
            val intent = Intent(context, BNContractAssetModeActivity::class.java)
            intent.putExtra("type", mode)
            context.startActivity(intent)
        }
    }

    override fun attachBaseContext(context: Context) {
        // Wraps the base context with Applanga before the activity attaches to it, so resources
        // are looked up through the wrapped context.
        super.attachBaseContext(Applanga.u(context))
    }

    override fun setListener() {
        binding.apply {
            rlModeSingle.click {

            }
            rlModeMulti.click {

            }
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        setPageTitle("资产模式")
        // A missing extra defaults to "1". Any other value, such as "2", selects the multi-mode
        // styling in the else branch.
        currentMode = intent.getStringExtra("type") ?: "1"
        if (currentMode == "1") {
            binding.rlModeSingle.background = ResourceUtil.getDrawable(R.drawable.bg_blue_line_8)
            binding.rlModeMulti.background = ResourceUtil.getDrawable(R.drawable.bg_f6f7fc_8)
            binding.ivModeCheck.setImageResource(R.drawable.ic_checked)
            binding.ivModeMultiCheck.setImageResource(R.drawable.ic_unchecked)
            binding.tvMode1.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
            binding.tvMode2.setTextColor(ResourceUtil.getColor(R.color.textColor_acb1c8))
        } else {
            binding.rlModeSingle.background = ResourceUtil.getDrawable(R.drawable.bg_f6f7fc_8)
            binding.rlModeMulti.background = ResourceUtil.getDrawable(R.drawable.bg_blue_line_8)
            binding.ivModeCheck.setImageResource(R.drawable.ic_unchecked)
            binding.ivModeMultiCheck.setImageResource(R.drawable.ic_checked)
            binding.tvMode1.setTextColor(ResourceUtil.getColor(R.color.textColor_acb1c8))
            binding.tvMode2.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
        }
    }

    override fun initData() {

    }
}
