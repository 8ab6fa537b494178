/*
 * Room type converter that keeps a CouponInformationBean column as JSON text. Room runs serialize
 * on write and deserialize on read, so the two must stay inverse.
 */
package app.coupon.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.mark.api_coupons.model.CouponInformationBean;

/**
 * 自定义TypeConverter，用于在CouponInformationBean与JSON字符串之间转换
 */
public class CouponInformationConverter {

    /**
     * 序列化
     */
    @TypeConverter
    public String serialize(CouponInformationBean data) {
        return new Gson().toJson(data);
    }

    /**
     * 反序列化
     */
    @TypeConverter
    public CouponInformationBean deserialize(String data) {
        return JsonUtil.parseToBean(data, CouponInformationBean.class);
    }
}
