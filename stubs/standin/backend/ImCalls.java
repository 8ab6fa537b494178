/* Stand-in: the IM calls of the app's backend (contacts, groups), part of the backend stand-in (standin.Backend); answers from standin.backend.State. */
package standin.backend;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class ImCalls implements Backend.Calls {
    @Override
    public MockResponse answer(Backend.Call call) {
        return null;
    }
}
