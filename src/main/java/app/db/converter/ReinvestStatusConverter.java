/*
 * Room type converter that writes a ReinvestStatusBean as Gson JSON text and restores it from that
 * text with JsonUtil when a row is read.
 */
package app.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.mark.api_common.model.ReinvestStatusBean;

public class ReinvestStatusConverter {
    @TypeConverter
    public String toJson(ReinvestStatusBean obj) {
        return new Gson().toJson(obj);
    }

    @TypeConverter
    public ReinvestStatusBean fromJson(String text) {
        return JsonUtil.parseToBean(text, ReinvestStatusBean.class);
    }
}
