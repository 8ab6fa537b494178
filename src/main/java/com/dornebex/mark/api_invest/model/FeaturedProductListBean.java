/*
 * Response wrapper for a featured product list. getShowSharkFinList returns a new list of the
 * items whose isCanShown is true, and an empty list, not null, when data is null or empty.
 */
package com.dornebex.mark.api_invest.model;

import com.dornebex.frame.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class FeaturedProductListBean extends BaseBean {

    public List<FeaturedProductBean> data;

    public List<FeaturedProductBean> getShowSharkFinList(){
        List<FeaturedProductBean> result = new ArrayList<>();
        if (data == null || data.size() == 0){
            return result;
        }
        for (FeaturedProductBean t : data){
            if (t.isCanShown()){
                result.add(t);
            }
        }
        return result;
    }

}
