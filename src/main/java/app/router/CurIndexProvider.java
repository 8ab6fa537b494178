/*
 * Answers the current-index query under ARouter path /app/curindex with whatever
 * CurrIndexCache.getEthValue returns; init does nothing.
 */
package app.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mark.common.arouter.iprovider.CurIndexIprovider;

import app.home.cache.CurrIndexCache;

@Route(path = "/app/curindex")
public class CurIndexProvider implements CurIndexIprovider {
    @Override
    public void init(Context context) {
    }

    @Override
    public String getCurIndex() {
        return CurrIndexCache.getEthValue();
    }
}
