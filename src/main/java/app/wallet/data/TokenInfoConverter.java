/*
 * Converts a token-info list to JSON text and back so it fits in one text column.
 */
package app.wallet.data;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.mark.api_wallet.model.TokenInfoBean;

import java.util.List;

public class TokenInfoConverter {

    /**
     * Builds a new Gson each call; a null list becomes the text null.
     */
    @TypeConverter
    public String toJson10(List<TokenInfoBean> list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public List<TokenInfoBean> fromJson(String result) {
        // Null and empty input both give a null list without calling the parser.
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        return JsonUtil.parseToList(result, TokenInfoBean.class);
    }
}
