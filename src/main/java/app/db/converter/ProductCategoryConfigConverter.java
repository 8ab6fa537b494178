/*
 * Maps a ProductCategoryConfigBean to a JSON string with Gson so Room can store it in one column,
 * and maps the string back through JsonUtil.
 */
package app.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.mark.api_common.model.ProductCategoryConfigBean;

public class ProductCategoryConfigConverter {

    @TypeConverter
    public String toJson(ProductCategoryConfigBean obj) {
        return new Gson().toJson(obj);
    }

    @TypeConverter
    public ProductCategoryConfigBean fromJson(String text) {
        return JsonUtil.parseToBean(text, ProductCategoryConfigBean.class);
    }
}
