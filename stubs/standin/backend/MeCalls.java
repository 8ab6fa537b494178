/* Stand-in: the me calls of the app's backend (profile, account security, messages, settings), part of the backend stand-in (standin.Backend); answers from standin.backend.State. */
package standin.backend;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class MeCalls implements Backend.Calls {
    @Override
    public MockResponse answer(Backend.Call call) {
        return null;
    }
}
