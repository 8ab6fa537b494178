/* Stand-in: the invest and earn calls of the app's backend (funds, dual currency, fixed, pawn, coupons), part of the backend stand-in (standin.Backend); answers from standin.backend.State. */
package standin.backend;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class InvestCalls implements Backend.Calls {
    @Override
    public MockResponse answer(Backend.Call call) {
        return null;
    }
}
