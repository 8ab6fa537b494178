/*
 * Room type converter that stores a CouponConditionBean column as JSON text. Gson writes it and
 * JsonUtil.parseToBean reads it back.
 */
package app.coupon.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.mark.api_coupons.model.CouponConditionBean;

/** Room TypeConverter，在CouponConditionBean与JSON字符串之间转换 */
public class CouponConditionConverter {
    @TypeConverter
    public String serialize(CouponConditionBean couponConditionBean) {
        // Gson.toJson(null) yields the text null, so a null bean is stored as that string.
        return new Gson().toJson(couponConditionBean);
    }

    @TypeConverter
    public CouponConditionBean deserialize(String data) {
        return JsonUtil.parseToBean(data, CouponConditionBean.class);
    }
}
