/*
 * Defines a chat message content holding a url and a sender id, registered with the messaging
 * library under the tag on the class. It has two serialized forms. encode and the byte[]
 * constructor turn it into and back from a UTF-8 JSON object that also carries extra, user,
 * mentioned info and the burn-after-read pair. writeToParcel and the Parcel constructor move the
 * same seven values through a Parcel, and the reader must consume them in exactly the order the
 * writer emits them.
 */
package com.dornebex.mark.model_im.custom_message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pay message definition
 */
@MessageTag(value = "MP:PayMsg", flag = 3)
public class PayMessage extends MessageContent {

    private static final String TAG = "PayMessage";

    private String url;

    private String senderId;

    public PayMessage() {
    }

    /**
     * Builds the same object as the two-argument constructor, with both values stored unchecked.
     */
    public static PayMessage obtain(String url, String senderId) {
        PayMessage loactionMessage = new PayMessage();
        loactionMessage.setUrl(url);
        loactionMessage.setSenderId(senderId);
        return loactionMessage;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {

            // Null or empty text fields are left out of the JSON, so a decoded copy keeps them
            // null.
            if (!TextUtils.isEmpty(getUrl())) {
                jsonObj.put("url", getUrl());
            }
            if (!TextUtils.isEmpty(getSenderId())) {
                jsonObj.put("senderId", getSenderId());
            }
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.put("extra", getExtra());
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }

            // These two keys are written on every call, even when destruct is off, so every
            // payload carries them.
            jsonObj.put("isBurnAfterRead", isDestruct());
            jsonObj.put("burnDuration", getDestructTime());

        } catch (JSONException e) {
            // A JSON failure is only logged: keys put before it stay in jsonObj, and that partial
            // object is still encoded below.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Reached only when the UTF-8 conversion throws; encode then returns null.
        return null;
    }

    /**
     * Rebuilds a message from encode output; null data, a decoding failure or bad JSON each log
     * and return without throwing, leaving the affected fields unset.
     */
    public PayMessage(byte[] data) {
        String jsonStr = null;
        if (data == null) {
            RLog.e(TAG, "data is null ");
            return;
        }
        try {
            // Payloads of 40960 bytes or more are only logged; decoding continues.
            if (data.length >= 1024 * 40) {
                RLog.e(TAG, "PayMessage length is larger than 40KB, length :" + data.length);
            }
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            RLog.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Each key is guarded by has, so a key that is absent leaves its field at its default.
            if (jsonObj.has("url")) {
                setUrl(jsonObj.optString("url"));
            }
            if (jsonObj.has("senderId")) {
                setSenderId(jsonObj.optString("senderId"));
            }
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }

            if (jsonObj.has("user")) {
                // getJSONObject, getBoolean and getLong throw when the value has the wrong type;
                // the catch then skips that key and every later one, keeping the fields already
                // set.
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }

            if (jsonObj.has("isBurnAfterRead")) {
                setDestruct(jsonObj.getBoolean("isBurnAfterRead"));
            }

            if (jsonObj.has("burnDuration")) {
                setDestructTime(jsonObj.getLong("burnDuration"));
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    public String getUrl() {
        return url;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "PayMessage{"
                + "url='"
                + url
                + "' "
                + "senderId='"
                + senderId
                + "', "
                + "extra='"
                + getExtra()
                + "'"
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PayMessage> CREATOR =
            new Parcelable.Creator<PayMessage>() {
                @Override
                public PayMessage createFromParcel(Parcel source) {
                    return new PayMessage(source);
                }

                @Override
                public PayMessage[] newArray(int size) {
                    return new PayMessage[size];
                }
            };

    /**
     * Reads extra, url, senderId, user, mentioned info, the destruct flag and the destruct time,
     * matching writeToParcel value for value; reordering either side shifts every later value.
     */
    public PayMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setUrl(ParcelUtils.readFromParcel(in));
        setSenderId(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        // The flag travels as 1 or 0, so any other int reads as false.
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    public PayMessage(String url, String senderId) {
        setUrl(url);
        setSenderId(senderId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUrl());
        ParcelUtils.writeToParcel(dest, getSenderId());
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
        // Written as 1 or 0 and decoded by the == 1 test in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, Integer.valueOf(isDestruct() ? 1 : 0));
        ParcelUtils.writeToParcel(dest, Long.valueOf(getDestructTime()));
    }

}
