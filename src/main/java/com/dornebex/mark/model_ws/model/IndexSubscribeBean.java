/*
 * Subscription request body made of a channel, an action type and a list of pairs, serialized
 * through WSBaseBean's toString.
 */
package com.dornebex.mark.model_ws.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexSubscribeBean extends WSBaseBean{

    private String channel;
    private List<String> pairs;
    private String type;

    public IndexSubscribeBean(){

    }

    /**
     * Skips null or empty pairs and creates the list on first use, so getPairs stays null until a
     * valid pair is added or setPairs is called; duplicates are kept.
     */
    public void addPairs(String pair){
        if(TextUtils.isEmpty(pair)){
            return;
        }
        if(pairs == null){
            pairs = new ArrayList<>();
        }
        pairs.add(pair);
    }

    public String getChannel() {
        return channel;
    }

    public List<String> getPairs() {
        return pairs;
    }

    public String getType() {
        return type;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPairs(List<String> pairs) {
        this.pairs = pairs;
    }

    public void setType(String type) {
        this.type = type;
    }
}
