/*
 * Reads the text of the first item on the primary clipboard. It returns an empty string when there
 * is no clipboard service, no clip, no items or no text, or when reading throws.
 */
package app.util.misc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardReader {
    public static String readClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return "";
        }
        try {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                CharSequence text = item.getText();
                return (text == null || text.length() == 0) ? "" : text.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
