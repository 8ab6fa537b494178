/*
 * Shows order-type help pages in a tabbed pager. The spot set has three pages (limit, market,
 * stop-profit/stop-loss), and the contract set has two (limit, market). initView builds matching
 * title and fragment lists, wires them into the pager and tab strip, then opens the page given by
 * index.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogBnContractOrderTypeIntroduceBinding
import unnamed.click

class OKContractTypeIntroduceDialog(private val isSpot: Boolean = false, private val index: Int = 0) :
    BaseVmDialog<BaseViewModel>() {
    private val binding: DialogBnContractOrderTypeIntroduceBinding by FragmentViewBindingDelegate(
        DialogBnContractOrderTypeIntroduceBinding::class.java,
        this
    )

    override fun initData() {
    }

    override fun initView() {
        binding.run {
            // Titles and fragments are paired by position, so both branches must add entries in
            // the same order and count.
            val titles: Array<String>
            if (isSpot) {
                titles = arrayOf(
                    ResourceUtil.getString(R.string.ok_contract_limit),
                    ResourceUtil.getString(R.string.ok_contract_market),
                    ResourceUtil.getString(R.string.ok_order_detail_profit_loss)
                )
            } else {
                titles = arrayOf(
                    ResourceUtil.getString(R.string.ok_contract_limit),
                    ResourceUtil.getString(R.string.ok_contract_market)
                )
            }
            //fragment
            val fragments = ArrayList<Fragment>()
            if (isSpot) {
                fragments.add(BNSpotLimitIntroduceFragment())
                // The market page is shared by the spot and contract sets.
                fragments.add(OKContractMarketIntroduceFragment())
                fragments.add(BNSpotStopProfitAndStopLossIntroduceFragment())
            } else {
                fragments.add(OKContractLimitIntroduceFragment())
                fragments.add((OKContractMarketIntroduceFragment()))
            }

            // The child fragment manager keeps the pages owned by this dialog.
            val adapter = FragmentAdapter(childFragmentManager, fragments)
            adapter.setTitles(titles)

            viewpager.adapter = adapter

            // Linked after the adapter is set so the tabs can take their titles from it.
            tabLayout.setViewPager(viewpager)

            // Chosen last, after the tabs are linked; for the contract set only 0 and 1 name a
            // page.
            viewpager.currentItem = index
        }
    }

    override fun setListener() {
        binding.run {
            ivClose.click {
                dismiss()
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }
}
