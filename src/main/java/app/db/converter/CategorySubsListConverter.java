/*
 * Stores a CategorySubsBean list in one Room column as Gson JSON text and reads it back with
 * JsonUtil.
 */
package app.db.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.mark.api_common.model.CategorySubsBean;

import java.util.List;

public class CategorySubsListConverter {
    @TypeConverter
    public String toJson(List<CategorySubsBean> list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public List<CategorySubsBean> fromJson(String text) {
        // Empty text, or the text "null" that Gson writes for a null list, reads back as null
        // without being parsed.
        if(TextUtils.isEmpty(text)||text.equalsIgnoreCase("null")) {
            return null;
        }
        return JsonUtil.parseToList(text, CategorySubsBean.class);
    }
}
