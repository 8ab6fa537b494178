package app.network3;

import static org.junit.Assert.assertEquals;

import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_common.CommonApi;
import com.dornebex.mark.api_common.model.AppConfigBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.resource.UrlBuilder;
import retrofit2.Response;

/** Services built by ApiClient2 reach the base URL with the app's headers and read its envelope. */
@RunWith(RobolectricTestRunner.class)
public class ApiClient2Test {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        UrlBuilder.baseUrl = null;
    }

    @Test
    public void requestCarriesAppHeadersAndBodyIsParsed() throws Exception {
        Map<String, String> seen = new ConcurrentHashMap<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.put("path", exchange.getRequestURI().getPath());
            seen.put("channel", exchange.getRequestHeaders().getFirst("channel"));
            seen.put("lang", String.valueOf(exchange.getRequestHeaders().getFirst("app-lang")));
            byte[] body = "{\"code\":0,\"data\":{\"aip_agreement_url_str\":\"u\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        UrlBuilder.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        CommonApi api = ApiClient2.getInstance().createService(CommonApi.class);
        Response<BaseModel<AppConfigBean>> response =
                api.getAppConfigs(UrlBuilder.buildUrl("/app/v1/anon/inland/config")).execute();

        assertEquals("/app/v1/anon/inland/config", seen.get("path"));
        assertEquals("2", seen.get("channel"));
        assertEquals(true, response.body().isSuccess());
        assertEquals("u", response.body().data.getAip_agreement_url_str());
    }
}
