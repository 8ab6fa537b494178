/*
 * Index callback that sets the fragment's ranking time range type and name, shows the name in
 * tvRankingTimeRange, then reloads rankings through getRankingData.
 */
package com.dornebex.mark.model_trade.persion.ui

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.FragmentPublicBinding

class PublicFragmentSetListenerClosure1x9x1(
    private val fragment: PublicFragment,
    private val binding: FragmentPublicBinding,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // One index reads both lists, so they must stay aligned; an index past either end throws.
        fragment.rankingTimeRangeType = fragment.rankingTimeRangeTypeData[index]
        fragment.rankingTimeRangeTypeName = fragment.rankingTimeRangeNameData[index]
        Applanga.r(binding.tvRankingTimeRange, fragment.rankingTimeRangeTypeName)
        fragment.getRankingData()
    }
}
