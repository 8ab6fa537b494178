/*
 * Base type for websocket beans: fromJson parses a string into any subclass with fastjson, and
 * toString serializes the bean back to JSON.
 */
package com.dornebex.mark.model_ws.model;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

public class WSBaseBean{

    public static <T extends WSBaseBean> T fromJson(String json, Class<T> _class){
        return JSON.parseObject(json, _class);
    }



    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
