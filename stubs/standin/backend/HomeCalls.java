/* Stand-in: the home calls of the app's backend (banners, notices, market list, calendar, reports), part of the backend stand-in (standin.Backend); answers from standin.backend.State. */
package standin.backend;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class HomeCalls implements Backend.Calls {
    @Override
    public MockResponse answer(Backend.Call call) {
        return null;
    }
}
