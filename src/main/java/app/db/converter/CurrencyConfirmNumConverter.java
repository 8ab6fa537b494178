/*
 * Lets Room keep a CurrencyConfirmNumBean in a single text column: Gson turns it into JSON on
 * write, and JsonUtil parses the JSON back on read.
 */
package app.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.mark.api_common.model.CurrencyConfirmNumBean;

public class CurrencyConfirmNumConverter {
    @TypeConverter
    public String toJson(CurrencyConfirmNumBean obj) {
        return new Gson().toJson(obj);
    }

    @TypeConverter
    public CurrencyConfirmNumBean fromJson(String text) {
        return JsonUtil.parseToBean(text, CurrencyConfirmNumBean.class);

    }
}
