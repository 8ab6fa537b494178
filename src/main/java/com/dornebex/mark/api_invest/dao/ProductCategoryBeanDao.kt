/*
 * A Room DAO for ProductCategoryBean that adds a full-table delete and four reads to BaseDao's
 * writes. Each read returns a list, so an id lookup yields an empty list when nothing matches.
 */
package com.dornebex.mark.api_invest.dao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_common.model.ProductCategoryBean

@Dao
interface ProductCategoryBeanDao : BaseDao<ProductCategoryBean> {

    /**
     * The where 1=1 clause is always true, so every row is removed.
     */
    @Query("delete from ProductCategoryBean where 1=1")
    fun deleteAll()

    /**
     * Only status 2 rows are returned, highest seq first.
     */
    @Query("SELECT * FROM ProductCategoryBean where status=2 order by seq desc")
    fun queryBuilderByStatusSeq(): List<ProductCategoryBean>

    @Query("SELECT * FROM ProductCategoryBean order by seq desc")
    fun queryBuilderBySeq(): List<ProductCategoryBean>

    /**
     * Uses the same status 2 filter but ranks by recommend_weight instead.
     */
    @Query("SELECT * FROM ProductCategoryBean where status=2 order by recommend_weight desc")
    fun queryBuilderByStatusRecommendWeight(): List<ProductCategoryBean>


    @Query("SELECT * FROM ProductCategoryBean where id=:id")
    fun queryBuilder(id: String): List<ProductCategoryBean>


}
