package app.market.ws;

import android.text.TextUtils;

/**
 * Builds websocket topic names from fixed templates.
 */
public class TopicNames {


    /**
     * kline.{resolution}
     */
    public static String klineTopic(String resolution) {

        // An empty resolution yields an empty topic rather than "kline.".
        if (TextUtils.isEmpty(resolution)) return "";
        return "kline.{resolution}".replace("{resolution}", resolution);
    }


    /**
     * order_book.{group}.{depth}
     */
    public static String orderBookTopic(String group, String depth) {

        // Empty parts are kept as blanks, so both empty gives "order_book..".
        if (TextUtils.isEmpty(group)) group = "";
        if (TextUtils.isEmpty(depth)) depth = "";
        return "order_book.{group}.{depth}".replace("{group}", group).replace("{depth}", depth);
    }


    /**
     * The K-line channel of an interval, e.g. "kline.1".
     */
    public static String intervalChannel(String interval) {
        return klineTopic(interval);
    }

    // Returns the part of the topic before the first dot
    public static String channelName(String topic) {
        if (TextUtils.isEmpty(topic)) return "";
        // For example "kline.1m" gives "kline"; a topic with no dot is returned whole.
        return topic.split("[.]")[0];
    }



}
