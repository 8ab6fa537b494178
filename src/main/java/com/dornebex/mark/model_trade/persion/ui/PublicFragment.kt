/*
 * Drives a trading-people screen made of a short ranking list, followed and recommended people
 * lists, a PnL summary with a trend chart, a notice badge and a panel for linked contract
 * accounts. onResume and pull-to-refresh both call getData, which fires view-model requests and
 * checks the linked accounts directly. Results come back through LiveData observed in startObserve
 * and are drawn by the set* helpers. The ranking filters in rankingType and rankingTimeRangeType
 * feed every getRankingData call, and contractAccountOpen on the view model decides whether the
 * analysis links navigate.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.annotation.SuppressLint
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentPublicBinding
import com.dornebex.mark.model_trade.persion.adapter.PersonAdapter
import com.dornebex.mark.model_trade.persion.adapter.RankingListAdapter
import com.dornebex.mark.model_trade.persion.dialog.OpenBnOkxDialog
import com.dornebex.mark.model_trade.persion.modle.ApplyNoticeBean
import com.dornebex.mark.model_trade.persion.modle.TradePersonDataBean
import com.dornebex.mark.model_trade.persion.viewmodel.TradePublicViewModel
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import app.resource.TimeUtils
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.inVisible
import unnamed.visible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

class PublicFragment : BaseVmFragment<TradePublicViewModel>() {
    private val binding: FragmentPublicBinding by FragmentViewBindingDelegate(FragmentPublicBinding::class.java, this)
    /**
     * These lateinit adapters are created in initView, so setListener needs initView to have run
     * first.
     */
    private lateinit var rankingAdapter: RankingListAdapter
    private lateinit var followAdapter: PersonAdapter
    private lateinit var recommendAdapter: PersonAdapter
    /**
     * This list runs parallel to rankingTimeRangeTypeData, so the same index gives the display
     * name and the request value. Both lists must keep the same order.
     */
    internal val rankingTimeRangeNameData = arrayListOf(ResourceUtil.getString(R.string.tradeperson_near_7days), ResourceUtil.getString(R.string.tradeperson_near_30days))
    internal val rankingTimeRangeTypeData = arrayListOf("last7days", "last30days")
    private var rankingType = "roi"
    /**
     * Index 1 makes the default range "last30days", paired with the 30-day label.
     */
    internal var rankingTimeRangeType = rankingTimeRangeTypeData[1]
    internal var rankingTimeRangeTypeName = rankingTimeRangeNameData[1]
    override fun initView() {
        setRefreshLayout(binding.refreshLayout)

        // The eye icon starts in the saved state, which setPnlData also reads to decide whether to
        // mask the value.
        binding.eyeIV.isEyeOpen(UserPrefs.isEyeOpen())

        binding.rlvRanking.layoutManager = LinearLayoutManager(mActivity)
        rankingAdapter = RankingListAdapter()
        binding.rlvRanking.adapter = rankingAdapter

        // The title starts with a count of 0 until setFollowData fills in the real count.
        binding.tvFollowedTitle.text = String.format(ResourceUtil.getString(R.string.tradeperson_my_concern), 0)
        binding.rlvFollowed.layoutManager = LinearLayoutManager(mActivity)
        followAdapter = PersonAdapter(isMyFollow = true)
        binding.rlvFollowed.adapter = followAdapter

        binding.rlvRecommend.layoutManager = LinearLayoutManager(mActivity)
        recommendAdapter = PersonAdapter()
        // Only the first page of recommendations is shown, since loading more is turned off.
        recommendAdapter.loadMoreModule.isEnableLoadMore = false
        binding.rlvRecommend.adapter = recommendAdapter
    }

    override fun setListener() {
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }

        //公告
        binding.noticeIV.click(PublicFragmentSetListenerClosure1x2(binding, this))

        //开通BN和OK合约账户
        binding.openTopTv.click {
            OpenBnOkxDialog().show(childFragmentManager)
        }

        //眼睛切换是否可见
        binding.eyeIV.setEyeStatusChangedListener {
            UserPrefs.setEyeStatus(it)
            setPnlData()
        }

        //交易分析
        binding.tvTradeAnalysis.click {
            // contractAccountOpen is set by checkIsOpenTradeService, so this tap does nothing
            // until that check has found a linked account.
            if (mViewModel?.contractAccountOpen == true) {
                TradePersonAnalyseActivity.startActivity(mActivity)
            }
        }

        binding.openLL.click {
            if (mViewModel?.contractAccountOpen == true) {
                TradePersonAnalyseActivity.startActivity(mActivity)
            }
        }
        //搜索
        binding.tvSearch.click {
            PersonSearchActivity.startActivity(mActivity)
        }

        //类型
        binding.rgRankingType.setOnCheckedChangeListener { _, checkedId ->
            rankingType = when (checkedId) {
                R.id.rbRoi -> {
                    "roi"
                }
                R.id.rbTrade -> {
                    "trade_win_rate"
                }
                else -> {
                    "views"
                }
            }
            getRankingData()
        }
        //时间
        binding.tvRankingTimeRange.click {
            CommonListDialog().setTitle(getString(R.string.tradeperson_select_time))
                .setData(rankingTimeRangeNameData).setCurrent(rankingTimeRangeTypeName).setIsLeft(true)
                .setOnItemClick(PublicFragmentSetListenerClosure1x9x1(this@PublicFragment, binding))
                .show(childFragmentManager)
        }

        binding.leaderboardMoreTV.click {
            PersonSquareActivity.startActivity(mActivity)
        }
        binding.bottomNoOpenTV.click {
            OpenBnOkxDialog().show(childFragmentManager)
        }
        binding.recommendMoreTV.click {
            PersonSquareActivity.startActivity(mActivity)
        }
        binding.tvFollowMore.click {
            FollowActivity.startActivity(mActivity)
        }
        // The item's user_id is read from the adapter's current data at the clicked position.
        rankingAdapter.setOnItemClickListener { _, _, position ->
            TradePersonAnalyseThirdNewActivity.startActivity(
                context,
                rankingAdapter.data[position].user_id
            )
        }
        followAdapter.setOnItemClickListener { _, _, position ->
            TradePersonAnalyseThirdNewActivity.startActivity(
                context,
                followAdapter.data[position].user_id
            )
        }
        recommendAdapter.setOnItemClickListener { _, _, position ->
            TradePersonAnalyseThirdNewActivity.startActivity(
                context,
                recommendAdapter.data[position].user_id
            )
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume, so returning from search, follow or detail screens
        // refreshes all sections.
        getData()
    }

    /**
     * Gets the linked BN and OK accounts and switches the panel between its linked and unlinked
     * layouts. An account counts as unlinked when its reference is null or its user_id is "0".
     */
    private fun checkIsOpenTradeService() {
        showLoading()
        val bnAccount = AtomicReference<BNAccountBean.Link?>()
        val okAccount = AtomicReference<BNAccountBean.Link?>()
        // the callbacks store the linked accounts in these references
        TradeARouterCommon.getBNSubAccountManager().getBNAccountBean(
            PublicFragmentCheckIsOpenTradeServiceClosure1x1(bnAccount, this)
        )
        // The check below reads whatever the two references hold once both calls have returned.
        TradeARouterCommon.getOKSubAccountManager().getOkAccountBean(
            PublicFragmentCheckIsOpenTradeServiceClosure1x2(okAccount, this)
        )
        // The unlinked layout is shown only when neither account is linked. The early return skips
        // the linked layout and the badges.
        if (bnAccount.get() == null || "0" == bnAccount.get()?.user_id) {//未绑定
            if (okAccount.get() == null || "0" == okAccount.get()?.user_id) {//未绑定
                mViewModel?.contractAccountOpen = false
                binding.tvTradeAnalysis.drawableEnd()
                binding.noOpenLL.visible()
                binding.openLL.gone()
                binding.rlBottomNoOpen.visible()
                binding.recommendMoreTV.gone()
                return
            }
        }
        mViewModel?.contractAccountOpen = true
        binding.tvTradeAnalysis.drawableEnd(R.drawable.ic_more_right_16)
        binding.noOpenLL.gone()
        binding.openLL.visible()
        binding.rlBottomNoOpen.gone()
        binding.recommendMoreTV.visible()
        // With at least one account linked, each badge is made visible only for the account that
        // is actually linked. The badge of an account that is not linked is hidden on each
        // refresh.
        if (bnAccount.get() != null && "0" != bnAccount.get()?.user_id) {
            binding.tvBn.visible()
        } else {
            binding.tvBn.gone()
        }
        if (okAccount.get() != null && "0" != okAccount.get()?.user_id) {
            binding.tvOkx.visible()
        } else {
            binding.tvOkx.gone()
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.let { viewModel ->
            viewModel.applyNoticeModel.observe(this) {
                setApplyNotice(it)
            }
            viewModel.rankingModel.observe(this) {
                // Integer division by 3,600,000 ms per hour turns the returned value into whole
                // hours. For example, 28800000 gives 8, shown as "(UTC+8)". -18000000 gives -5,
                // and the sign comes from the branch plus abs, so it shows "(UTC-5)". 19800000
                // truncates to 5.
                val utcOffsetHours = DateUtil.addZone(0L) / 3600000L
                binding.timeTV.text =
                    getString(R.string.tradeperson_updatetime) + " " + TimeUtils.formatDateTime(
                        it.updatedAt
                    ) +
                            "(UTC" + (if (utcOffsetHours > 0) "+"
                    else if (utcOffsetHours < 0) "-"
                    else "") + abs(utcOffsetHours) + ")"
                rankingAdapter.setList(it.list)
            }
            viewModel.followedModel.observe(this) {
                setFollowData(it)
            }
            viewModel.recommendModel.observe(this) {
                recommendAdapter.setList(it.list)
            }
            viewModel.pnlModel.observe(this) {
                setPnlData()
            }
        }
    }

    /**
     * A full-screen loader is shown here, and the ranking and revenue callbacks each dismiss
     * loading when they finish.
     */
    private fun getData() {
        showFullScreenLoading()
        getRankingData()
        checkIsOpenTradeService()
        mViewModel?.let { viewModel ->
            viewModel.getFollowed(PublicFragmentGetDataClosure1x1)
            viewModel.getRecommend(PublicFragmentGetDataClosure1x2)
            viewModel.getApplyNotice(PublicFragmentGetDataClosure1x3)
            viewModel.getTradePersonAnalyseRevenue {
                dismissLoading()
            }
        }
    }

    /**
     * Asks for the top five entries (page 1, page_size 5) sorted in descending order by the
     * current indicator and range.
     */
    internal fun getRankingData() {
        mViewModel?.getRanking(hashMapOf<String, Any>().apply {
            this["indicatrix"] = rankingType
            this["range"] = rankingTimeRangeType
            this["sort_by"] = "desc"
            this["page_size"] = 5
            this["page"] = 1
        }) {
            dismissLoading()
        }
    }

    /**
     * A count of 150 shows "99+", and 7 shows "7". A zero or negative count hides the badge with
     * inVisible, which keeps its layout space.
     */
    private fun setApplyNotice(it: ApplyNoticeBean) {
        with(binding.wainingTV) {
            if (it.count > 0) {
                visible()
                text = if (it.count > 99) "99+" else "${it.count}"
            } else {
                inVisible()
            }
        }
    }

    private fun setFollowData(it: TradePersonDataBean) {
        // The title uses the total it.count rather than the list size. When the list is empty, the
        // title keeps its previous text and the empty placeholder is shown instead.
        if (it.list.isNotEmpty()) {
            binding.noFollowedLL.gone()
            binding.rlvFollowed.visible()
            binding.tvFollowMore.visible()
            binding.tvFollowedTitle.text =
                String.format(
                    ResourceUtil.getString(R.string.tradeperson_my_concern),
                    it.count
                )
            followAdapter.setList(it.list)
        } else {
            binding.noFollowedLL.visible()
            binding.rlvFollowed.gone()
            binding.tvFollowMore.gone()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPnlData() {
        val data = mViewModel?.pnlModel?.value
        if (data != null) {
            if (data.revenue_trends.isNotEmpty()) {
                binding.pnlIV.gone()
                // The newest day's numbers come from the last element of revenue_trends.
                val dayData = data.revenue_trends.last()
                if (UserPrefs.isEyeOpen()) {
                    // The "+" prefix is added only when revenue_amount compares greater than "0".
                    // A zero or negative amount gets no prefix, and the text colour follows
                    // revenue_rate.
                    binding.tvPnlValue.text =
                        "${if (DecimalUtils.compare(dayData.revenue_amount, "0") > 0) "+" else ""}${
                            NumberUtil.getRate(
                                dayData.revenue_rate
                            )
                        }"
                    ResourceUtil.setTrendTextColor(binding.tvPnlValue, dayData.revenue_rate)
                } else {
                    // With the eye closed, the value is masked and set to the neutral colour,
                    // while the chart below still gets the data.
                    binding.tvPnlValue.text = "****"
                    binding.tvPnlValue.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                }
                binding.linechart.setTrendData(data, true)
            } else {
                // An empty trend list shows "--", or "****" when masked, and brings back the
                // placeholder image in place of the chart.
                if (UserPrefs.isEyeOpen()) {
                    binding.tvPnlValue.text = "--"
                } else {
                    binding.tvPnlValue.text = "****"
                }
                binding.tvPnlValue.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                binding.pnlIV.visible()
            }
        } else {
            // With no PnL data loaded yet, the same placeholder state is shown as for an empty
            // trend list.
            if (UserPrefs.isEyeOpen()) {
                binding.tvPnlValue.text = "--"
            } else {
                binding.tvPnlValue.text = "****"
            }
            binding.tvPnlValue.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            binding.pnlIV.visible()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun provideVMClass(): Class<TradePublicViewModel> {
        return TradePublicViewModel::class.java
    }
}
