/* Stand-in for RongCloud IMKit's RouteUtils (not served by any registry): opens a conversation in
 * the activity the app registered for it, passing the conversation type (lower-case name) and
 * target id as "ConversationType" and "targetId". Without a registered activity nothing opens. */
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.EnumMap;
import java.util.Map;

import io.rong.imlib.model.Conversation;

public final class RouteUtils {
    public enum RongActivityType { ConversationActivity }

    public static final String CONVERSATION_TYPE = "ConversationType";
    public static final String TARGET_ID = "targetId";

    private static final Map<RongActivityType, Class<? extends Activity>> activities = new EnumMap<>(RongActivityType.class);

    private RouteUtils() {
    }

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        activities.put(type, activity);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        if (context == null || type == null || targetId == null) return;
        Class<? extends Activity> target = activities.get(RongActivityType.ConversationActivity);
        if (target == null) {
            Log.w("RouteUtils", "no conversation activity registered");
            return;
        }
        Intent intent = new Intent(context, target);
        intent.putExtra(CONVERSATION_TYPE, type.getName());
        intent.putExtra(TARGET_ID, targetId);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
