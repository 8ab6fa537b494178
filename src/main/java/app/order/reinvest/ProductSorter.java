/*
 * Reorders products by real finish time ascending and, within equal times, by year_profits
 * descending, returning a new list.
 */
package app.order.reinvest;

import com.dornebex.mark.api_common.model.ProductItemBean;

import app.decimal.DecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductSorter {

    /**
     * 对产品列表按 finish_time 分组，并按 year_profits 降序排序
     */
    public static List<ProductItemBean> sortByFinishTime(List<ProductItemBean> products) {
        // Keys are the decimal strings of getRealFinishTime. finishTimeList records each distinct
        // key once, in first-seen order, before it is sorted numerically.
        Map<String, List<ProductItemBean>> groupedProducts = new HashMap<>();
        List<String> finishTimeList = new ArrayList<>();

        for (ProductItemBean product : products) {
            String finishTime = Long.toString(product.getRealFinishTime());

            List<ProductItemBean> sameFinishTimeProducts = groupedProducts.get(finishTime);
            if (sameFinishTimeProducts == null) {
                finishTimeList.add(finishTime);
                sameFinishTimeProducts = new ArrayList<>();
            }
            sameFinishTimeProducts.add(product);
            groupedProducts.put(finishTime, sameFinishTimeProducts);
        }

        // 按 finish_time 升序排序
        Collections.sort(finishTimeList, (o1, o2) -> Long.compare(Long.parseLong(o1), Long.parseLong(o2)));

        List<ProductItemBean> result = new ArrayList<>();
        for (String finishTime : finishTimeList) {
            List<ProductItemBean> list = groupedProducts.get(finishTime);
            if (list != null && list.size() != 0) {
                // 按照 year_profits 降序排序
                Collections.sort(list, (o1, o2) -> {
                    BigDecimal bigY1 = DecimalUtils.toBigDecimal(o1.getYear_profits());
                    BigDecimal bigY2 = DecimalUtils.toBigDecimal(o2.getYear_profits());
                    return bigY2.subtract(bigY1).compareTo(DecimalUtils.toBigDecimal("0"));
                });
                result.addAll(list);
            }
        }
        return result;
    }
}
