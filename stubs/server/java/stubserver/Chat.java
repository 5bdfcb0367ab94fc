// Stand-in for the app's IM server (see StubServer): the REST API under /portal-chat/api/v1/ (bare JSON, no
// envelope; the IM token in the portal-token header or cookie), messages kept per user with a gap-free
// userMsgId and pushed as {"module":"im"} to msg/<imid> over MQTT.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Message types the server itself makes (MessageType.kt). */
public final class Chat {
    static final int MUC_NOTICE = 100, RECALL = 110, BURN = 111, FILE_STATUS = 112, READ = 113, SETTINGS = 114, DELETE = 115, ACTION = 116;
    private static final Pattern MSG_ACTION = Pattern.compile("chat/msg/(\\d+)/actions/(\\w+)");
    private static final Pattern FILE = Pattern.compile("(chat|muc)/([^/]+)/files/([^/]+)(/actions/preview)?");
    private final Store s;
    private long msgSeq;
    private final Map<String, Long> userSeq = new HashMap<>();
    private final Map<String, List<JSONObject>> inbox = new HashMap<>();
    private final Map<Long, JSONObject> messages = new HashMap<>();
    private final Map<String, JSONObject> convs = new HashMap<>();
    private final Map<String, JSONObject> uploads = new HashMap<>();
    private final Map<String, JSONObject> syncs = new HashMap<>();

    Chat(Store s) {
        this.s = s;
        s.chat = this;
    }

    Res handle(Req r) throws Exception {
        String path = r.path;
        synchronized (s) {
            if (path.startsWith("/portal-endpoint/api/v1/app/configs/")) {
                JSONObject all = s.db.getJSONObject("appConfigs");
                JSONObject c = all == null ? null : all.getJSONObject(path.substring(path.lastIndexOf('/') + 1));
                return c == null ? Backend.err(404, "no such app") : Backend.ok(c, s.tick());
            }
            if (path.startsWith("/portal-endpoint/api/v1/resource/app/icons/")) {
                JSONObject app = Store.find(s.arr("apps"), "id", path.substring(path.lastIndexOf('/') + 1));
                JSONObject f = app == null ? null : s.file(app.getString("iconFileId"));
                return f == null ? Res.text(404, "no icon") : new Res(200, f.getString("mimeType"), s.fileData(f.getString("id")));
            }
            String token = r.header("portal-token") != null ? r.header("portal-token") : r.cookie("portal-token");
            JSONObject session = s.imSession(token);
            if (session == null) return Res.text(401, "invalid portal-token");
            JSONObject me = s.user(session.getString("userId"));
            String api = path.replaceFirst("^(/portal-chat)?/api/v1/", "");
            return route(r, api, "PUT".equals(r.method) ? new JSONObject() : r.params(), me, me.getString("imid"));
        }
    }

    private Res route(Req r, String api, JSONObject q, JSONObject me, String my) throws Exception {
        Matcher m;
        if ("PUT".equals(r.method) && api.startsWith("chat/files/upload/")) {
            JSONObject slot = uploads.remove(api.substring(18));
            if (slot == null) return Res.text(404, "no such upload");
            JSONObject f = s.putFile(slot.getString("name"), URLConnection.guessContentTypeFromName(slot.getString("name")), r.body);
            return Res.text(200, f.getString("id"));
        }
        if ((m = MSG_ACTION.matcher(api)).matches()) return action(Long.parseLong(m.group(1)), m.group(2), q, r, me, my);
        if (api.matches("chat/[^/]+/files/actions/pre_sign")) {
            JSONObject f = s.fileByMd5(q.getString("md5"), q.getLongValue("fileSize"));
            if (f != null) return Res.text(201, f.getString("id"));
            String slot = Store.newId();
            uploads.put(slot, q);
            return Res.text(200, s.server.baseUrl() + "/portal-chat/api/v1/chat/files/upload/" + slot);
        }
        if ((m = FILE.matcher(api)).matches() && !"actions".equals(m.group(3))) {
            JSONObject f = s.file(m.group(3));
            if (m.group(4) != null) return preview(s, f);
            return f == null ? Res.text(404, "no such file") : new Res(200, f.getString("mimeType"), s.fileData(f.getString("id")))
                    .header("Content-Disposition", "attachment; filename*=UTF-8''" + java.net.URLEncoder.encode(f.getString("name"), StandardCharsets.UTF_8).replace("+", "%20"));
        }
        String cid = q.getString("cid");
        int cType = q.getIntValue("cType");
        switch (api) {
            case "chat/msgs":
                return json(msgs(my, q));
            case "chat/send":
            case "chat/forward": {
                JSONObject p = (JSONObject) r.json();
                List<String> to = participants(my, p.getString("cid"), p.getIntValue("cType"));
                if (to == null) return Res.text(403, "may not send to " + p.getString("cid"));
                JSONObject ext = p.getJSONObject("ext") == null ? new JSONObject() : p.getJSONObject("ext");
                ext.put("clientId", p.getString("clientMsgId"));
                JSONObject msg = message(p.getString("cid"), p.getIntValue("cType"), p.getIntValue("mType"), p.getJSONObject("data"), my, to)
                        .fluentPut("searchData", p.getString("searchData")).fluentPut("mentionedInfo", p.get("mentionedInfo"))
                        .fluentPut("ext", ext).fluentPut("countable", p.get("countable") == null || p.getBooleanValue("countable") ? 1 : 0)
                        .fluentPut("flag", p.get("flag"));
                return json(result(deliver(msg, p.getString("pushData"), me.getString("name"))));
            }
            case "chat/msg": {
                JSONObject p = (JSONObject) r.json();
                List<Long> ids = new ArrayList<>();
                for (Object o : p.getJSONArray("msgIds")) ids.add(Long.parseLong(String.valueOf(o)));
                return json(delete(my, p.getString("cid"), p.getIntValue("cType"), ids));
            }
            case "chat/conversation/msg": {
                inbox(my).removeIf(x -> x.getString("cid").equals(cid) && x.getIntValue("cType") == cType);
                boolean hidden = q.get("hidden") == null || q.getBooleanValue("hidden");
                conv(my, cid, cType).put("hidden", hidden);
                deliver(message(cid, cType, DELETE, new JSONObject().fluentPut("type", 1).fluentPut("hidden", hidden), my, List.of(my)), null, null);
                return json(true);
            }
            case "chat/conversations": {
                JSONArray out = new JSONArray();
                for (Object o : (JSONArray) r.json()) {
                    JSONObject k = (JSONObject) o;
                    out.add(convView(my, k.getString("cid"), k.getIntValue("cType")));
                }
                return json(out);
            }
            case "chat/conversations_by_type": {
                String type = String.valueOf(q.getString("type"));
                String flag = type.startsWith("mute") ? "muted" : type;
                boolean filter = List.of("top", "muted", "todo").contains(flag);
                JSONArray out = new JSONArray();
                for (Map.Entry<String, JSONObject> e : convs.entrySet()) {
                    JSONObject c = e.getValue();
                    if (e.getKey().startsWith(my + "|") && (!filter || c.getBooleanValue(flag)))
                        out.add(convView(my, c.getString("cid"), c.getIntValue("cType")));
                }
                return json(out);
            }
            case "chat/conversation/top":
            case "chat/conversation/mute":
            case "chat/conversation/todo": {
                String flag = api.endsWith("mute") ? "muted" : api.substring(api.lastIndexOf('/') + 1);
                boolean v = q.getBooleanValue(flag);
                conv(my, cid, cType).put(flag, v);
                deliver(message(cid, cType, SETTINGS, new JSONObject().fluentPut(flag, v), my, List.of(my)), null, null);
                return json(true);
            }
            case "chat/msg/file/status": {
                JSONObject orig = messages.get(q.getLongValue("msgId"));
                if (orig == null) return Res.text(404, "no such message");
                List<String> to = new ArrayList<>(new LinkedHashSet<>(List.of(orig.getString("sender"), my)));
                deliver(message(orig.getString("cid"), orig.getIntValue("cType"), FILE_STATUS, new JSONObject()
                        .fluentPut("msgId", orig.getLongValue("id")).fluentPut("fileId", q.getString("fileId")).fluentPut("receiver", my), my, to), null, null);
                return json(true);
            }
            case "chat/file/actions/sync_save": {
                JSONObject p = (JSONObject) r.json();
                String id = Store.newId();
                JSONObject progress = new JSONObject().fluentPut("progress", 0);
                try {
                    JSONObject f = s.file(p.getString("fileId"));
                    if (f == null) {
                        URLConnection c = new URL(p.getString("fileUrl")).openConnection();
                        c.setConnectTimeout(10_000);
                        c.setReadTimeout(30_000);
                        try (InputStream in = c.getInputStream()) {
                            f = s.putFile(p.getString("fileName"), c.getContentType(), in.readAllBytes());
                        }
                    }
                    progress.fluentPut("progress", 100).put("fileId", f.getString("id"));
                } catch (Exception e) {
                    progress.put("msg", "文件同步失败: " + e.getMessage());
                }
                syncs.put(id, progress);
                return Res.text(200, id);
            }
            case "chat/file/actions/sync_progress": {
                JSONObject progress = syncs.get(q.getString("requestId"));
                return progress == null ? Res.text(404, "no such request") : json(progress);
            }
            case "chat/file/types/preview": {
                JSONArray types = s.db.getJSONArray("previewTypes");
                return Res.json(200, new JSONObject(true).fluentPut("code", 200).fluentPut("msg", "success")
                        .fluentPut("data", types == null ? new JSONArray() : types).toJSONString());
            }
            default:
                if ("DELETE".equals(r.method) && api.startsWith("chat/msg/"))
                    return json(delete(my, cid, cType, List.of(Long.parseLong(api.substring(9)))));
                return Res.text(404, "no such api: " + api);
        }
    }

    private Res action(long id, String action, JSONObject q, Req r, JSONObject me, String my) {
        JSONObject orig = messages.get(id);
        if (orig == null) return Res.text(404, "no such message");
        List<String> to = new ArrayList<>();
        for (Object o : orig.getJSONArray("receivers")) to.add(String.valueOf(o));
        if (!to.contains(my)) return Res.text(403, "not a receiver");
        switch (action) {
            case "read": {
                JSONObject conv = conv(my, viewCid(orig, my), orig.getIntValue("cType"));
                conv.put("readId", Math.max(conv.getLongValue("readId"), id));
                JSONObject body = (JSONObject) r.json();
                Set<String> notify = new LinkedHashSet<>(List.of(my));
                if (body != null && body.getJSONArray("receivers") != null)
                    for (Object o : body.getJSONArray("receivers")) if (to.contains(String.valueOf(o))) notify.add(String.valueOf(o));
                deliver(message(viewCid(orig, my), orig.getIntValue("cType"), READ, new JSONObject().fluentPut("receiver", my)
                        .fluentPut("msgId", id), my, new ArrayList<>(notify)), null, null);
                return new Res(200, "application/json", new byte[0]);
            }
            case "recall":
                if (!my.equals(orig.getString("sender"))) return Res.text(403, "only the sender can recall");
                for (String u : to) inbox(u).removeIf(x -> x.getLongValue("id") == id);
                return json(result(deliver(message(viewCid(orig, my), orig.getIntValue("cType"), RECALL,
                        new JSONObject().fluentPut("msgId", id), my, to), null, null)));
            case "burn":
            case "get_burn":
                for (String u : to) inbox(u).removeIf(x -> x.getLongValue("id") == id);
                return json(result(deliver(message(viewCid(orig, my), orig.getIntValue("cType"), BURN,
                        new JSONObject().fluentPut("msgId", id), my, to), null, null)));
            case "listen":
                return json(result(deliver(message(viewCid(orig, my), orig.getIntValue("cType"), ACTION,
                        new JSONObject().fluentPut("action", "listen").fluentPut("msgId", id), my, List.of(my)), null, null)));
            default:
                return Res.text(404, "no such action: " + action);
        }
    }

    private static Res json(Object o) {
        return Res.json(200, JSON.toJSONString(o));
    }

    private boolean delete(String my, String cid, int cType, List<Long> ids) {
        inbox(my).removeIf(x -> ids.contains(x.getLongValue("id")));
        deliver(message(cid, cType, DELETE, new JSONObject().fluentPut("type", 2).fluentPut("msgIds", ids), my, List.of(my)), null, null);
        return true;
    }

    /** Who receives a message that my sends to cid, or null if my may not send there. */
    private List<String> participants(String my, String cid, int cType) {
        if (cType == 1) return s.user(cid) == null ? null : new ArrayList<>(new LinkedHashSet<>(List.of(my, s.user(cid).getString("imid"))));
        if (cType == 3) {
            JSONObject g = Store.find(s.arr("groups"), "id", cid);
            if (g == null || !g.getJSONArray("members").contains(my) || !maySpeak(g, my)) return null;
            List<String> to = new ArrayList<>();
            for (Object o : g.getJSONArray("members")) to.add(String.valueOf(o));
            return to;
        }
        return List.of(my);
    }

    /** The group's speech rule as the app sets it (groupSpeech type): the owner always may speak. */
    private static boolean maySpeak(JSONObject g, String my) {
        if (my.equals(g.getString("owner"))) return true;
        JSONArray allow = g.getJSONArray("speechAllowIds"), refuse = g.getJSONArray("speechRefuseIds");
        switch (String.valueOf(g.getString("speechType"))) {
            case "OwnerAndAdmin":
                return g.getJSONArray("adminImids").contains(my);
            case "AllowMembers":
                return allow != null && allow.contains(my);
            case "RefuseMembers":
                return refuse == null || !refuse.contains(my);
            default:
                return true;
        }
    }

    private JSONObject message(String cid, int cType, int mType, JSONObject data, String sender, List<String> to) {
        return new JSONObject(true).fluentPut("cid", cid).fluentPut("cType", cType).fluentPut("id", ++msgSeq)
                .fluentPut("mType", mType).fluentPut("tag", null).fluentPut("data", data).fluentPut("searchData", null)
                .fluentPut("sender", sender).fluentPut("receivers", new JSONArray(new ArrayList<>(to))).fluentPut("termType", "mobile")
                .fluentPut("sendTime", s.tick()).fluentPut("mentionedInfo", null).fluentPut("ext", null).fluentPut("countable", 1)
                .fluentPut("source", null).fluentPut("flag", null);
    }

    /** In a single chat each side sees the other as cid; elsewhere cid is the group, system or app id. */
    private static String viewCid(JSONObject msg, String user) {
        if (msg.getIntValue("cType") != 1 || user.equals(msg.getString("sender"))) return msg.getString("cid");
        return msg.getString("sender");
    }

    private String viewKey(String user, String cid, int cType) {
        return user + "|" + cid + "|" + cType;
    }

    private List<JSONObject> inbox(String imid) {
        return inbox.computeIfAbsent(imid, k -> new ArrayList<>());
    }

    private JSONObject conv(String imid, String cid, int cType) {
        return convs.computeIfAbsent(viewKey(imid, cid, cType), k -> new JSONObject(true).fluentPut("cid", cid)
                .fluentPut("cType", cType).fluentPut("readId", 0L).fluentPut("updateTime", 0L)
                .fluentPut("top", false).fluentPut("muted", false).fluentPut("todo", false));
    }

    /** Stores one copy per receiver (own cid view, next userMsgId), pushes it to msg/<imid>; returns the sender's copy. */
    private JSONObject deliver(JSONObject msg, String pushText, String title) {
        messages.put(msg.getLongValue("id"), msg);
        JSONObject senderCopy = null;
        int mType = msg.getIntValue("mType");
        boolean visible = mType < RECALL || mType > ACTION && mType != 255;
        for (Object o : msg.getJSONArray("receivers")) {
            String u = String.valueOf(o);
            if (s.user(u) == null) continue;
            JSONObject copy = new JSONObject(new LinkedHashMap<>(msg));
            copy.put("cid", viewCid(msg, u));
            copy.put("userMsgId", userSeq.merge(u, 1L, Long::sum));
            inbox(u).add(copy);
            if (visible) {
                JSONObject conv = conv(u, copy.getString("cid"), msg.getIntValue("cType"));
                conv.fluentPut("updateTime", msg.getLongValue("sendTime")).put("hidden", false);
                if (u.equals(msg.getString("sender"))) conv.put("readId", Math.max(conv.getLongValue("readId"), msg.getLongValue("id")));
            }
            JSONObject push = new JSONObject(new LinkedHashMap<>(copy));
            if (pushText != null && !u.equals(msg.getString("sender"))) push.fluentPut("pushData", pushText).put("title", title);
            s.server.publish("msg/" + u, new JSONObject(true).fluentPut("module", "im").fluentPut("id", String.valueOf(msg.getLongValue("id")))
                    .fluentPut("appId", "im").fluentPut("message", push));
            if (u.equals(msg.getString("sender")) || senderCopy == null) senderCopy = copy;
        }
        return senderCopy;
    }

    private static JSONObject result(JSONObject copy) {
        return new JSONObject(true).fluentPut("msgId", copy.getLongValue("id")).fluentPut("userMsgId", copy.getLongValue("userMsgId"))
                .fluentPut("sendTime", copy.getLongValue("sendTime")).fluentPut("newMsg", copy);
    }

    /** The stored messages of my between the user message ids startId and endId (exclusive): the last `limit` ones. */
    private JSONObject msgs(String my, JSONObject q) {
        long start = q.containsKey("startId") ? q.getLongValue("startId") : Long.MIN_VALUE;
        long end = q.containsKey("endId") ? q.getLongValue("endId") : Long.MAX_VALUE;
        int limit = q.getIntValue("limit") > 0 ? q.getIntValue("limit") : 1000;
        List<JSONObject> hit = new ArrayList<>();
        for (JSONObject x : inbox(my)) if (x.getLongValue("userMsgId") > start && x.getLongValue("userMsgId") < end) hit.add(x);
        boolean fromStart = q.containsKey("startId") && !q.containsKey("endId");
        List<JSONObject> page = fromStart ? hit.subList(0, Math.min(limit, hit.size())) : hit.subList(Math.max(0, hit.size() - limit), hit.size());
        return new JSONObject(true).fluentPut("msgs", new JSONArray(new ArrayList<>(page))).fluentPut("latestUserMsgId", userSeq.getOrDefault(my, 0L));
    }

    private JSONObject convView(String my, String cid, int cType) {
        JSONObject c = convs.get(viewKey(my, cid, cType));
        JSONObject v = new JSONObject(true).fluentPut("cid", cid).fluentPut("cType", cType)
                .fluentPut("readId", c == null ? null : c.getLong("readId")).fluentPut("updateTime", c == null ? 0L : c.getLongValue("updateTime"))
                .fluentPut("top", c != null && c.getBooleanValue("top")).fluentPut("muted", c != null && c.getBooleanValue("muted"))
                .fluentPut("todo", c != null && c.getBooleanValue("todo"));
        JSONObject readMap = new JSONObject(true);
        List<String> others = new ArrayList<>();
        if (cType == 1 && s.user(cid) != null) others.add(s.user(cid).getString("imid"));
        JSONObject g = cType == 3 ? Store.find(s.arr("groups"), "id", cid) : null;
        if (g != null) for (Object o : g.getJSONArray("members")) others.add(String.valueOf(o));
        for (String o : others) {
            JSONObject oc = convs.get(viewKey(o, cType == 1 ? my : cid, cType));
            if (!o.equals(my) && oc != null) readMap.put(o, oc.getLongValue("readId"));
        }
        return v.fluentPut("readMap", readMap);
    }

    /** A group notice (mType 100, MsgMucData) from operator to the group; "kick" goes to the kicked only. */
    void notice(JSONObject g, JSONObject operator, String oper, Collection<String> operands) {
        List<String> to = new ArrayList<>();
        for (Object o : "kick".equals(oper) ? operands : g.getJSONArray("members")) to.add(String.valueOf(o));
        JSONArray names = new JSONArray();
        for (String id : operands) {
            JSONObject u = s.user(id);
            names.add(new JSONObject(true).fluentPut("imid", id).fluentPut("name", u == null ? id : u.getString("name")));
        }
        if (!to.isEmpty()) deliver(message(g.getString("id"), 3, MUC_NOTICE, new JSONObject(true).fluentPut("oper", oper)
                .fluentPut("operator", operator.getString("imid")).fluentPut("operatorName", operator.getString("name"))
                .fluentPut("operands", new JSONArray(new ArrayList<>(operands))).fluentPut("operandsList", names), operator.getString("imid"), to), null, null);
    }

    // ---- for tests and the seed ----

    /** Sends a message as user `from` (imid) exactly as the app would; returns the sender's copy. */
    public JSONObject send(String from, String cid, int cType, int mType, JSONObject data) {
        synchronized (s) {
            List<String> to = participants(from, cid, cType);
            if (to == null) throw new IllegalArgumentException(from + " may not send to " + cid);
            return deliver(message(cid, cType, mType, data, from, to).fluentPut("ext", new JSONObject()
                    .fluentPut("clientId", Store.newId())), pushText(data), s.user(from).getString("name"));
        }
    }

    /** Delivers a message from a system or app sender (cType 2 or 11) to the given users. */
    public JSONObject post(String sender, String cid, int cType, int mType, JSONObject data, String... toImids) {
        synchronized (s) {
            return deliver(message(cid, cType, mType, data, sender, List.of(toImids)), pushText(data), sender);
        }
    }

    /** A plain text body (mType 1). */
    public static JSONObject text(String text) {
        return new JSONObject().fluentPut("datas", new JSONArray().fluentAdd(new JSONObject().fluentPut("type", 1).fluentPut("content", text)));
    }

    /** What user imid has stored, oldest first. */
    public List<JSONObject> inboxOf(String imid) {
        synchronized (s) {
            return new ArrayList<>(inbox(imid));
        }
    }

    /** The conversation state user imid has for (cid, cType), as the app reads it. */
    public JSONObject conversation(String imid, String cid, int cType) {
        synchronized (s) {
            return convView(imid, cid, cType);
        }
    }

    private static String pushText(JSONObject data) {
        JSONArray datas = data == null ? null : data.getJSONArray("datas");
        if (datas == null || datas.isEmpty()) return data != null && data.getString("name") != null ? "[文件]" + data.getString("name") : "[消息]";
        return String.valueOf(datas.getJSONObject(0).getString("content"));
    }

    /** An HTML page for a stored file: text files inline, images shown, others named with a download link. */
    static Res preview(Store s, JSONObject f) {
        if (f == null) return Res.text(404, "no such file");
        byte[] data = s.fileData(f.getString("id"));
        String mime = f.getString("mimeType"), name = esc(f.getString("name"));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(name)
                .append("</title></head><body><h3>").append(name).append("</h3><p>").append(data.length).append(" bytes</p>");
        if (mime.startsWith("text/") || mime.contains("json") || mime.contains("xml"))
            html.append("<pre>").append(esc(new String(data, StandardCharsets.UTF_8))).append("</pre>");
        else if (mime.startsWith("image/"))
            html.append("<img style=\"max-width:100%\" src=\"data:").append(mime).append(";base64,").append(Base64.getEncoder().encodeToString(data)).append("\"/>");
        else html.append("<a href=\"").append(f.getString("url")).append("\">").append(name).append("</a>");
        return Res.html(html.append("</body></html>").toString());
    }

    private static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
