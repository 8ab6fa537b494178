/*
 * Retrofit GET call to a caller-supplied URL that sends the map as query parameters and expects a
 * string payload back.
 */
package app.api.generic;

import com.dornebex.frame.BaseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface GenericApi {

    @GET
    Call<BaseModel<String>> getWithParams(@Url String url, @QueryMap Map<String, Object> map);
}
