/*
 * Room type converters that store an OrderReinvestInfoBean column as JSON text. Gson writes it and
 * JsonUtil reads it back, so both must map the same field names.
 */
package app.invest.order;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.mark.api_invest.model.OrderReinvestInfoBean;

public class ReinvestInfoConverter {
    @TypeConverter
    public String toJson(OrderReinvestInfoBean info) {
        return new Gson().toJson(info);
    }

    @TypeConverter
    public OrderReinvestInfoBean fromJson(String jsonStr) {
        return JsonUtil.parseToBean(jsonStr,OrderReinvestInfoBean.class);
    }
}
