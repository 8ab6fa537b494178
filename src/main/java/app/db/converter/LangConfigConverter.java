/*
 * Room type converter that saves a LangConfigBean as Gson JSON text and parses that text back into
 * the bean with JsonUtil.
 */
package app.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.mark.api_common.model.LangConfigBean;

public class LangConfigConverter {
    @TypeConverter
    public String toJson(LangConfigBean obj) {
        return new Gson().toJson(obj);
    }

    @TypeConverter
    public LangConfigBean fromJson(String text) {
        return JsonUtil.parseToBean(text, LangConfigBean.class);
    }
}
