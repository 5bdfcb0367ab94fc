// Stand-in server state (see StubServer): the seed's enterprise, directory, apps, groups and config plus
// everything the app changes (sessions, files, per-user settings), all in memory.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * {@link #db} is the seed as loaded (and changed since); its arrays are the tables. Every change runs under
 * this object's lock. {@code {{base}}} and {{mqtt}} in the seed stand for this server's HTTP and MQTT address.
 */
public final class Store {
    public final JSONObject db;
    public Chat chat;
    final StubServer server;
    private long lastTick;
    private final Map<String, JSONObject> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> fileData = new HashMap<>();
    private final Map<String, JSONObject> files = new HashMap<>();

    Store(StubServer server, String seed) {
        this.server = server;
        db = JSON.parseObject(seed.replace("{{base}}", server.baseUrl()).replace("{{mqtt}}", server.mqttUrl()));
        for (String t : new String[]{"devices", "loginLogs", "feedback", "crashRecords", "invites", "cards", "meetings", "events"})
            if (!db.containsKey(t)) db.put(t, new JSONArray());
        if (!db.containsKey("userData")) db.put("userData", new JSONObject());
        long now = tick();
        for (Object o : arr("departments")) ((JSONObject) o).putIfAbsent("timestamp", now);
        for (Object o : arr("users")) ((JSONObject) o).putIfAbsent("timestamp", now);
        for (Object o : arr("groups")) ((JSONObject) o).putIfAbsent("timestamp", now);
    }

    public String eCode() {
        return db.getJSONObject("enterprise").getString("eCode");
    }

    JSONArray arr(String table) {
        JSONArray a = db.getJSONArray(table);
        if (a == null) db.put(table, a = new JSONArray());
        return a;
    }

    /** A strictly increasing clock (ms): change stamps and sync cursors. */
    synchronized long tick() {
        return lastTick = Math.max(System.currentTimeMillis(), lastTick + 1);
    }

    /** The newest stamp handed out so far, without making a new one. */
    synchronized long now() {
        return Math.max(System.currentTimeMillis(), lastTick);
    }

    static JSONObject find(JSONArray a, String key, Object value) {
        if (value == null) return null;
        for (Object o : a) if (value.toString().equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        return null;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String s) {
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    // ---- directory ----

    /** A user by id, userId, imid or username. */
    public synchronized JSONObject user(String key) {
        if (key == null) return null;
        for (Object o : arr("users")) {
            JSONObject u = (JSONObject) o;
            if (key.equals(u.getString("id")) || key.equals(u.getString("userId")) || key.equals(u.getString("imid"))
                    || key.equals(u.getString("username"))) return u;
        }
        return null;
    }

    JSONObject userByMobile(String mobile) {
        return mobile == null || mobile.isEmpty() ? null : find(arr("users"), "mobile", mobile);
    }

    JSONObject dept(String id) {
        return find(arr("departments"), "id", id);
    }

    /** Departments from the root down to id. */
    List<JSONObject> deptPath(String id) {
        List<JSONObject> path = new ArrayList<>();
        for (JSONObject d = dept(id); d != null && path.size() < 64; d = dept(d.getString("parentId"))) path.add(0, d);
        return path;
    }

    /** The nearest department on the path that is a company. */
    JSONObject company(String deptId) {
        List<JSONObject> path = deptPath(deptId);
        for (int i = path.size() - 1; i >= 0; i--) if (path.get(i).getBooleanValue("company")) return path.get(i);
        return path.isEmpty() ? null : path.get(0);
    }

    String fullName(String deptId) {
        StringBuilder sb = new StringBuilder();
        for (JSONObject d : deptPath(deptId)) sb.append(sb.length() > 0 ? "/" : "").append(d.getString("name"));
        return sb.toString();
    }

    JSONObject deptView(JSONObject d) {
        JSONObject v = new JSONObject(new java.util.LinkedHashMap<>(d));
        JSONObject c = company(d.getString("id"));
        v.put("fullName", fullName(d.getString("id")));
        v.putIfAbsent("status", "ENABLED");
        v.put("companyId", c == null ? null : c.getString("id"));
        v.put("companyName", c == null ? null : c.getString("name"));
        return v;
    }

    Set<String> companyIds(JSONObject u) {
        Set<String> ids = new LinkedHashSet<>();
        for (Object o : u.getJSONArray("departments")) {
            JSONObject c = company(((JSONObject) o).getString("deptId"));
            if (c != null) ids.add(c.getString("id"));
        }
        return ids;
    }

    private Set<String> deptIds(JSONObject u) {
        Set<String> ids = new LinkedHashSet<>();
        for (Object o : u.getJSONArray("departments")) ids.add(((JSONObject) o).getString("deptId"));
        return ids;
    }

    /** A user as the app reads it (UserInfo / synced user), seen by viewer (null: by the user himself). */
    JSONObject userView(JSONObject u, JSONObject viewer) {
        JSONObject v = new JSONObject(new java.util.LinkedHashMap<>(u));
        v.remove("password");
        v.remove("passwordModify");
        v.remove("iconFileId");
        if (viewer != null && viewer != u) v.remove("gesturePassword");
        JSONArray items = new JSONArray();
        for (Object o : u.getJSONArray("departments")) {
            JSONObject item = new JSONObject(new java.util.LinkedHashMap<>((JSONObject) o));
            String deptId = item.getString("deptId");
            JSONObject d = dept(deptId), c = company(deptId);
            item.put("deptName", d == null ? null : d.getString("name"));
            item.put("deptFullName", fullName(deptId));
            item.put("companyId", c == null ? null : c.getString("id"));
            item.put("companyName", c == null ? null : c.getString("name"));
            items.add(item);
        }
        v.put("departments", items);
        if (!items.isEmpty()) {
            JSONObject main = items.getJSONObject(0);
            StringBuilder tree = new StringBuilder(",");
            for (JSONObject d : deptPath(main.getString("deptId"))) tree.append(d.getString("id")).append(',');
            v.put("deptId", main.getString("deptId"));
            v.put("deptName", main.getString("deptName"));
            v.put("deptFullName", main.getString("deptFullName"));
            v.put("deptTreePath", tree.toString());
            v.put("companyName", main.getString("companyName"));
            v.putIfAbsent("dutyName", main.getString("dutyName"));
            v.putIfAbsent("dutyLevel", main.get("dutyLevel"));
        }
        v.putIfAbsent("status", "ENABLED");
        v.putIfAbsent("privacyType", "AllUser");
        if ("MALE".equals(v.getString("gender"))) v.put("genderMemo", "男");
        else if ("FEMALE".equals(v.getString("gender"))) v.put("genderMemo", "女");
        if (viewer != null && viewer != u && !mobileVisible(u, viewer)) v.put("mobile", "");
        return v;
    }

    private boolean mobileVisible(JSONObject u, JSONObject viewer) {
        switch (String.valueOf(u.getString("privacyType"))) {
            case "OnlyCompany": {
                Set<String> c = companyIds(u);
                c.retainAll(companyIds(viewer));
                return !c.isEmpty();
            }
            case "OnlyDepartment": {
                Set<String> d = deptIds(u);
                d.retainAll(deptIds(viewer));
                return !d.isEmpty();
            }
            case "AllInvisible":
                return false;
            default:
                return true;
        }
    }

    /** Stands for the whole visible directory: when it changes, the app drops its copy and syncs all. */
    synchronized String rangeMd5() {
        StringBuilder sb = new StringBuilder();
        for (Object o : arr("departments")) sb.append(((JSONObject) o).getString("id")).append(',');
        return md5(sb.toString());
    }

    /** Adds or replaces a user (matched by id), stamps it and tells the app (organ push). */
    public synchronized JSONObject putUser(JSONObject u) {
        JSONObject old = find(arr("users"), "id", u.getString("id"));
        Set<String> corps = old == null ? new LinkedHashSet<>() : companyIds(old);
        if (old != null) arr("users").remove(old);
        u.putIfAbsent("userId", u.getString("id"));
        u.putIfAbsent("imid", u.getString("id"));
        u.putIfAbsent("departments", new JSONArray());
        u.put("timestamp", tick());
        arr("users").add(u);
        corps.addAll(companyIds(u));
        pushOrgan(corps);
        return u;
    }

    /** Marks a user DISABLED (the sync hands that on) and tells the app. */
    public synchronized void removeUser(String id) {
        JSONObject u = user(id);
        if (u == null) return;
        u.put("status", "DISABLED");
        u.put("timestamp", tick());
        pushOrgan(companyIds(u));
    }

    /** Adds or replaces a department (matched by id) and tells the app. */
    public synchronized JSONObject putDepartment(JSONObject d) {
        JSONObject old = dept(d.getString("id"));
        if (old != null) arr("departments").remove(old);
        d.put("timestamp", tick());
        arr("departments").add(d);
        JSONObject c = company(d.getString("id"));
        pushOrgan(c == null ? List.of() : List.of(c.getString("id")));
        return d;
    }

    /** A user's profile changed (by the app or a test): new stamp, organ push. */
    synchronized void touchUser(JSONObject u) {
        u.put("timestamp", tick());
        pushOrgan(companyIds(u));
    }

    void pushOrgan(java.util.Collection<String> corpIds) {
        server.publish(eCode(), new JSONObject().fluentPut("module", "organ")
                .fluentPut("message", new JSONObject().fluentPut("corpIds", new JSONArray(new ArrayList<>(corpIds)))));
    }

    /** Publishes {module, message} to the user's own topic msg/<imid>. */
    public void pushUser(JSONObject u, String module, JSONObject message) {
        server.publish("msg/" + u.getString("imid"), new JSONObject().fluentPut("module", module).fluentPut("message", message));
    }

    /** Per-user settings and lists (favourites, shortcuts, tags, notes, contacts...). */
    synchronized JSONObject ud(JSONObject u) {
        JSONObject all = db.getJSONObject("userData");
        JSONObject d = all.getJSONObject(u.getString("id"));
        if (d == null) all.put(u.getString("id"), d = new JSONObject());
        return d;
    }

    JSONArray udArr(JSONObject u, String key) {
        JSONObject d = ud(u);
        JSONArray a = d.getJSONArray(key);
        if (a == null) d.put(key, a = new JSONArray());
        return a;
    }

    /** Sets a todo count for one app entry and pushes it (module "app", type "todo"). */
    public synchronized void setTodo(String userId, String entryCode, int num) {
        JSONObject u = user(userId);
        JSONObject entry = entryByCode(entryCode);
        ud(u).computeIfAbsent("todos", k -> new JSONObject());
        ud(u).getJSONObject("todos").put(entryCode, num);
        pushUser(u, "app", new JSONObject().fluentPut("type", "todo").fluentPut("data", new JSONObject()
                .fluentPut("entryCode", entryCode).fluentPut("entryId", entry == null ? null : entry.getString("entryId"))
                .fluentPut("num", num)));
    }

    JSONObject entryByCode(String code) {
        for (Object a : arr("apps")) {
            JSONArray entries = ((JSONObject) a).getJSONArray("entries");
            JSONObject e = entries == null ? null : find(entries, "entryCode", code);
            if (e != null) return e;
        }
        return null;
    }

    // ---- sessions and codes ----

    /** A new session for u on deviceId; a session on another device ends with a "session" push. */
    synchronized JSONObject login(JSONObject u, String deviceId) {
        for (JSONObject old : new ArrayList<>(sessions.values())) {
            if (!old.getString("userId").equals(u.getString("id"))) continue;
            sessions.remove(old.getString("token"));
            if (!String.valueOf(deviceId).equals(old.getString("deviceId")))
                pushUser(u, "session", new JSONObject().fluentPut("oldToken", old.getString("token"))
                        .fluentPut("tip", "您的账号已在其他设备登录"));
        }
        JSONObject s = new JSONObject().fluentPut("token", newId()).fluentPut("userId", u.getString("id"))
                .fluentPut("deviceId", deviceId).fluentPut("imToken", newId()).fluentPut("mqttToken", newId())
                .fluentPut("loginTime", tick());
        sessions.put(s.getString("token"), s);
        return s;
    }

    synchronized void logout(String token) {
        sessions.remove(token);
    }

    synchronized JSONObject session(String token) {
        return token == null ? null : sessions.get(token);
    }

    synchronized JSONObject imSession(String imToken) {
        if (imToken == null) return null;
        for (JSONObject s : sessions.values()) if (imToken.equals(s.getString("imToken"))) return s;
        return null;
    }

    synchronized boolean online(JSONObject u) {
        for (JSONObject s : sessions.values()) if (s.getString("userId").equals(u.getString("id"))) return true;
        return false;
    }

    synchronized boolean checkMqtt(String imid, String password) {
        JSONObject u = user(imid);
        if (u == null) return false;
        for (JSONObject s : sessions.values())
            if (s.getString("userId").equals(u.getString("id")) && password.equals(s.getString("mqttToken"))) return true;
        return false;
    }

    /** Makes and keeps an SMS code for mobile (printed: this stand-in sends no SMS). */
    synchronized String sendCode(String mobile) {
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("stub server: SMS code for " + mobile + " is " + code);
        return code;
    }

    /** The last code sent to mobile (tests read it as a phone would). */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** True once per sent code. */
    synchronized boolean useCode(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(codes.get(mobile))) return false;
        codes.remove(mobile);
        return true;
    }

    // ---- files ----

    public synchronized JSONObject putFile(String name, String mime, byte[] data) {
        String md5 = md5(data);
        String id = newId();
        JSONObject f = new JSONObject().fluentPut("id", id).fluentPut("name", name == null ? id : name)
                .fluentPut("mimeType", mime == null ? "application/octet-stream" : mime).fluentPut("md5", md5)
                .fluentPut("size", data.length).fluentPut("timestamp", tick());
        f.put("url", server.baseUrl() + "/files/" + id + "/" + java.net.URLEncoder.encode(f.getString("name"), StandardCharsets.UTF_8).replace("+", "%20"));
        files.put(id, f);
        fileData.put(id, data);
        return f;
    }

    public synchronized JSONObject file(String id) {
        return id == null ? null : files.get(id);
    }

    synchronized JSONObject fileByMd5(String md5, long size) {
        for (JSONObject f : files.values()) if (f.getString("md5").equals(md5) && f.getLongValue("size") == size) return f;
        return null;
    }

    public synchronized byte[] fileData(String id) {
        return fileData.get(id);
    }
}
