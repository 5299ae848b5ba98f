/*
 * Stand-in for the backend the app calls (Api.HOST), which can't be had here. It answers every path
 * that api/Api.java names, on 127.0.0.1, from the data it is given (a JSON file: users, orders of
 * each kind, pickers, messages, finance records) and from what earlier requests changed. Replies use
 * the app's envelope {code, msg, data}, code 200 for success. The user of a request is the one whose
 * id comes in the "userid" header (UserIdInterceptor).
 *
 * Start: java stubserver.StubServer DATA.json [PORT]   (see stubs/server/run.sh)
 * Then point the app at http://127.0.0.1:PORT/guanjia/ with the system property api.host.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class StubServer {

    private final HttpServer server;
    private final Random random = new Random();
    private JsonObject data;
    private final Map<String, String> codes = new HashMap<>();//phone -> code from gainCode
    private final Map<String, byte[]> files = new HashMap<>();//uploaded pictures by name
    private int nextId = 1;

    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        stub.load(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8));
        stub.start();
        System.out.println("stub server at " + stub.getBaseUrl());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to give the app as api.host. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/guanjia/";
    }

    /** Replaces all data with the given JSON, and forgets codes and uploads. */
    public synchronized void load(String json) {
        data = new JsonParser().parse(json).getAsJsonObject();
        codes.clear();
        files.clear();
    }

    /** The current data, as changed by the requests so far. */
    public synchronized JsonObject getData() {
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            if (path.startsWith("/guanjia/upload/")) {
                out = files.get(path.substring("/guanjia/upload/".length()));
                status = out == null ? 404 : 200;
                type = "image/jpeg";
                if (out == null) out = new byte[0];
            } else {
                Map<String, String> form = new HashMap<>();
                Map<String, byte[]> parts = new HashMap<>();
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                if (contentType != null && contentType.startsWith("multipart/form-data")) {
                    parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), form, parts);
                } else {
                    parseForm(new String(body, StandardCharsets.UTF_8), form);
                }
                JsonObject user = find("users", "id", exchange.getRequestHeaders().getFirst("userid"));
                String host = exchange.getRequestHeaders().getFirst("Host");
                JsonObject reply;
                try {
                    reply = ok(answer(path.substring(path.indexOf('/', 1) + 1), form, parts, user, host));
                } catch (Refusal r) {
                    reply = new JsonObject();
                    reply.addProperty("code", r.code);
                    reply.addProperty("msg", r.getMessage());
                }
                out = reply.toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    /** A request the server refuses, with its code and message. */
    private static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private JsonElement answer(String api, Map<String, String> f, Map<String, byte[]> parts, JsonObject user, String host) {
        if (api.equals("guanJiaApp/userLogin")) {
            JsonObject u = find("users", "phone", f.get("phone"));
            if (u == null) throw new Refusal(404, "用户不存在");
            if (!str(u, "password").equals(f.get("password"))) throw new Refusal(403, "密码错误");
            return userView(u, "id", "phone", "role", "name", "headimg", "communityname");
        }
        if (api.equals("userApp/gainCode")) {
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(f.get("phone"), code);
            return new Gson().toJsonTree(code);
        }
        if (api.equals("guanJiaApp/retrievepwd")) {
            checkCode(f.get("phone"), f.get("code"));
            JsonObject u = find("users", "phone", f.get("phone"));
            if (u == null) throw new Refusal(404, "用户不存在");
            u.addProperty("password", f.get("password"));
            return new JsonObject();
        }
        if (user == null) throw new Refusal(401, "请先登录");
        switch (api) {
            case "guanJiaApp/showUser":
                return userView(user, "headimg", "weixin", "name", "phone", "qq", "features");
            case "guanJiaApp/uploadHeadImg": {
                byte[] img = parts.get("header");
                if (img == null || img.length == 0) throw new Refusal(400, "没有图片");
                String name = "h" + (nextId++) + ".jpg";
                files.put(name, img);
                user.addProperty("headimg", "http://" + host + "/guanjia/upload/" + name);
                return userView(user, "headimg");
            }
            case "guanJiaApp/updatePwd":
                if (!str(user, "password").equals(f.get("oldPwd"))) throw new Refusal(403, "原密码错误");
                user.addProperty("password", f.get("newPwd"));
                return new JsonObject();
            case "guanJiaApp/updateName":
                return update(user, "name", f.get("name"));
            case "guanJiaApp/updateFeatures":
                return update(user, "features", f.get("features"));
            case "guanJiaApp/updateQq":
                return update(user, "qq", f.get("qq"));
            case "guanJiaApp/updateWeixin":
                return update(user, "weixin", f.get("weixin"));
            case "guanJiaApp/updatePhone":
                checkCode(f.get("newPhone"), f.get("code"));
                JsonObject other = find("users", "phone", f.get("newPhone"));
                if (other != null && other != user) throw new Refusal(409, "手机号已被使用");
                return update(user, "phone", f.get("newPhone"));
            case "guanJiaOrderApp/JingCaiOrder":
                return page("activityOrders", user, f, null);
            case "guanJiaApp/caiwuManage":
                return page("finance", user, f, f.get("type"));
            case "guanJiaOrderApp/ChaoShiOrder":
                return page("serviceOrders", user, f, "3");
            case "guanJiaOrderApp/ChanYinOrder":
                return page("serviceOrders", user, f, "2");
            case "guanJiaServiceApp/OrderList":
                return page("serviceOrders", user, f, f.get("type"));
            case "guanJiaOrderApp/JieSongOrder":
                return page("pickOrders", user, f, null);
            case "guanJiaServiceApp/pickOrderList": {
                //only the orders not yet finished
                JsonArray open = new JsonArray();
                for (JsonElement e : mine("pickOrders", user, f.get("role"), null)) {
                    if (!"2".equals(str(e.getAsJsonObject(), "pickup_status"))) open.add(e);
                }
                return slice(open, f);
            }
            case "guanJiaOrderApp/JiaZhengOrder":
                return page("familyOrders", user, f, null);
            case "guanJiaOrderApp/JiaoYuOrder":
                return page("educationOrders", user, f, null);
            case "guanJiaOrderApp/tongzhiList":
                return page("messages", user, f, null);
            case "guanJiaApp/pickerAllByGuanjiaId":
                return mine("pickers", user, null, null);
            case "guanJiaOrderApp/sendPicker": {
                JsonObject order = order("serviceOrders", f.get("orderNumber"), user);
                if (!str(order, "type").equals(f.get("type"))) throw new Refusal(400, "订单类型不符");
                JsonObject picker = find("pickers", "pickerid", f.get("pickerid"));
                if (picker == null || !str(picker, "userid").equals(str(user, "id"))) throw new Refusal(404, "骑手不存在");
                order.addProperty("pickerid", str(picker, "pickerid"));
                order.addProperty("pickup_status", "1");
                return new JsonObject();
            }
            case "guanJiaServiceApp/seeOrderStatus": {
                JsonObject order = order("serviceOrders", f.get("orderNumber"), user);
                JsonObject picker = find("pickers", "pickerid", str(order, "pickerid"));
                return new Gson().toJsonTree(picker == null ? "待派单" : "已派单: " + str(picker, "name"));
            }
            case "guanJiaServiceApp/ifjiedao": {
                //type 1: the children are picked up, 2: delivered
                JsonObject order = order("pickOrders", f.get("orderNumber"), user);
                String type = f.get("type");
                if (!"1".equals(type) && !"2".equals(type)) throw new Refusal(400, "状态错误");
                order.addProperty("pickup_status", type);
                addMessage(user, type, ("1".equals(type) ? "孩子已接到: " : "孩子已送达: ") + str(order, "childname"), order);
                return new JsonObject();
            }
            case "guanJiaServiceApp/updateOrderStatus": {
                JsonObject order = order("pickOrders", f.get("orderNumber"), user);
                order.addProperty("pickup_status", "2");
                addMessage(user, "3", "接送订单已完成: " + str(order, "orderNumber"), order);
                return new JsonObject();
            }
            case "guanJiaServiceApp/dingwei": {
                JsonObject order = order("pickOrders", f.get("orderNumber"), user);
                JsonObject location = new JsonObject();
                location.addProperty("latitude", f.get("latitude"));
                location.addProperty("longitude", f.get("longitude"));
                location.addProperty("address", f.get("address"));
                order.add("location", location);
                return new JsonObject();
            }
            case "guanJiaServiceApp/seeDingwei": {
                JsonObject msg = find("messages", "tongzhiid", f.get("tongzhiid"));
                if (msg == null || !str(msg, "userid").equals(str(user, "id"))) throw new Refusal(404, "消息不存在");
                JsonObject order = order("pickOrders", str(msg, "orderNumber"), user);
                if (!order.has("location")) throw new Refusal(404, "暂无位置");
                return order.get("location");
            }
            default:
                throw new Refusal(404, "没有这个接口: " + api);
        }
    }

    private JsonObject ok(JsonElement result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("msg", "成功");
        reply.add("data", result);
        return reply;
    }

    private JsonObject userView(JsonObject user, String... keys) {
        JsonObject view = new JsonObject();
        for (String key : keys) {
            view.addProperty(key, str(user, key));
        }
        return view;
    }

    private JsonElement update(JsonObject user, String key, String value) {
        if (value == null || value.isEmpty()) throw new Refusal(400, "内容不能为空");
        user.addProperty(key, value);
        return new JsonObject();
    }

    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw new Refusal(400, "验证码错误");
        codes.remove(phone);
    }

    /** The user's records of a list, of the request's role and the given type where given, paged by start/limit. */
    private JsonArray page(String list, JsonObject user, Map<String, String> f, String type) {
        return slice(mine(list, user, f.get("role"), type), f);
    }

    private JsonArray mine(String list, JsonObject user, String role, String type) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : array(list)) {
            JsonObject item = e.getAsJsonObject();
            if (!str(item, "userid").equals(str(user, "id"))) continue;
            if (role != null && item.has("role") && !role.equals(str(item, "role"))) continue;
            if (type != null && !type.isEmpty() && !type.equals(str(item, "type"))) continue;
            mine.add(item);
        }
        return mine;
    }

    private JsonArray slice(JsonArray all, Map<String, String> f) {
        int start = f.containsKey("start") ? Integer.parseInt(f.get("start")) : 0;
        int limit = f.containsKey("limit") ? Integer.parseInt(f.get("limit")) : all.size();
        JsonArray page = new JsonArray();
        for (int i = start; i < all.size() && i < start + limit; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private JsonObject order(String list, String orderNumber, JsonObject user) {
        JsonObject order = find(list, "orderNumber", orderNumber);
        if (order == null || !str(order, "userid").equals(str(user, "id"))) throw new Refusal(404, "订单不存在");
        return order;
    }

    private void addMessage(JsonObject user, String type, String title, JsonObject order) {
        JsonObject msg = new JsonObject();
        msg.addProperty("tongzhiid", "t" + (nextId++));
        msg.addProperty("userid", str(user, "id"));
        msg.addProperty("type", type);
        msg.addProperty("title", title);
        msg.addProperty("orderNumber", str(order, "orderNumber"));
        msg.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        JsonArray messages = new JsonArray();
        messages.add(msg);//newest first
        messages.addAll(array("messages"));
        data.add("messages", messages);
    }

    private JsonArray array(String list) {
        return data.has(list) ? data.getAsJsonArray(list) : new JsonArray();
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : array(list)) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String body, Map<String, String> form) throws IOException {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Splits a multipart body at its boundary: text parts go to form, file parts to parts. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> form, Map<String, byte[]> parts) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int headStart = pos + delimiter.length + 2;//past the CRLF
            int next = indexOf(body, delimiter, headStart);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) break;
            if (head.contains("filename=")) {
                parts.put(name.group(1), content);
            } else {
                form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
