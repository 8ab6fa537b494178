/* Stand-in: the home calls of the app's backend (banners, notices, market list, calendar, reports), part of the backend stand-in (standin.Backend); answers from standin.backend.State.
 * The product calendar: the calendar's tabs, and the market events of the requested days. An event
 * is a product that opens on some days of the week (Calendar's numbering, 1 = Sunday) from open_time
 * to end_time (UTC); each open day in the request's window gives one entry at noon of that day. A
 * signed-in user's reminders (subscribe) are kept per user and shown as notify_status "0". */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class HomeCalls implements Backend.Calls {
    private static final long DAY = 86_400_000L;

    /** One calendar event: a product and the days of the week it opens. */
    static final class Event {
        final String id;
        final String title;
        final String content;
        final String category;
        final String productId;
        final String openDays;

        Event(String id, String title, String content, String category, String productId, String openDays) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.category = category;
            this.productId = productId;
            this.openDays = openDays;
        }
    }

    static final List<Event> EVENTS = new ArrayList<>(List.of(
            new Event("e-dual", "Dual Currency BTC subscription", "Subscriptions to the BTC dual currency products are open.", "9", "dual-btc", "2,6"),
            new Event("e-fixed", "Fixed income launch", "A new round of the 30-day fixed income product opens.", "2", "fixed-30", "4,4")));
    /** user id -> ids of the events the user asked to be reminded of */
    private static final Map<String, Set<String>> REMINDERS = new ConcurrentHashMap<>();

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        switch (call.path) {
            case "/app/v1/calendar/guest/anon/type":
                return Backend.ok(new JSONArray().put(new JSONObject().put("type", "0").put("label", "Market events")));
            case "/app/v1/calendar/guest/anon/event":
                return calendar(call, null);
            case "/app/v1/calendar/event":
                return call.user() == null ? Backend.error(401, "Please sign in") : calendar(call, call.user());
            case "/app/v1/calendar/subscribe": {
                State.User user = call.user();
                if (user == null) return Backend.error(401, "Please sign in");
                String eventId = call.param("event_id");
                if (EVENTS.stream().noneMatch(e -> e.id.equals(eventId))) return Backend.error(404, "No such event");
                REMINDERS.computeIfAbsent(user.uid, k -> ConcurrentHashMap.newKeySet()).add(eventId);
                return Backend.ok(new JSONObject().put("event_id", eventId).put("notify_status", "0"));
            }
            default:
                return null;
        }
    }

    /** The entries of the days [ts, ts + days) of one tab ("0": market events; other tabs have none here). */
    private static MockResponse calendar(Backend.Call call, State.User user) throws JSONException {
        long ts = Long.parseLong(call.param("ts"));
        long days = Long.parseLong(call.param("days"));
        String type = call.param("type");
        JSONArray list = new JSONArray();
        if (type != null && !"0".equals(type)) {
            return Backend.ok(list);
        }
        Set<String> reminded = user == null ? Set.of() : REMINDERS.getOrDefault(user.uid, Set.of());
        Calendar day = Calendar.getInstance();
        for (long d = 0; d < days; d++) {
            long at = ts + d * DAY + DAY / 2;
            day.setTimeInMillis(at);
            int weekday = day.get(Calendar.DAY_OF_WEEK);
            for (Event event : EVENTS) {
                String[] open = event.openDays.split(",");
                if (weekday < Integer.parseInt(open[0]) || weekday > Integer.parseInt(open[open.length - 1])) continue;
                JSONObject financial = new JSONObject().put("click_jump_url", "").put("content", event.content)
                        .put("created_at", 0).put("display_end_at", 0).put("display_start_at", 0).put("event_id", event.id)
                        .put("has_native_header", false).put("jump_position", "").put("jump_type", 0).put("nearest_open_date", at)
                        .put("need_login", false).put("notify_jump_url", "").put("notify_status", reminded.contains(event.id) ? "0" : "1")
                        .put("notify_type", 1).put("open_date", event.openDays).put("open_type", 0).put("product_category", event.category)
                        .put("product_id", event.productId).put("product_tag", "").put("title", event.title).put("top_status", 0)
                        .put("open_time", "00:00").put("end_time", "23:59").put("is_today_open", true).put("startTime", 0)
                        .put("endTime", 0).put("product_status", 1);
                list.put(new JSONObject().put("id", event.id + "-" + at).put("type", "0").put("display_date", at)
                        .put("sort_time", at).put("showTime", "").put("financial", financial));
            }
        }
        return Backend.ok(list);
    }
}
