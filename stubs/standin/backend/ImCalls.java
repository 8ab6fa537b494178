/* Stand-in: the IM calls of the app's backend (contacts, groups), part of the backend stand-in (standin.Backend); answers from standin.backend.State.
 * The signed-in user (the call's jwt-token) is "me". It keeps, in memory, each user's friends (with the
 * alias given), blocked users and search switch, and the groups with their members' roles (1 owner,
 * 2 manager, 3 member), name and announcement. The IM token it gives is what the RongCloud stand-in
 * connects with: the user's id before an '@'. Notifications: each user's list, newest first, and the
 * push switch of each notification category (on until the user switches it off). */
package standin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class ImCalls implements Backend.Calls {
    static final int OWNER = 1;
    static final int MANAGER = 2;
    static final int MEMBER = 3;

    /** One group: name, portrait, announcement and member id -> role, in joining order. */
    static final class Group {
        final String id;
        String name;
        String portrait = "";
        String announce = "";
        boolean dismissed;
        final Map<String, Integer> roles = new LinkedHashMap<>();

        Group(String id) {
            this.id = id;
        }
    }

    /** user id -> friend id -> alias ("" when none) */
    private static final Map<String, Map<String, String>> FRIENDS = new ConcurrentHashMap<>();
    private static final Map<String, Set<String>> BLOCKS = new ConcurrentHashMap<>();
    /** user id -> 1 when others may find the user by name (the default), 0 when not */
    private static final Map<String, Integer> SEARCH_SWITCH = new ConcurrentHashMap<>();
    private static final Map<String, Group> GROUPS = new ConcurrentHashMap<>();
    /** user id -> notifications, newest first */
    private static final Map<String, List<JSONObject>> NOTIFICATIONS = new ConcurrentHashMap<>();
    /** The notification categories that push can be switched for: type -> {name, description}. */
    private static final String[][] PUSH_CATEGORIES = {
            {"1", "System", "Account and security notices"},
            {"2", "Trade", "Orders filled, cancelled or liquidated"},
            {"3", "Deposit and withdrawal", "Funds in and out of the account"},
            {"4", "Activity", "Campaigns and rewards"}};
    /** user id -> category type -> whether push is on (on until switched off) */
    private static final Map<String, Map<String, Boolean>> PUSH = new ConcurrentHashMap<>();

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        if (!call.path.startsWith("/im/v1/") && !call.path.startsWith("/notification/v1/")) {
            return null;
        }
        State.User me = call.user();
        if (me == null) {
            return Backend.error(401, "Please sign in");
        }
        synchronized (ImCalls.class) {
            return answer(call, me);
        }
    }

    private static MockResponse answer(Backend.Call call, State.User me) throws JSONException {
        switch (call.path) {
            case "/im/v1/get-token":
                return Backend.ok(new JSONObject().put("user_id", me.uid).put("token", me.uid + "@" + me.token).put("portrait_uri", ""));
            case "/im/v1/get-user": {
                State.User user = State.userByUid(call.param("user_id"));
                return user == null ? Backend.error(404, "No such user") : Backend.ok(userInfo(me, user));
            }
            case "/im/v1/get-relation": {
                JSONArray friends = new JSONArray();
                JSONArray blocks = new JSONArray();
                for (String id : friends(me).keySet()) {
                    State.User user = State.userByUid(id);
                    if (user != null) friends.put(userInfo(me, user));
                }
                for (String id : blocks(me)) {
                    State.User user = State.userByUid(id);
                    if (user != null) blocks.put(userInfo(me, user));
                }
                return Backend.ok(new JSONObject().put("friends", friends).put("blocks", blocks));
            }
            case "/im/v1/add-friend":
            case "/im/v1/set-alias": {
                State.User user = State.userByUid(call.param("friend_user_id"));
                if (user == null || user == me) return Backend.error(404, "No such user");
                String alias = call.json().optString("alias", "");
                friends(me).put(user.uid, "null".equals(alias) ? "" : alias);
                return Backend.ok(null);
            }
            case "/im/v1/remove-friend":
                friends(me).remove(call.param("friend_user_id"));
                return Backend.ok(null);
            case "/im/v1/set-block":
                blocks(me).add(call.param("friend_user_id"));
                return Backend.ok(null);
            case "/im/v1/set-unblock":
                blocks(me).remove(call.param("friend_user_id"));
                return Backend.ok(null);
            case "/im/v1/search-user": {
                State.User user = State.user(call.param("username"));
                if (user == null || SEARCH_SWITCH.getOrDefault(user.uid, 1) != 1) return Backend.error(404, "No such user");
                return Backend.ok(userInfo(me, user));
            }
            case "/im/v1/set-search":
                SEARCH_SWITCH.put(me.uid, Integer.parseInt(call.param("switch")));
                return Backend.ok(null);
            case "/im/v1/get-search":
                return Backend.ok(new JSONObject().put("switch", SEARCH_SWITCH.getOrDefault(me.uid, 1)));
            case "/im/v1/can-create-group":
                return Backend.ok(new JSONObject().put("available", true));
            case "/im/v1/create-group":
                return createGroup(call.json(), me);
            case "/im/v1/get-groups": {
                JSONArray groups = new JSONArray();
                for (Group group : GROUPS.values()) {
                    if (!group.dismissed && group.roles.containsKey(me.uid)) groups.put(groupInfo(group));
                }
                return Backend.ok(groups);
            }
            default:
                return call.path.startsWith("/notification/") ? notifications(call, me) : groupCall(call, me);
        }
    }

    private static MockResponse createGroup(JSONObject body, State.User me) throws JSONException {
        String id = body.optString("group_id");
        if (id.isEmpty() || GROUPS.containsKey(id)) return Backend.error(400, "Invalid group id");
        Group group = new Group(id);
        group.roles.put(me.uid, OWNER);
        JSONArray members = body.optJSONArray("members");
        List<String> names = new ArrayList<>();
        names.add(me.account);
        for (int i = 0; members != null && i < members.length(); i++) {
            State.User user = State.userByUid(members.getString(i));
            if (user != null && user != me) {
                group.roles.put(user.uid, MEMBER);
                names.add(user.account);
            }
        }
        if (group.roles.size() < 2) return Backend.error(400, "Choose the members of the group");
        String name = body.optString("group_name");
        group.name = name.isEmpty() ? String.join(", ", names) : name;
        group.portrait = body.optString("portrait_uri");
        GROUPS.put(id, group);
        return Backend.ok(null);
    }

    /** The calls on one group (group_id in the query or body); only its members may make them. */
    private static MockResponse groupCall(Backend.Call call, State.User me) throws JSONException {
        Group group = GROUPS.get(String.valueOf(call.param("group_id")));
        if (group == null || group.dismissed) return Backend.error(404, "No such group");
        Integer myRole = group.roles.get(me.uid);
        if (myRole == null) return Backend.error(403, "You are not in this group");
        JSONObject body = call.json();
        switch (call.path) {
            case "/im/v1/get-group":
                return Backend.ok(groupInfo(group));
            case "/im/v1/group-member": {
                String userId = call.param("user_id");
                return group.roles.containsKey(userId) ? Backend.ok(memberInfo(me, group, userId)) : Backend.error(404, "Not in this group");
            }
            case "/im/v1/group-members": {
                JSONArray members = new JSONArray();
                for (String userId : group.roles.keySet()) members.put(memberInfo(me, group, userId));
                return Backend.ok(members);
            }
            case "/im/v1/join-group": {
                JSONArray ids = body.optJSONArray("user_ids");
                for (int i = 0; ids != null && i < ids.length(); i++) {
                    if (State.userByUid(ids.getString(i)) != null) group.roles.putIfAbsent(ids.getString(i), MEMBER);
                }
                return Backend.ok(null);
            }
            case "/im/v1/kick-group": {
                JSONArray ids = body.optJSONArray("user_ids");
                for (int i = 0; ids != null && i < ids.length(); i++) {
                    Integer role = group.roles.get(ids.getString(i));
                    if (role != null && role <= myRole) return Backend.error(403, "You may not remove this member");
                }
                for (int i = 0; ids != null && i < ids.length(); i++) group.roles.remove(ids.getString(i));
                return Backend.ok(null);
            }
            case "/im/v1/quit-group":
                if (myRole == OWNER) return Backend.error(403, "The owner dismisses the group instead");
                group.roles.remove(me.uid);
                return Backend.ok(null);
            case "/im/v1/dismiss-group":
                if (myRole != OWNER) return Backend.error(403, "Only the owner may dismiss the group");
                group.dismissed = true;
                return Backend.ok(null);
            case "/im/v1/edit-group":
            case "/im/v1/edit-announce":
                if (myRole > MANAGER) return Backend.error(403, "Only the owner and managers may edit the group");
                if (call.path.endsWith("edit-group")) group.name = body.optString("group_name");
                else group.announce = body.optString("announce");
                return Backend.ok(null);
            case "/im/v1/set-manager":
            case "/im/v1/cancel-manager": {
                String userId = body.optString("user_id");
                if (myRole != OWNER || !group.roles.containsKey(userId) || userId.equals(me.uid)) return Backend.error(403, "Only the owner may change managers");
                group.roles.put(userId, call.path.endsWith("set-manager") ? MANAGER : MEMBER);
                return Backend.ok(null);
            }
            default:
                return null;
        }
    }

    private static MockResponse notifications(Backend.Call call, State.User me) throws JSONException {
        List<JSONObject> all = NOTIFICATIONS.computeIfAbsent(me.uid, k -> new ArrayList<>());
        switch (call.path) {
            case "/notification/v1/is-unread":
                return Backend.ok(all.isEmpty() ? null : all.get(0));
            case "/notification/v1/latest":
                return Backend.ok(new JSONObject().put("notifications", new JSONArray(all.subList(0, Math.min(all.size(), 10)))));
            case "/notification/v1/config-push": {
                Map<String, Boolean> push = PUSH.computeIfAbsent(me.uid, k -> new ConcurrentHashMap<>());
                if ("POST".equals(call.method)) {
                    JSONObject configs = call.json().optJSONObject("configs");
                    if (configs == null || configs.length() == 0) return Backend.error(400, "No setting to change");
                    for (java.util.Iterator<String> it = configs.keys(); it.hasNext(); ) {
                        String type = it.next();
                        if (pushCategory(type) == null) return Backend.error(400, "No such notification category");
                        push.put(type, configs.getBoolean(type));
                    }
                }
                JSONArray list = new JSONArray();
                for (String[] c : PUSH_CATEGORIES) {
                    list.put(new JSONObject().put("name", c[1]).put("description", c[2]).put("type", c[0]).put("push", push.getOrDefault(c[0], true)));
                }
                return Backend.ok("POST".equals(call.method) ? list : new JSONObject().put("configs", list));
            }
            case "/notification/v1/list": {
                String type = call.param("type");
                int start = Integer.parseInt(call.param("start_id"));
                int limit = Integer.parseInt(call.param("limit"));
                JSONArray page = new JSONArray();
                for (JSONObject n : all) {
                    boolean typeMatches = type == null || "0".equals(type) || type.equals(n.optString("type"));
                    if (typeMatches && (start <= 0 || n.getInt("id") < start) && page.length() < limit) page.put(n);
                }
                return Backend.ok(new JSONObject().put("notifications", page));
            }
            default:
                return null;
        }
    }

    private static String[] pushCategory(String type) {
        for (String[] c : PUSH_CATEGORIES) {
            if (c[0].equals(type)) return c;
        }
        return null;
    }

    /** Whether push is on for a user's notification category. */
    public static boolean pushOn(State.User user, String type) {
        return PUSH.getOrDefault(user.uid, Map.of()).getOrDefault(type, true);
    }

    /** Adds a notification for a user (what the trading backend does when something happens to the account). */
    public static synchronized void addNotification(State.User user, String type, String subject, String content) throws JSONException {
        NOTIFICATIONS.computeIfAbsent(user.uid, k -> new ArrayList<>()).add(0, new JSONObject()
                .put("id", String.valueOf(State.nextId())).put("subject", subject).put("content", content)
                .put("jump_to", "").put("created_at", System.currentTimeMillis() / 1000).put("type", type)
                .put("is_unread", true).put("type_name", type).put("icon", "").put("params", ""));
    }

    private static Map<String, String> friends(State.User user) {
        return FRIENDS.computeIfAbsent(user.uid, k -> new LinkedHashMap<>());
    }

    private static Set<String> blocks(State.User user) {
        return BLOCKS.computeIfAbsent(user.uid, k -> new LinkedHashSet<>());
    }

    private static String firstLetter(String name) {
        char c = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    private static JSONObject userInfo(State.User me, State.User user) throws JSONException {
        String alias = friends(me).get(user.uid);
        return new JSONObject().put("user_id", user.uid).put("portrait_uri", "").put("name", user.account)
                .put("alias", alias == null || alias.isEmpty() ? JSONObject.NULL : alias).put("identity", 0)
                .put("is_friend", alias != null).put("is_block", blocks(me).contains(user.uid))
                .put("search_key", user.account.toLowerCase()).put("first_letter", firstLetter(user.account));
    }

    private static JSONObject groupInfo(Group group) throws JSONException {
        return new JSONObject().put("group_id", group.id).put("group_name", group.name).put("portrait_uri", group.portrait)
                .put("announce", group.announce).put("search_key", group.name.toLowerCase()).put("is_dismiss", group.dismissed);
    }

    private static JSONObject memberInfo(State.User me, Group group, String userId) throws JSONException {
        State.User user = State.userByUid(userId);
        String name = user == null ? userId : user.account;
        String alias = friends(me).get(userId);
        return new JSONObject().put("user_id", userId).put("portrait_uri", "").put("name", name)
                .put("alias", alias == null || alias.isEmpty() ? JSONObject.NULL : alias).put("role_id", group.roles.get(userId))
                .put("search_key", name.toLowerCase()).put("first_letter", firstLetter(name));
    }
}
