/*
 * Stores DCA plan rows, each with a local gotItTime stamp. showDcaPlan filters the stored plans in
 * memory, and updateData rebuilds the table while carrying gotItTime over from the old rows by
 * plan_id.
 */
package com.dornebex.mark.api_trade.dao

import androidx.room.Dao
import androidx.room.Query

import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_trade.model.DcaPlanJavaBean

@Dao
interface DcaPlanJavaBeanDao : BaseDao<DcaPlanJavaBean> {

    @Query("SELECT * FROM dcaplanjavabean")
    fun queryBuilder(): List<DcaPlanJavaBean>

    /**
     * skip_time=0 且 (未确认 或 下次执行时间大于确认按钮时间)
     */
    fun showDcaPlan(): List<DcaPlanJavaBean> {
        val list = mutableListOf<DcaPlanJavaBean>()
        queryBuilder().forEach {
            var isSkip = false
            // next_execute_at and gotItTime are compared as strings, so the order matches time
            // order only when both use one fixed-width format. For example, "9" > "10" here.
            if (it.gotItTime.isNullOrEmpty() || (it.next_execute_at > it.gotItTime!!)) {
                isSkip = true
            }
            var isDe = it.skip_time == 0
            if (isSkip && isDe) {
                list.add(it)
            }
        }
        return list
    }

    @Query("delete from dcaplanjavabean where 1=1")
    fun deleteAll()

    /**
     * Null input returns with no change. Each incoming item takes gotItTime from the stored row
     * with the same plan_id (the last match if there are several), so the stamp survives the
     * rebuild.
     */
    fun updateData(itemBeans: List<DcaPlanJavaBean>?) {
        if (itemBeans == null) {
            return
        }
        val tabBeans = queryBuilder()
        itemBeans.forEach {
            for (tabBean in tabBeans) {
                if (tabBean.plan_id == it.plan_id) {
                    it.gotItTime = tabBean.gotItTime
                }
            }
        }
        deleteAll()
        insert(itemBeans)
    }
}
