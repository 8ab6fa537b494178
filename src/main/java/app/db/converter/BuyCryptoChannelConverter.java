/*
 * Room type converter that writes a BuyCryptoChannelBean into one text column as Gson JSON and
 * rebuilds the bean from that text through JsonUtil on read.
 */
package app.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.mark.api_common.model.BuyCryptoChannelBean;

public class BuyCryptoChannelConverter {
    @TypeConverter
    public String toJson(BuyCryptoChannelBean obj) {
        return new Gson().toJson(obj);
    }

    @TypeConverter
    public BuyCryptoChannelBean fromJson(String text) {
        return JsonUtil.parseToBean(text, BuyCryptoChannelBean.class);

    }
}
