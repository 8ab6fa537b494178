package app.coupon.convert;

import androidx.room.TypeConverter;

import com.dornebex.frame.util.JsonUtil;
import com.google.gson.Gson;

import java.util.List;

/** Room TypeConverter: a list of texts as one JSON text column. */
public class ListJsonConverter {
    @TypeConverter
    public String serialize(List<String> list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public List<String> deserialize(String data) {
        return JsonUtil.parseToList(data, String.class);
    }
}
