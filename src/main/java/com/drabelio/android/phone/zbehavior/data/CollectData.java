package com.drabelio.android.phone.zbehavior.data;

import com.alibaba.fastjson.JSONArray;

/**
 * One piece of behaviour data collected during a check (a touch, a sensor reading), flattened into
 * the upload's rows; kinds that the upload doesn't flatten give an empty row.
 */
public class CollectData {
    public JSONArray flatData() {
        return new JSONArray();
    }
}
