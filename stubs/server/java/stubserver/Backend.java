// Stand-in for the app's backend (see StubServer): /interface/{eCode}/am/... (before login) and
// /interface/{eCode}/i/... (with the usertoken of Emp-Info, its cookie, ?usertoken= or Authorization),
// answering in the envelope {code,msg,data,timestamp} from Store and changing it.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import stubserver.StubServer.Part;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Backend {
    private final Store s;

    Backend(Store s) {
        this.s = s;
    }

    static Res ok(Object data, long timestamp) {
        JSONObject env = new JSONObject(true).fluentPut("code", 200).fluentPut("msg", "success")
                .fluentPut("data", data).fluentPut("timestamp", timestamp);
        return Res.json(200, JSON.toJSONString(env, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect));
    }

    private Res ok(Object data) {
        return ok(data, s.tick());
    }

    static Res err(int code, String msg) {
        return Res.json(200, new JSONObject(true).fluentPut("code", code).fluentPut("msg", msg)
                .fluentPut("timestamp", System.currentTimeMillis()).toJSONString());
    }

    Res handle(Req r) throws Exception {
        String path = r.path;
        if (path.startsWith("/files/")) {
            String[] seg = path.split("/");
            JSONObject f = s.file(seg.length > 2 ? seg[2] : null);
            return f == null ? Res.text(404, "no such file") : new Res(200, f.getString("mimeType"), s.fileData(f.getString("id")))
                    .header("Content-Disposition", "attachment; filename*=UTF-8''" + seg[seg.length - 1]);
        }
        if (path.startsWith("/h5/") || path.startsWith("/page/")) { // the pages the seed's apps, links and policies name: a plain page each
            String name = path.substring(path.indexOf('/', 1) + 1);
            JSONObject app = Store.find(s.arr("apps"), "address", s.server.baseUrl() + path);
            JSONObject pages = s.db.getJSONObject("pages");
            String title = app != null ? app.getString("name") : pages != null && pages.containsKey(path) ? pages.getString(path) : name;
            return Res.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3><p>" + (session(r) != null ? "已登录" : "未登录") + "</p></body></html>");
        }
        synchronized (s) {
            if (path.equals("/emp-cloud/i/enterprise/queryByAlia")) {
                JSONObject p = r.params(), e = s.db.getJSONObject("enterprise");
                String alias = p.getString("alias") != null ? p.getString("alias") : p.getString("alia");
                boolean hit = alias != null && (alias.equals(e.getString("alias")) || alias.equals(e.getString("eCode")));
                return ok(hit ? new JSONArray().fluentAdd(e) : new JSONArray());
            }
            String[] seg = path.split("/", 4);
            if (seg.length < 4 || !"interface".equals(seg[1])) return Res.text(404, "not found");
            if (!s.eCode().equals(seg[2])) return err(404, "企业不存在: " + seg[2]);
            String api = seg[3];
            JSONObject p = r.params();
            Res pre = beforeLogin(r, api, p);
            if (pre != null) return pre;
            JSONObject session = session(r);
            if (session == null) return err(401, "登录已失效，请重新登录");
            JSONObject me = s.user(session.getString("userId"));
            if (api.startsWith("i/im/group/")) return group(r, me, api.substring(11), p);
            return api(r, api, p, session, me);
        }
    }

    private JSONObject session(Req r) {
        String info = r.header("Emp-Info") != null ? r.header("Emp-Info") : r.cookie("Emp-Info");
        String token = null;
        try {
            if (info != null && info.trim().startsWith("{")) token = JSON.parseObject(info).getString("usertoken");
        } catch (RuntimeException e) {
            // a broken Emp-Info carries no token
        }
        if (token == null || token.isEmpty()) token = r.query.get("usertoken");
        if (token == null || token.isEmpty()) token = r.header("Authorization");
        return s.session(token);
    }

    private static String deviceId(Req r, JSONObject p) {
        String info = r.header("Emp-Info");
        String id = null;
        try {
            if (info != null && info.trim().startsWith("{")) id = JSON.parseObject(info).getString("deviceId");
        } catch (RuntimeException e) {
            // fall back to the body's deviceId
        }
        return id != null && !id.isEmpty() ? id : p.getString("deviceId");
    }

    private static String first(JSONObject p, String... keys) {
        for (String k : keys) if (p.get(k) != null && !p.getString(k).isEmpty()) return p.getString(k);
        return null;
    }

    /** A list given as a JSON array or as comma-separated text. */
    private static List<String> list(JSONObject p, String... keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) {
            Object v = p.get(k);
            if (v instanceof String && ((String) v).trim().startsWith("[")) v = JSON.parseArray((String) v);
            if (v instanceof JSONArray) for (Object o : (JSONArray) v) out.add(String.valueOf(o));
            else if (v != null) for (String x : v.toString().split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
            if (v != null) break;
        }
        return out;
    }

    /** ts 0: the live entries; ts > 0: everything stamped after ts (removed ones with their status). */
    private static JSONArray since(JSONArray a, long ts) {
        JSONArray out = new JSONArray();
        for (Object o : a) {
            JSONObject e = (JSONObject) o;
            if (ts > 0 ? e.getLongValue("timestamp") > ts : "ENABLED".equals(e.getString("status"))) out.add(e);
        }
        return out;
    }

    // ---- /am/... : no session needed ----

    private Res beforeLogin(Req r, String api, JSONObject p) throws Exception {
        switch (api) {
            case "am/device/register": {
                JSONObject info = s.db.getJSONObject("deviceInfo");
                if (info == null) s.db.put("deviceInfo", info = new JSONObject());
                if (p.getString("deviceId") != null) info.put(p.getString("deviceId"), p);
                return ok(new JSONObject());
            }
            case "am/startup/getConfig":
                return ok(s.db.getJSONObject("config"));
            case "am/startup/imgList.token":
                return ok(s.arr("startupImages"));
            case "am/sec/auth":
                return auth(r, p);
            case "am/sec/sendCode": {
                if (s.userByMobile(p.getString("mobile")) == null) return err(404, "手机号未注册");
                s.sendCode(p.getString("mobile"));
                return ok("验证码已发送");
            }
            case "am/user/sendCode": {
                JSONObject u = s.user(p.getString("username"));
                if (u == null || !String.valueOf(p.getString("mobile")).equals(u.getString("mobile")))
                    return err(400, "用户名与手机号不匹配");
                s.sendCode(u.getString("mobile"));
                return ok("验证码已发送");
            }
            case "am/user/verifyCode": {
                String mobile = p.getString("mobile");
                String code = p.getString("code"); // kept: the reset that follows sends it again
                if (code == null || !code.equals(s.lastCode(mobile))) return err(400, "验证码错误");
                JSONArray users = new JSONArray();
                for (Object o : s.arr("users"))
                    if (mobile.equals(((JSONObject) o).getString("mobile")))
                        users.add(new JSONObject().fluentPut("id", ((JSONObject) o).getString("id"))
                                .fluentPut("username", ((JSONObject) o).getString("username"))
                                .fluentPut("name", ((JSONObject) o).getString("name")).fluentPut("code", code));
                return ok(users);
            }
            case "am/user/resetPassword": {
                JSONObject u = s.user(first(p, "username", "user", "userId"));
                String pw = first(p, "password", "newPass", "pw");
                if (u == null || pw == null || !String.valueOf(p.getString("mobile")).equals(u.getString("mobile"))
                        || !s.useCode(u.getString("mobile"), p.getString("code"))) return err(400, "验证码错误");
                u.put("password", pw);
                u.remove("passwordModify");
                return ok(null);
            }
            case "am/app/publish/check.do": {
                JSONObject up = s.db.getJSONObject("appUpdate");
                boolean newer = up != null && compareVersions(up.getString("version"), p.getString("version")) > 0;
                return ok(newer ? up : new JSONObject());
            }
            default:
        }
        if (api.startsWith("am/avatar/user/")) {
            JSONObject u = s.user(api.substring(15));
            JSONObject f = u == null ? null : s.file(u.getString("iconFileId"));
            return f == null ? Res.text(404, "no avatar") : new Res(200, f.getString("mimeType"), s.fileData(f.getString("id")));
        }
        if (api.startsWith("am/icon/file/")) return Res.text(404, "no icon");
        if (api.equals("i/page/clientCode")) {
            JSONObject e = s.db.getJSONObject("enterprise");
            JSONObject up = s.db.getJSONObject("appUpdate");
            String url = up == null ? s.server.baseUrl() + "/h5/download" : up.getString("downloadUrl");
            return Res.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + e.getString("name")
                    + "</title></head><body><h3>" + e.getString("name") + "</h3><img src=\"data:image/png;base64,"
                    + qrPng(url) + "\"/><p>" + url + "</p></body></html>");
        }
        return null;
    }

    static int compareVersions(String a, String b) {
        String[] x = String.valueOf(a).split("\\."), y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(num(i < x.length ? x[i] : "0"), num(i < y.length ? y[i] : "0"));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private Res auth(Req r, JSONObject p) {
        String type = p.getString("loginType"), username = p.getString("username"), pw = p.getString("password");
        JSONObject u;
        if ("mobileCode".equals(type)) {
            u = s.userByMobile(username);
            if (u == null || !s.useCode(username, pw)) return err(401, "验证码错误");
        } else if ("thirdToken".equals(type)) {
            JSONObject tokens = s.db.getJSONObject("thirdTokens");
            u = tokens == null ? null : s.user(tokens.getString(username));
            if (u == null) return err(401, "认证失败");
        } else {
            u = s.user(username);
            if (u == null) u = s.userByMobile(username);
            String want = u == null ? null : u.getString("password");
            boolean good;
            if ("md5".equalsIgnoreCase(p.getString("pwdType"))) good = want != null && Store.md5(want).equalsIgnoreCase(pw);
            else if (p.getString("pwdType") != null) return err(400, "不支持的密码加密方式: " + p.getString("pwdType"));
            else good = want != null && want.equals(pw);
            if (!good) return err(401, "用户名或密码错误");
        }
        if ("DISABLED".equals(u.getString("status"))) return err(403, "账号已停用");
        String deviceId = deviceId(r, p);
        JSONObject dev = device(u, deviceId);
        if (dev != null && ("DISABLED".equals(dev.getString("status")) || dev.getBooleanValue("lost")))
            return err(403, "该设备已被禁用");
        boolean secondCheck = u.getBooleanValue("secondCheck") && dev == null; // a flagged account verifies each new device
        JSONObject session = s.login(u, deviceId);
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (deviceId != null) {
            if (dev == null) {
                JSONObject info = s.db.getJSONObject("deviceInfo");
                dev = new JSONObject(info != null && info.getJSONObject(deviceId) != null ? info.getJSONObject(deviceId) : new JSONObject());
                dev.fluentPut("deviceId", deviceId).fluentPut("userId", u.getString("id")).fluentPut("status", "ENABLED")
                        .fluentPut("lost", false).fluentPut("lastBindLocation", "");
                s.arr("devices").add(dev);
            }
            dev.put("lastLoginedDate", date);
        }
        String locationUuid = Store.newId(); // names this login when the app reports where it took place
        s.arr("loginLogs").add(0, new JSONObject().fluentPut("userId", u.getString("id")).fluentPut("deviceId", deviceId).fluentPut("locationUuid", locationUuid)
                .fluentPut("modelName", dev == null ? null : dev.getString("modelName")).fluentPut("address", "127.0.0.1")
                .fluentPut("productName", dev == null ? null : dev.getString("productName"))
                .fluentPut("status", "SUCCESS").fluentPut("loginType", type).fluentPut("loginedDate", date));
        return ok(new JSONObject().fluentPut("usertoken", session.getString("token")).fluentPut("user", s.userView(u, null))
                .fluentPut("secondCheck", secondCheck).fluentPut("passwordModify", u.getBooleanValue("passwordModify"))
                .fluentPut("location_uuid", locationUuid));
    }

    private JSONObject device(JSONObject u, String deviceId) {
        for (Object o : s.arr("devices")) {
            JSONObject d = (JSONObject) o;
            if (u.getString("id").equals(d.getString("userId")) && String.valueOf(deviceId).equals(d.getString("deviceId"))) return d;
        }
        return null;
    }

    // ---- /i/... : with a session ----

    private Res api(Req r, String api, JSONObject p, JSONObject session, JSONObject me) throws Exception {
        JSONObject ud = s.ud(me);
        long ts = p.getLongValue("timestamp");
        switch (api) {
            // login, account, settings
            case "i/user/logout":
                s.logout(session.getString("token"));
                return ok("ok");
            case "i/user/userInfo":
            case "i/user/userBaseInfo": {
                JSONObject u = s.user(first(p, "id", "userId", "imId", "imid", "ids"));
                if (p.isEmpty()) u = me;
                return u == null ? err(404, "用户不存在") : ok(s.userView(u, me));
            }
            case "i/user/userInfos": {
                JSONArray all = new JSONArray();
                for (Object o : s.arr("users")) all.add(s.userView((JSONObject) o, me));
                return ok(all);
            }
            case "i/user/updateInfo": {
                if (p.containsKey("mobile")) {
                    String code = p.getString("smsCode");
                    if (code != null && !s.useCode(p.getString("mobile"), code)) return err(400, "验证码错误");
                    me.put("mobile", p.getString("mobile"));
                }
                for (String k : new String[]{"phone", "email", "name", "gender", "signature", "officeLocation"})
                    if (p.containsKey(k)) me.put(k, p.getString(k));
                s.touchUser(me);
                return ok(null);
            }
            case "i/user/uploadIcon": {
                Part part = part(r, "icon");
                if (part == null) return err(400, "没有图片");
                JSONObject f = s.putFile(part.filename, part.contentType, part.data);
                me.put("iconFileId", f.getString("id"));
                me.put("icon", s.server.baseUrl() + "/interface/" + s.eCode() + "/am/avatar/user/" + me.getString("id")
                        + "?t=" + f.getLongValue("timestamp"));
                s.touchUser(me);
                return ok(new JSONObject().fluentPut("icon", me.getString("icon")));
            }
            case "i/user/sendCode": {
                String mobile = p.getString("mobile") != null ? p.getString("mobile") : me.getString("mobile");
                s.sendCode(mobile);
                return ok("验证码已发送");
            }
            case "i/user/setPassword": {
                String old = p.getString("oldPass");
                if (old != null && !old.isEmpty() ? !old.equals(me.getString("password"))
                        : !s.useCode(first(p, "mobile") != null ? p.getString("mobile") : me.getString("mobile"), p.getString("code")))
                    return err(400, old != null && !old.isEmpty() ? "原密码错误" : "验证码错误");
                if (p.getString("newPass") == null || p.getString("newPass").isEmpty()) return err(400, "新密码不能为空");
                me.put("password", p.getString("newPass"));
                me.remove("passwordModify");
                return ok(null);
            }
            case "i/user/setGesturePassword":
                me.put("gesturePassword", p.getString("password"));
                return ok(null);
            case "i/privacy/getPrivacy":
                return ok(new JSONObject().fluentPut("privacyType", me.getString("privacyType") == null ? "AllUser" : me.getString("privacyType")));
            case "i/privacy/setPrivacy":
                me.put("privacyType", p.getString("privacyType"));
                s.touchUser(me);
                return ok(null);
            case "i/user/getOauthCode":
                return ok(new JSONObject().fluentPut("oauthCode", Store.newId()));
            case "i/user/getQrInfo":
                return ok(new JSONObject().fluentPut("qrCode", s.server.baseUrl() + "/u?EMP_SOURCE=USER&profileCode=" + me.getString("id")));
            case "i/profile/getProfileInfo": {
                // the profile that a user's QR code names; without a code, the caller's own
                JSONObject who = p.containsKey("profileCode") ? s.user(p.getString("profileCode")) : me;
                return who == null ? err(404, "用户不存在") : ok(s.userView(who, null));
            }
            case "i/user/setLoginLocation":
                session.put("location", p);
                for (Object o : s.arr("loginLogs")) if (String.valueOf(p.getString("location_uuid")).equals(((JSONObject) o).getString("locationUuid")))
                    ((JSONObject) o).fluentPut("longitude", p.getString("longitude")).fluentPut("latitude", p.getString("latitude"));
                return ok(new JSONObject());
            case "i/feedback/save":
                s.arr("feedback").add(p.fluentPut("userId", me.getString("id")).fluentPut("timestamp", s.tick()));
                return ok(null);
            case "i/file/uploadFile":
            case "i/file/upload": {
                JSONArray urls = new JSONArray();
                for (Part part : r.parts()) if (part.filename != null) urls.add(s.putFile(part.filename, part.contentType, part.data).getString("url"));
                return ok(urls);
            }
            case "i/media/upload": {
                Part part = part(r, null);
                return part == null ? err(400, "没有文件") : ok(s.putFile(part.filename, part.contentType, part.data));
            }
            case "i/crash/saveRecord": {
                JSONObject rec = new JSONObject().fluentPut("userId", me.getString("id")).fluentPut("timestamp", s.tick());
                for (Part part : r.parts()) rec.put(part.name, part.filename != null ? part.filename : part.text());
                s.arr("crashRecords").add(rec);
                return ok(true);
            }
            case "i/analysis/upload":
                s.arr("events").add(r.json());
                return ok(null);
            case "i/clientApp/version.token":
                return ok(s.arr("versions"));
            // devices and login history
            case "i/device/query.token": {
                JSONArray mine = new JSONArray();
                for (Object o : s.arr("devices")) if (me.getString("id").equals(((JSONObject) o).getString("userId"))) mine.add(o);
                return ok(mine);
            }
            case "i/device/detail": {
                JSONObject d = device(me, p.getString("deviceId"));
                return d == null ? err(404, "设备不存在") : ok(d);
            }
            case "i/device/enable":
            case "i/device/lose":
            case "i/device/rename":
            case "i/device/unbind": {
                JSONObject d = device(me, p.getString("deviceId"));
                if (d == null) return err(404, "设备不存在");
                if (api.endsWith("enable")) d.put("status", p.getBooleanValue("isEnable") ? "ENABLED" : "DISABLED");
                if (api.endsWith("lose")) d.put("lost", p.getBooleanValue("isLose"));
                if (api.endsWith("rename")) d.fluentPut("name", p.getString("name")).fluentPut("modelName", p.getString("name"));
                if (api.endsWith("unbind")) s.arr("devices").remove(d);
                return ok(null);
            }
            case "i/device/bind": {
                String tel = first(p, "tel", "mobile");
                if (!s.useCode(tel, p.getString("code"))) return err(400, "验证码错误");
                JSONObject d = device(me, session.getString("deviceId"));
                if (d != null) d.fluentPut("status", "ENABLED").fluentPut("lost", false);
                return ok(null);
            }
            case "i/user/loginLog/query.page": {
                JSONArray mine = new JSONArray();
                for (Object o : s.arr("loginLogs")) if (me.getString("id").equals(((JSONObject) o).getString("userId"))) mine.add(o);
                int size = p.getIntValue("size") > 0 ? p.getIntValue("size") : 20, from = Math.max(0, p.getIntValue("page") - 1) * size;
                return ok(new JSONArray(new ArrayList<>(mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size())))));
            }
            // H5 favourites
            case "i/favorite/query.token":
                return ok(since(s.udArr(me, "favorites"), ts));
            case "i/favorite/create":
                s.udArr(me, "favorites").add(new JSONObject().fluentPut("id", Store.newId()).fluentPut("type", p.getString("type"))
                        .fluentPut("title", p.getString("title")).fluentPut("address", p.getString("address"))
                        .fluentPut("status", "ENABLED").fluentPut("timestamp", s.tick()));
                return ok(null);
            case "i/favorite/delete": {
                JSONObject f = Store.find(s.udArr(me, "favorites"), "id", p.getString("id"));
                if (f == null) return err(404, "收藏不存在");
                f.fluentPut("status", "DISABLED").put("timestamp", s.tick());
                return ok(null);
            }
            case "i/themes":
                return ok(s.arr("themes"));
            case "i/medals":
                return ok(s.arr("medals"));
            // directory
            case "i/user/sync":
            case "i/user/sync/json":
                return sync(me, p, api.equals("i/user/sync"));
            case "i/user/online": {
                JSONArray all = new JSONArray();
                for (Object o : s.arr("users"))
                    all.add(new JSONObject().fluentPut("userId", ((JSONObject) o).getString("id")).fluentPut("onlineType", s.online((JSONObject) o) ? 1 : 0));
                return ok(all);
            }
            case "i/addbook/favorite":
            case "i/addbook/unfavorite": {
                JSONArray favs = s.udArr(me, "favoriteUids");
                favs.remove(p.getString("favoriteUid"));
                if (api.endsWith("/favorite")) favs.add(p.getString("favoriteUid"));
                return ok(null);
            }
            case "i/addbook/favorite/query.token":
                return ok(s.udArr(me, "favoriteUids"));
            case "i/custgroup/join": {
                JSONObject g = Store.find(s.udArr(me, "custgroups"), "id", p.getString("groupId"));
                if (g == null) s.udArr(me, "custgroups").add(g = new JSONObject().fluentPut("id", Store.newId())
                        .fluentPut("userIds", new JSONArray()).fluentPut("status", "ENABLED"));
                if (p.getString("name") != null) g.put("name", p.getString("name"));
                for (String id : list(p, "ids")) if (!g.getJSONArray("userIds").contains(id)) g.getJSONArray("userIds").add(id);
                g.put("timestamp", s.tick());
                return ok(null);
            }
            case "i/custgroup/detail": {
                JSONObject g = Store.find(s.udArr(me, "custgroups"), "id", p.getString("groupId"));
                return g == null ? err(404, "标签不存在") : ok(custgroup(g, me));
            }
            case "i/custgroup/query.token": {
                JSONArray out = new JSONArray();
                for (Object o : since(s.udArr(me, "custgroups"), ts)) out.add(custgroup((JSONObject) o, me));
                return ok(out);
            }
            case "i/custgroup/remove":
            case "i/custgroup/delete": {
                JSONObject g = Store.find(s.udArr(me, "custgroups"), "id", p.getString("groupId"));
                if (g == null) return err(404, "标签不存在");
                if (api.endsWith("remove")) g.getJSONArray("userIds").removeAll(list(p, "ids"));
                else g.put("status", "DISABLED");
                g.put("timestamp", s.tick());
                return ok(null);
            }
            case "i/shortcut/query.token":
                return ok(since(s.udArr(me, "shortcuts"), ts));
            case "i/shortcut/create":
            case "i/shortcut/delete": {
                JSONObject sc = Store.find(s.udArr(me, "shortcuts"), "departmentId", p.getString("departmentId"));
                if (sc == null) s.udArr(me, "shortcuts").add(sc = new JSONObject().fluentPut("id", Store.newId())
                        .fluentPut("departmentId", p.getString("departmentId")));
                sc.fluentPut("status", api.endsWith("create") ? "ENABLED" : "DISABLED").put("timestamp", s.tick());
                return ok(sc);
            }
            case "i/user/note/query.token":
                return ok(since(s.udArr(me, "notes"), ts));
            case "i/user/note/setNoteName": {
                JSONObject n = Store.find(s.udArr(me, "notes"), "userId", p.getString("userId"));
                if (n == null) s.udArr(me, "notes").add(n = new JSONObject().fluentPut("userId", p.getString("userId")));
                n.fluentPut("noteName", p.getString("noteName")).fluentPut("noteMemo", first(p, "memo", "noteMemo"))
                        .fluentPut("status", "ENABLED").put("timestamp", s.tick());
                return ok(null);
            }
            // external contacts
            case "i/user/contact/query.token":
                return ok(since(s.udArr(me, "contacts"), ts));
            case "i/user/contact/queryInvite.token": {
                JSONArray out = new JSONArray();
                for (Object o : s.arr("invites")) {
                    JSONObject i = (JSONObject) o;
                    boolean mine = me.getString("id").equals(i.getString("receiveUserId")) || me.getString("id").equals(i.getString("sendUserId"));
                    if (mine && i.getLongValue("timestamp") > ts) {
                        JSONObject other = s.user(me.getString("id").equals(i.getString("sendUserId")) ? i.getString("receiveUserId") : i.getString("sendUserId"));
                        out.add(new JSONObject(new java.util.LinkedHashMap<>(i)).fluentPut("user", s.userView(other, me)));
                    }
                }
                return ok(out);
            }
            case "i/user/contact/search": {
                String k = String.valueOf(p.getString("keyword"));
                JSONArray out = new JSONArray();
                for (Object o : s.arr("users")) {
                    JSONObject u = (JSONObject) o;
                    if (u != me && !k.isEmpty() && (k.equals(u.getString("mobile")) || k.equals(u.getString("username"))
                            || String.valueOf(u.getString("name")).contains(k))) out.add(s.userView(u, me));
                }
                return ok(out);
            }
            case "i/user/contact/sendInvite": {
                JSONObject to = s.user(p.getString("userId"));
                if (to == null) return err(404, "用户不存在");
                JSONObject inv = new JSONObject().fluentPut("id", Store.newId()).fluentPut("inviteId", null)
                        .fluentPut("sendUserId", me.getString("id")).fluentPut("sendUserName", me.getString("name"))
                        .fluentPut("receiveUserId", to.getString("id")).fluentPut("receiveUserName", to.getString("name"))
                        .fluentPut("verifyStatus", "TODO").fluentPut("memo", p.getString("memo"))
                        .fluentPut("fromType", p.getString("fromType")).fluentPut("fromMemo", p.getString("fromMemo"))
                        .fluentPut("timestamp", s.tick());
                inv.put("inviteId", inv.getString("id"));
                s.arr("invites").add(inv);
                s.pushUser(to, "contacts", new JSONObject().fluentPut("type", "invite").fluentPut("timestamp", inv.getLongValue("timestamp")));
                return ok(inv.getString("id"));
            }
            case "i/user/contact/doInvite": {
                JSONObject inv = Store.find(s.arr("invites"), "id", p.getString("inviteId"));
                if (inv == null || !me.getString("id").equals(inv.getString("receiveUserId"))) return err(404, "邀请不存在");
                boolean pass = "pass".equals(p.getString("verifyResult"));
                inv.fluentPut("verifyStatus", pass ? "PASS" : "IGNORE").put("timestamp", s.tick());
                JSONObject from = s.user(inv.getString("sendUserId"));
                if (pass) {
                    addContact(me, from, inv, p.getString("noteName"));
                    addContact(from, me, inv, null);
                }
                s.pushUser(from, "contacts", new JSONObject().fluentPut("type", "invite").fluentPut("timestamp", inv.getLongValue("timestamp")));
                return ok(null);
            }
            case "i/user/contact/delete": {
                JSONObject c = Store.find(s.udArr(me, "contacts"), "userId", p.getString("userId"));
                if (c == null) return err(404, "联系人不存在");
                c.fluentPut("status", "DELETE").put("timestamp", s.tick());
                return ok(1);
            }
            // public accounts
            case "i/publicSign/query.token":
            case "i/publicSign/querySubscribe": {
                String k = p.getString("keyword");
                JSONArray out = new JSONArray();
                for (Object o : s.arr("publicAccounts")) {
                    JSONObject a = publicView((JSONObject) o, me);
                    if (api.endsWith("querySubscribe") && !"subscribe".equals(a.getString("type"))) continue;
                    if (k == null || String.valueOf(a.getString("name")).contains(k)) out.add(a);
                }
                return ok(out);
            }
            case "i/publicSign/getInfo": {
                JSONObject a = Store.find(s.arr("publicAccounts"), "mCid", first(p, "mCid", "id", "channelId"));
                return a == null ? err(404, "公众号不存在") : ok(publicView(a, me));
            }
            case "i/publicSign/subscribe": {
                String id = first(p, "mCid", "id", "channelId");
                if (Store.find(s.arr("publicAccounts"), "mCid", id) == null) return err(404, "公众号不存在");
                JSONArray subs = s.udArr(me, "subscriptions");
                subs.remove(id);
                if (!p.containsKey("subscribe") && !p.containsKey("isSubscribe") || p.getBooleanValue("subscribe") || p.getBooleanValue("isSubscribe")) subs.add(id);
                return ok(null);
            }
            case "i/push/history": {
                JSONObject a = Store.find(s.arr("publicAccounts"), "mCid", first(p, "channelId", "mCid", "id"));
                if (a == null) return Res.text(404, "no such account");
                StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                        .append(a.getString("name")).append("</title></head><body>");
                for (Object o : a.getJSONArray("history") == null ? new JSONArray() : a.getJSONArray("history")) {
                    JSONObject h = (JSONObject) o;
                    html.append("<div><p>").append(h.getString("date")).append("</p><h4>").append(h.getString("title")).append("</h4>")
                            .append(h.getString("content") == null ? "" : "<p>" + h.getString("content") + "</p>").append("</div>");
                }
                return Res.html(html.append("</body></html>").toString());
            }
            case "i/push/topHistory": {
                JSONObject a = Store.find(s.arr("publicAccounts"), "mCid", first(p, "channelId", "mCid", "id"));
                JSONArray h = a == null || a.getJSONArray("history") == null ? new JSONArray() : a.getJSONArray("history");
                int n = p.getIntValue("num") > 0 ? p.getIntValue("num") : p.getIntValue("size") > 0 ? p.getIntValue("size") : h.size();
                return ok(new JSONArray(new ArrayList<>(h.subList(0, Math.min(n, h.size())))));
            }
            // work, home, app store
            case "i/homepage/list.token": {
                JSONArray out = new JSONArray();
                for (Object o : s.arr("homepages")) {
                    JSONObject h = new JSONObject(new java.util.LinkedHashMap<>((JSONObject) o));
                    h.remove("modules");
                    out.add(h);
                }
                return ok(out);
            }
            case "i/homepage/detail": {
                JSONObject h = Store.find(s.arr("homepages"), "id", p.getString("id"));
                return h == null ? err(404, "首页不存在") : ok(h);
            }
            case "i/homepage/listData": {
                JSONObject all = s.db.getJSONObject("listData");
                JSONArray datas = null;
                String id = String.valueOf(p.getString("id"));
                if (all != null) for (String k : all.keySet()) if (id.equals(k) || id.endsWith(k)) datas = all.getJSONArray(k);
                datas = datas == null ? new JSONArray() : datas;
                int n = p.getIntValue("num") > 0 ? p.getIntValue("num") : datas.size();
                return ok(new JSONObject().fluentPut("datas", new JSONArray(new ArrayList<>(datas.subList(0, Math.min(n, datas.size()))))));
            }
            case "i/homepage/chartData": {
                JSONObject all = s.db.getJSONObject("chartData");
                JSONArray out = new JSONArray();
                for (Object o : p.getJSONArray("chartDataArr") == null ? new JSONArray() : p.getJSONArray("chartDataArr")) {
                    JSONObject q = (JSONObject) o;
                    JSONObject c = all == null ? null : all.getJSONObject(q.getString("chartDataId"));
                    out.add(new JSONObject(new java.util.LinkedHashMap<>(c == null ? new JSONObject() : c)).fluentPutAll(q));
                }
                return ok(new JSONObject().fluentPut("chartDataArr", out));
            }
            case "i/homepage/scheduleData": {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
                long from = f.parse(p.getString("startDate")).getTime(), to = f.parse(p.getString("endDate")).getTime() + 86_400_000L;
                JSONArray out = new JSONArray();
                for (Object o : s.arr("schedules")) {
                    JSONObject e = (JSONObject) o;
                    boolean mine = e.getString("userId") == null || me.getString("id").equals(e.getString("userId"));
                    if (mine && e.getLongValue("startTime") < to && e.getLongValue("endTime") >= from) out.add(e);
                }
                return ok(new JSONObject().fluentPut("datas", out));
            }
            case "i/appstore/query.token":
                return ok(new JSONObject().fluentPut("apps", s.arr("apps")).fluentPut("rangeMD5Str", Store.md5(s.arr("apps").toJSONString())));
            case "i/appstore/category.token":
                return ok(s.arr("appCategories"));
            case "i/work/reminder.token": {
                JSONObject todos = ud.getJSONObject("todos");
                JSONArray out = new JSONArray();
                if (todos != null) for (String code : todos.keySet()) {
                    JSONObject e = s.entryByCode(code);
                    out.add(new JSONObject().fluentPut("entryId", e == null ? null : e.getString("entryId")).fluentPut("entryCode", code)
                            .fluentPut("num", todos.getIntValue(code)));
                }
                return ok(out);
            }
            case "i/work/getBadgeByEntryId": {
                JSONObject todos = ud.getJSONObject("todos");
                int num = 0;
                if (todos != null) for (String code : todos.keySet()) {
                    JSONObject e = s.entryByCode(code);
                    if (e != null && String.valueOf(p.getString("entryId")).equals(e.getString("entryId"))) num = todos.getIntValue(code);
                }
                return ok(new JSONObject().fluentPut("entryId", p.getString("entryId")).fluentPut("num", num));
            }
            case "i/bookmark": {
                JSONObject b = s.db.getJSONObject("bookmark");
                if (b == null || b.getLongValue("timestamp") == ts) return ok(new JSONObject());
                return ok(b);
            }
            case "i/badge/getBadge": {
                JSONObject b = ud.getJSONObject("badge");
                int n = b == null ? 0 : (b.getJSONObject("im") == null ? 0 : b.getJSONObject("im").getIntValue("num"))
                        + (b.getJSONObject("work") == null ? 0 : b.getJSONObject("work").getIntValue("num"));
                return ok(new JSONObject().fluentPut("badge", n));
            }
            case "i/badge/update":
                ud.put("badge", p);
                return ok(new JSONObject());
            // IM-side calls on this server
            case "i/im/user/getToken":
                return ok(session.getString("imToken"));
            case "i/config/push":
                return ok(new JSONObject().fluentPut("type", "mqtt").fluentPut("mqtt_token", session.getString("mqttToken"))
                        .fluentPut("client_tcp", s.server.mqttUrl()).fluentPut("client_ssl", ""));
            case "i/im/resource/analyze":
                return ok(analyze(p.getString("url")).toJSONString());
            case "i/im/sensitiveword/query.token":
                return ok(since(s.arr("sensitiveWords"), ts));
            case "i/appChatExtend/query.token":
                return ok(s.db.getJSONObject("chatExtends"));
            case "i/appChatExtend/getMyChatExtendList": {
                JSONObject mine = ud.getJSONObject("chatExtendIds");
                String ids = mine == null ? null : mine.getString(p.getString("conversationType"));
                if (ids == null) {
                    List<String> all = new ArrayList<>();
                    JSONObject ce = s.db.getJSONObject("chatExtends");
                    for (Object o : ce == null || ce.getJSONArray("appChatExtendEntrys") == null ? new JSONArray() : ce.getJSONArray("appChatExtendEntrys"))
                        all.add(((JSONObject) o).getString("extendId"));
                    ids = String.join(",", all);
                }
                return ok(new JSONObject().fluentPut("extendIds", ids));
            }
            case "i/appChatExtend/updateMyChatExtendList": {
                ud.computeIfAbsent("chatExtendIds", k -> new JSONObject());
                ud.getJSONObject("chatExtendIds").put(p.getString("conversationType"), p.getString("extendIds"));
                return ok(new JSONObject());
            }
            case "i/card/template": {
                JSONObject t = Store.find(s.arr("cardTemplates"), "templateCode", p.getString("templateCode"));
                return t == null ? err(404, "卡片模板不存在") : ok(t);
            }
            case "i/card/template/query":
                return ok(new JSONObject().fluentPut("templates", s.arr("cardTemplates")));
            case "i/card/buildCard": {
                String id = p.getString("cardId") != null ? p.getString("cardId") : Store.newId();
                JSONObject c = Store.find(s.arr("cards"), "cardId", id);
                if (c == null) s.arr("cards").add(c = new JSONObject().fluentPut("cardId", id));
                c.fluentPut("templateCode", p.getString("templateCode")).fluentPut("templateParam", p.get("templateParam"))
                        .fluentPut("senderUserId", me.getString("id"));
                return ok(id);
            }
            case "i/card/fetch": {
                JSONObject c = Store.find(s.arr("cards"), "cardId", p.getString("cardId"));
                return c == null ? err(404, "卡片不存在") : ok(c.get("templateParam"));
            }
            case "i/card/callback": {
                JSONObject c = Store.find(s.arr("cards"), "cardId", p.getString("cardId"));
                if (c != null) {
                    c.computeIfAbsent("callbacks", k -> new JSONArray());
                    c.getJSONArray("callbacks").add(p.fluentPut("userId", me.getString("id")));
                }
                return ok(new JSONObject().fluentPut("cardId", p.getString("cardId")).fluentPut("templateParam", c == null ? null : c.get("templateParam")));
            }
            case "i/docviewer/preview": {
                String url = p.getString("downloadUrl");
                return ok(new JSONObject().fluentPut("previewUrl", s.server.baseUrl() + "/interface/" + s.eCode()
                        + "/i/docviewer/view?usertoken=" + session.getString("token") + "&url=" + java.net.URLEncoder.encode(String.valueOf(url), StandardCharsets.UTF_8)));
            }
            case "i/docviewer/view":
                return Chat.preview(s, fileOfUrl(p.getString("url")));
            case "i/v1/meeting/action/create": {
                String room = String.valueOf(100_000_000 + (long) (Math.random() * 899_999_999));
                s.arr("meetings").add(p.fluentPut("roomNo", room).fluentPut("creator", me.getString("imid")));
                return ok(room);
            }
            default:
                return err(404, "接口不存在: " + api);
        }
    }

    private static Part part(Req r, String name) {
        for (Part part : r.parts()) if (part.filename != null && (name == null || name.equals(part.name))) return part;
        return null;
    }

    private Res sync(JSONObject me, JSONObject p, boolean zip) throws Exception {
        String range = s.rangeMd5();
        long since = range.equals(p.getString("rangeMD5Str")) ? p.getLongValue("timestamp") : 0;
        long cursor = s.tick();
        JSONArray depts = new JSONArray(), users = new JSONArray();
        for (Object o : s.arr("departments")) if (((JSONObject) o).getLongValue("timestamp") > since) depts.add(s.deptView((JSONObject) o));
        for (Object o : s.arr("users")) if (((JSONObject) o).getLongValue("timestamp") > since) users.add(s.userView((JSONObject) o, me));
        JSONObject data = new JSONObject().fluentPut("rangeMD5Str", range);
        if (!zip) return ok(data.fluentPut("department", depts).fluentPut("users", users), cursor);
        data.put("encryption", false);
        if (!depts.isEmpty()) data.put("department_url", zipFile("departs", depts));
        if (!users.isEmpty()) data.put("user_url", zipFile("users", users));
        return ok(data, cursor);
    }

    /** A zip holding <name>.json = {"data":[...]}, stored as a file; returns its URL. */
    private String zipFile(String name, JSONArray rows) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name + ".json"));
            zip.write(new JSONObject().fluentPut("data", rows).toJSONString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return s.putFile(name + "_" + s.tick() + ".zip", "application/zip", bytes.toByteArray()).getString("url");
    }

    private JSONObject custgroup(JSONObject g, JSONObject me) {
        JSONArray users = new JSONArray();
        for (Object id : g.getJSONArray("userIds")) {
            JSONObject u = s.user(String.valueOf(id));
            if (u != null) users.add(s.userView(u, me));
        }
        return new JSONObject(new java.util.LinkedHashMap<>(g)).fluentPut("users", users);
    }

    private void addContact(JSONObject owner, JSONObject other, JSONObject inv, String noteName) {
        JSONArray contacts = s.udArr(owner, "contacts");
        JSONObject c = Store.find(contacts, "userId", other.getString("id"));
        if (c == null) contacts.add(c = new JSONObject().fluentPut("userId", other.getString("id")));
        c.fluentPut("status", "ENABLED").fluentPut("user", s.userView(other, owner)).fluentPut("fromType", inv.getString("fromType"))
                .fluentPut("fromMemo", inv.getString("fromMemo")).fluentPut("noteName", noteName).put("timestamp", s.tick());
    }

    private JSONObject publicView(JSONObject a, JSONObject me) {
        JSONObject v = new JSONObject(new java.util.LinkedHashMap<>(a));
        v.remove("history");
        v.put("subscribe", s.udArr(me, "subscriptions").contains(a.getString("mCid")));
        return v;
    }

    private JSONObject fileOfUrl(String url) {
        if (url == null) return null;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/files/([0-9a-f]{32})").matcher(url);
        return m.find() ? s.file(m.group(1)) : null;
    }

    /** What a link pasted into a chat is: one of our stored files (cloudfile), a known app (web), or plain text. */
    private JSONObject analyze(String url) {
        JSONObject f = fileOfUrl(url);
        if (f != null)
            return new JSONObject().fluentPut("type", "cloudfile").fluentPut("url", url).fluentPut("data", new JSONObject()
                    .fluentPut("id", f.getString("id")).fluentPut("name", f.getString("name")).fluentPut("type", f.getString("mimeType"))
                    .fluentPut("size", f.getLongValue("size")).fluentPut("appKey", "files"));
        for (Object o : s.arr("apps")) {
            JSONObject a = (JSONObject) o;
            if (url != null && a.getString("address") != null && url.startsWith(a.getString("address")))
                return new JSONObject().fluentPut("type", "web").fluentPut("url", url).fluentPut("data", new JSONObject()
                        .fluentPut("title", a.getString("name")).fluentPut("appKey", a.getString("id")).fluentPut("appName", a.getString("name")));
        }
        return new JSONObject().fluentPut("type", "text").fluentPut("url", url);
    }

    static String qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text == null || text.isEmpty() ? " " : text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- groups: /i/im/group/... ----

    private Res group(Req r, JSONObject me, String op, JSONObject p) {
        String imid = me.getString("imid");
        if (op.equals("groups.token")) {
            long time = p.containsKey("time") ? p.getLongValue("time") : p.getLongValue("timestamp");
            JSONArray out = new JSONArray();
            for (Object o : s.arr("groups")) {
                JSONObject g = (JSONObject) o;
                boolean was = g.getJSONArray("members").contains(imid) || g.getJSONArray("former") != null && g.getJSONArray("former").contains(imid);
                if (was && g.getLongValue("timestamp") > time) out.add(groupView(g, me));
            }
            return ok(out);
        }
        if (op.equals("favorite.token")) {
            JSONArray out = new JSONArray();
            for (Object o : s.arr("groups")) {
                JSONObject g = (JSONObject) o;
                if (favs(me).contains(g.getString("id")) && g.getJSONArray("members").contains(imid)) out.add(g.getString("id"));
            }
            return ok(out);
        }
        if (op.equals("join") && (p.getString("groupId") == null || p.getString("groupId").isEmpty())) { // the H5 container sends "" for a new group
            List<String> ids = members(p);
            if (!ids.contains(imid)) ids.add(0, imid);
            String name = p.getString("name");
            if (name == null || name.isEmpty()) {
                List<String> names = new ArrayList<>();
                for (String id : ids.subList(0, Math.min(3, ids.size()))) names.add(s.user(id).getString("name"));
                name = String.join("、", names);
            }
            JSONObject g = new JSONObject().fluentPut("id", Store.newId()).fluentPut("name", name).fluentPut("type", 1)
                    .fluentPut("owner", imid).fluentPut("adminImids", new JSONArray().fluentAdd(imid))
                    .fluentPut("members", new JSONArray(new ArrayList<>(ids))).fluentPut("status", "ENABLED").fluentPut("timestamp", s.tick());
            s.arr("groups").add(g);
            ids.remove(imid);
            s.chat.notice(g, me, "add", ids);
            return ok(new JSONObject().fluentPut("id", g.getString("id")).fluentPut("groupId", g.getString("id")));
        }
        JSONObject g = Store.find(s.arr("groups"), "id", first(p, "groupId", "mucId", "id"));
        if (g == null && (op.equals("share/update") || op.equals("share/move"))) { // these name only the files
            List<String> ids = list(p, "id", "ids", "fileIds");
            for (Object o : s.arr("groups"))
                if (!ids.isEmpty() && Store.find(shares((JSONObject) o), "id", ids.get(0)) != null) g = (JSONObject) o;
        }
        if (g == null || "DISMISS".equals(g.getString("status"))) return err(404, "群组不存在");
        JSONArray members = g.getJSONArray("members");
        if (!members.contains(imid)) return err(403, "您不是群成员");
        boolean owner = imid.equals(g.getString("owner")), admin = g.getJSONArray("adminImids").contains(imid);
        switch (op) {
            case "detail":
                return ok(groupView(g, me));
            case "join": {
                if (g.getBooleanValue("isManage") && !admin) return err(403, "仅群主和管理员可以邀请");
                List<String> added = new ArrayList<>();
                for (String id : members(p)) if (!members.contains(id)) {
                    members.add(id);
                    added.add(id);
                }
                g.put("timestamp", s.tick());
                s.chat.notice(g, me, "add", added);
                return ok(new JSONObject().fluentPut("id", g.getString("id")).fluentPut("groupId", g.getString("id")));
            }
            case "edit": {
                if (p.containsKey("isManage") && !owner) return err(403, "仅群主可以设置");
                if (g.getBooleanValue("isManage") && !admin && (p.containsKey("name") || p.containsKey("memo")))
                    return err(403, "仅群主和管理员可以修改");
                if (p.containsKey("name")) g.put("name", p.getString("name"));
                if (p.containsKey("memo")) g.fluentPut("memo", p.getString("memo")).fluentPut("memoUserId", imid).put("memoTime", s.now());
                if (p.containsKey("isManage")) g.put("isManage", p.getBooleanValue("isManage"));
                if (p.containsKey("icon")) g.put("icon", p.getString("icon"));
                g.put("timestamp", s.tick());
                s.chat.notice(g, me, "change", List.of());
                return ok(null);
            }
            case "quit":
            case "transfer": {
                if (op.equals("transfer") && !owner) return err(403, "仅群主可以转让");
                String heir = first(p, "heir", "imid", "userId");
                if (owner && (heir == null || !members.contains(heir))) {
                    if (op.equals("transfer") || members.size() > 1) return err(400, "请先转让群主");
                }
                if (heir != null && owner) {
                    g.put("owner", heir);
                    g.getJSONArray("adminImids").remove(heir);
                    g.getJSONArray("adminImids").add(0, heir);
                    s.chat.notice(g, me, "changeOwner", List.of(heir));
                }
                if (op.equals("quit")) {
                    s.chat.notice(g, me, "quit", List.of(imid));
                    members.remove(imid);
                    g.getJSONArray("adminImids").remove(imid);
                    former(g).add(imid);
                }
                g.put("timestamp", s.tick());
                return ok(null);
            }
            case "kick": {
                if (!admin) return err(403, "仅群主和管理员可以移除成员");
                List<String> out = members(p);
                out.remove(g.getString("owner"));
                out.retainAll(members);
                s.chat.notice(g, me, "kick", out);
                members.removeAll(out);
                g.getJSONArray("adminImids").removeAll(out);
                former(g).addAll(out);
                g.put("timestamp", s.tick());
                s.chat.notice(g, me, "refresh", out);
                return ok(null);
            }
            case "dismiss":
                if (!owner) return err(403, "仅群主可以解散");
                s.chat.notice(g, me, "dismiss", List.of());
                g.fluentPut("status", "DISMISS").put("timestamp", s.tick());
                former(g).addAll(members);
                members.clear();
                return ok(null);
            case "favorite":
            case "unfavorite": {
                boolean fav = op.equals("favorite");
                favs(me).remove(g.getString("id"));
                if (fav) favs(me).add(g.getString("id"));
                s.pushUser(me, "user_config", new JSONObject().fluentPut("type", "group").fluentPut("oper", fav ? "fav" : "unfav")
                        .fluentPut("id", g.getString("id")));
                return ok(null);
            }
            case "managerAdmin/add":
            case "managerAdmin/del": {
                if (!owner) return err(403, "仅群主可以设置管理员");
                for (String id : members(p)) {
                    if (id.equals(g.getString("owner")) || !members.contains(id)) continue;
                    g.getJSONArray("adminImids").remove(id);
                    if (op.endsWith("add")) g.getJSONArray("adminImids").add(id);
                }
                g.put("timestamp", s.tick());
                s.chat.notice(g, me, "change", List.of());
                return ok(null);
            }
            case "groupSpeech": {
                if (!admin) return err(403, "仅群主和管理员可以设置");
                String type = p.getString("type");
                g.put("speechType", type);
                g.put("speechAllowIds", new JSONArray(new ArrayList<>("AllowMembers".equals(type) ? members(p) : List.of())));
                g.put("speechRefuseIds", new JSONArray(new ArrayList<>("RefuseMembers".equals(type) ? members(p) : List.of())));
                g.put("timestamp", s.tick());
                s.chat.notice(g, me, "change", List.of());
                return ok(null);
            }
            case "getQrCode":
                return ok(new JSONObject().fluentPut("base64QRImg", qrPng("portal://conversation/chat?cType=3&targetId=" + g.getString("id"))));
            case "uploadIcon": {
                Part part = part(r, null);
                if (part == null) return err(400, "没有图片");
                String url = s.putFile(part.filename, part.contentType, part.data).getString("url");
                g.fluentPut("icon", url).put("timestamp", s.tick());
                s.chat.notice(g, me, "change", List.of());
                return ok(new JSONObject().fluentPut("icon", url));
            }
            case "share/query": {
                long since = p.getLongValue("timestamp");
                JSONArray out = new JSONArray();
                for (Object o : shares(g)) if (((JSONObject) o).getLongValue("updateTime") > since) out.add(o);
                return ok(out);
            }
            case "share/join":
            case "share/create": {
                // a ShareFileEntity: type 1 a chat file (its IM fileId, served under muc/), 3 a cloud file (its url)
                boolean cloud = "cloud_file".equals(p.getString("srcType"));
                String name = String.valueOf(p.getString("name")), fileId = cloud ? null : p.getString("source");
                JSONObject stored = s.file(fileId);
                long now = s.tick();
                JSONObject f = new JSONObject(true).fluentPut("id", Store.newId()).fluentPut("groupId", g.getString("id"))
                        .fluentPut("parentId", p.getString("parentId")).fluentPut("type", cloud ? 3 : 1).fluentPut("fileId", fileId)
                        .fluentPut("fileURL", cloud ? p.getString("url") : s.server.baseUrl() + "/portal-chat/api/v1/muc/" + g.getString("id") + "/files/" + fileId)
                        .fluentPut("name", name).fluentPut("fileExt", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "")
                        .fluentPut("mimeType", stored != null ? stored.getString("mimeType") : java.net.URLConnection.guessContentTypeFromName(name))
                        .fluentPut("size", stored != null ? stored.getLongValue("size") : p.getLongValue("size"))
                        .fluentPut("hash", stored == null ? null : stored.getString("md5")).fluentPut("senderId", p.getString("senderId"))
                        .fluentPut("sendTime", p.getLongValue("sendTime")).fluentPut("status", 1).fluentPut("createrId", imid)
                        .fluentPut("createTime", now).fluentPut("updaterId", imid).fluentPut("updateTime", now);
                shares(g).add(f);
                return ok(f);
            }
            case "share/update":
            case "share/move": {
                for (String id : op.endsWith("move") ? list(p, "ids", "fileIds", "id") : List.of(String.valueOf(p.getString("id")))) {
                    JSONObject f = Store.find(shares(g), "id", id);
                    if (f == null) continue;
                    if (p.containsKey("name")) f.put("name", p.getString("name"));
                    if (p.containsKey("parentId")) f.put("parentId", p.getString("parentId"));
                    f.fluentPut("updaterId", imid).put("updateTime", s.tick());
                }
                return ok(op.endsWith("move") ? "ok" : null);
            }
            case "share/delete":
                for (String id : list(p, "fileIds", "ids")) {
                    JSONObject f = Store.find(shares(g), "id", id);
                    if (f != null) f.fluentPut("status", 0).fluentPut("updaterId", imid).put("updateTime", s.tick());
                }
                return ok(null);
            default:
                return err(404, "接口不存在: i/im/group/" + op);
        }
    }

    private List<String> members(JSONObject p) {
        List<String> out = new ArrayList<>();
        for (String id : list(p, "userIds", "ids", "imids", "users")) {
            JSONObject u = s.user(id);
            if (u != null && !out.contains(u.getString("imid"))) out.add(u.getString("imid"));
        }
        return out;
    }

    private JSONArray favs(JSONObject me) {
        return s.udArr(me, "favoriteGroups");
    }

    private static JSONArray former(JSONObject g) {
        if (g.getJSONArray("former") == null) g.put("former", new JSONArray());
        return g.getJSONArray("former");
    }

    private static JSONArray shares(JSONObject g) {
        if (g.getJSONArray("shares") == null) g.put("shares", new JSONArray());
        return g.getJSONArray("shares");
    }

    /** A group as the app reads it (GroupDetail), seen by me. */
    JSONObject groupView(JSONObject g, JSONObject me) {
        JSONObject v = new JSONObject(true);
        for (String k : new String[]{"id", "name", "icon", "type", "memo", "memoUserId", "memoTime", "status", "timestamp", "speechType", "noteName"})
            v.put(k, g.get(k));
        if (v.get("speechType") == null) v.put("speechType", ""); // no rule set yet
        v.put("cid", g.getString("owner"));
        v.put("gType", g.getIntValue("type"));
        v.put("owner", g.getString("owner"));
        v.put("adminImids", g.getJSONArray("adminImids"));
        v.put("speechAllowIds", g.getJSONArray("speechAllowIds") == null ? new JSONArray() : g.getJSONArray("speechAllowIds"));
        v.put("speechRefuseIds", g.getJSONArray("speechRefuseIds") == null ? new JSONArray() : g.getJSONArray("speechRefuseIds"));
        v.put("isManage", g.getBooleanValue("isManage"));
        v.put("manage", g.getBooleanValue("isManage"));
        boolean fav = favs(me).contains(g.getString("id"));
        v.put("favorite", fav);
        v.put("isFavorite", fav);
        JSONArray users = new JSONArray();
        for (Object o : g.getJSONArray("members")) {
            JSONObject u = s.user(String.valueOf(o));
            if (u != null) users.add(new JSONObject(true).fluentPut("id", u.getString("id")).fluentPut("imid", u.getString("imid"))
                    .fluentPut("name", u.getString("name")).fluentPut("icon", u.getString("icon")).fluentPut("sourceType", u.getString("sourceType")));
        }
        v.put("users", users);
        return v;
    }

}
