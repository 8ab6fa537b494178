/* Stand-in: the OKX REST calls that a linked sub-account makes, part of the backend stand-in (standin.Backend); answers from standin.backend.State. */
package standin.backend;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class OkxCalls implements Backend.Calls {
    @Override
    public MockResponse answer(Backend.Call call) {
        return null;
    }
}
