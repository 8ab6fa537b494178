/* Stand-in: the wallet calls of the app's backend (assets, deposit, withdraw, transfer, fund flow, bank and wire accounts), part of the backend stand-in (standin.Backend); answers from standin.backend.State. */
package standin.backend;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class WalletCalls implements Backend.Calls {
    @Override
    public MockResponse answer(Backend.Call call) {
        return null;
    }
}
