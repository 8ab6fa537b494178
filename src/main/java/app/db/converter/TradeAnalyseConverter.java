/*
 * Stores a TradeAnalyseBean in one Room column as Gson JSON and turns the stored text back into
 * the bean with JsonUtil.
 */
package app.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.mark.api_common.model.TradeAnalyseBean;

public class TradeAnalyseConverter {
    @TypeConverter
    public String toJson(TradeAnalyseBean obj) {
        return new Gson().toJson(obj);
    }

    @TypeConverter
    public TradeAnalyseBean fromJson(String text) {
        return JsonUtil.parseToBean(text, TradeAnalyseBean.class);

    }
}
