/* Stand-in for RongCloud's ImageMessage (io.rong.message, not served by any registry): an image
 * message content that names the picture by its local URI, as the app sends a picture into a chat. */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private final Uri thumbUri;
    private final Uri localUri;

    private ImageMessage(Uri thumbUri, Uri localUri) {
        this.thumbUri = thumbUri;
        this.localUri = localUri;
    }

    public static ImageMessage obtain(Uri thumbUri, Uri localUri) {
        return new ImageMessage(thumbUri, localUri);
    }

    public Uri getThumUri() {
        return thumbUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            o.putOpt("localPath", localUri == null ? null : localUri.toString());
            o.putOpt("extra", getExtra());
        } catch (JSONException ignored) {
            // the path alone is enough
        }
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, thumbUri == null ? null : thumbUri.toString());
        ParcelUtils.writeToParcel(dest, localUri == null ? null : localUri.toString());
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            String thumb = ParcelUtils.readFromParcel(source);
            String local = ParcelUtils.readFromParcel(source);
            return new ImageMessage(thumb == null ? null : Uri.parse(thumb), local == null ? null : Uri.parse(local));
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
