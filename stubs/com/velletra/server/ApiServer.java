// Stand-in for the maker's API server (cannot be had): a JDK HttpServer answering the client's calls from stubs/api-data.json.
package com.velletra.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
public class ApiServer {
    // 整数按整数输出
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().registerTypeAdapter(Double.class, (JsonSerializer<Double>) (d, t, c) ->
            d == Math.rint(d) ? new JsonPrimitive(d.longValue()) : new JsonPrimitive(d)).create();
    private static Map<String, Object> data;
    private static List<Map<String, Object>> scenic;
    // 用户：按设备、用户名、token 索引；订单按单号
    private static Map<String, Map<String, Object>> devices, users, tokens, orders;

    public static void main(String[] args) {
        start(18080);
        System.out.println("ApiServer on http://127.0.0.1:18080/");
    }

    public static HttpServer start(int port) {
        try {
            data = GSON.fromJson(new String(Files.readAllBytes(Paths.get("stubs/api-data.json")), StandardCharsets.UTF_8), Map.class);
            scenic = new ArrayList<>();
            Map<String, String> base = (Map<String, String>) data.get("panoBase");
            ((Map<String, List<Map<String, Object>>>) data.get("scenic")).forEach((tag, list) -> list.forEach(s -> {
                s.put("id", scenic.size() + 1);
                s.put("tag", tag);
                s.put("url", base.get(tag) + s.get("url"));
                scenic.add(s);
            }));
            devices = new HashMap<>();
            users = new HashMap<>();
            tokens = new HashMap<>();
            orders = new HashMap<>();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/api/", ApiServer::handle);
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static synchronized void handle(HttpExchange ex) throws IOException {
        Object res;
        try {
            Map<String, Object> req = "POST".equals(ex.getRequestMethod())
                    ? GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), Map.class)
                    : query(ex.getRequestURI().getRawQuery());
            res = answer(ex.getRequestURI().getPath().substring(5), req == null ? new HashMap<>() : req);
        } catch (RuntimeException e) {
            res = fail("服务器错误:" + e);
        }
        byte[] out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static Object answer(String path, Map<String, Object> req) {
        Map<String, Object> user = tokens.get(str(req, "token"));
        switch (path) {
            case "user/autoLogin": // token 有效则刷新该用户，否则为设备用户
                return ok(loginVO(user != null ? user : devices.computeIfAbsent(str(req, "deviceId"), k -> newUser(null))));
            case "user/login":
                String name = str(req, "userName");
                if (name.isEmpty() || str(req, "password").isEmpty())
                    return fail("用户名和密码不能为空");
                return ok(loginVO(users.computeIfAbsent(name, ApiServer::newUser)));
            case "user/cancel":
                if (user == null || user.get("userName") == null)
                    return fail("请先登录");
                tokens.remove(user.get("token"));
                users.remove(user.get("userName"));
                return ok(null);
            case "user/features":
                return user == null ? fail("请先登录") : ok(user.get("userFeatures"));
            case "product/list":
                return ok(data.get("products"));
            case "order/create":
                Map<String, Object> product = ((List<Map<String, Object>>) data.get("products")).stream()
                        .filter(p -> num(p, "id", 0) == num(req, "productId", -1)).findFirst().orElse(null);
                if (user == null)
                    return fail("请先登录");
                if (product == null)
                    return fail("商品不存在");
                String no = String.format("%d%04d", System.currentTimeMillis(), orders.size() + 1);
                Map<String, Object> order = new HashMap<>();
                order.put("orderNo", no);
                order.put("payStatus", "PENDING");
                order.put("payInfo", "WXPAY_APP".equals(str(req, "payType"))
                        ? "{\"appId\":\"" + ((Map<String, Object>) data.get("config")).get("wxappId") + "\",\"partnerId\":\"1900000109\",\"prepayId\":\"wx"
                        + no + "\",\"packageValue\":\"Sign=WXPay\",\"nonceStr\":\"" + no + "\",\"timeStamp\":\"" + System.currentTimeMillis() / 1000 + "\",\"sign\":\"stub\"}"
                        : "out_trade_no=" + no + "&total_amount=" + GSON.toJson(product.get("price")) + "&subject=" + product.get("name") + "&sign=stub");
                orders.put(no, order);
                return ok(order);
            case "order/status": // 订单一直未支付
                Map<String, Object> o = orders.get(str(req, "orderNo"));
                return o == null ? fail("订单不存在") : ok(o);
            case "scenic/search":
                List<Map<String, Object>> spots = scenic.stream().filter(s -> (str(req, "tag").isEmpty() || str(req, "tag").equals(s.get("tag")))
                        && bool(req, "international") == bool(s, "international") && bool(req, "userUpload") == bool(s, "userUpload")
                        && str(s, "title").contains(str(req, "keyword"))).collect(Collectors.toList());
                Map<String, Object> result = new HashMap<>();
                result.put("content", page(spots, req));
                result.put("total", spots.size());
                return ok(result);
            case "address/search": // 国内按城市，全球为国外地点；关键字匹配名称或地址
                boolean intl = bool(req, "international");
                String city = str(req, "city").replace("市", ""), kw = str(req, "keyword");
                return ok(page(((List<Map<String, Object>>) data.get("places")).stream().filter(p -> bool(p, "international") == intl
                        && (intl || city.isEmpty() || city.equals(str(p, "city").replace("市", "")))
                        && (str(p, "name").contains(kw) || str(p, "address").contains(kw))).collect(Collectors.toList()), req));
            default:
                return fail("未知接口:" + path);
        }
    }

    private static Map<String, Object> newUser(String userName) {
        Map<String, Object> user = new HashMap<>();
        user.put("userName", userName);
        user.put("token", UUID.randomUUID().toString());
        user.put("userFeatures", new ArrayList<>()); // 订单不会支付，故无功能
        tokens.put((String) user.get("token"), user);
        return user;
    }

    private static Map<String, Object> loginVO(Map<String, Object> user) {
        Map<String, Object> vo = new HashMap<>(user);
        vo.put("config", data.get("config"));
        return vo;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> list, Map<String, Object> req) {
        int size = num(req, "pageSize", 20), from = Math.min(list.size(), num(req, "pageIndex", 0) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static Map<String, Object> query(String raw) throws IOException {
        Map<String, Object> map = new HashMap<>();
        if (raw != null)
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0)
                    map.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        return map;
    }

    private static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : v.toString();
    }

    private static boolean bool(Map<String, Object> m, String key) {
        return Boolean.parseBoolean(str(m, key));
    }

    private static int num(Map<String, Object> m, String key, int def) {
        String v = str(m, key);
        return v.isEmpty() ? def : (int) Double.parseDouble(v);
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> res = fail("");
        res.put("success", true);
        res.put("data", data);
        return res;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> res = new HashMap<>();
        res.put("success", false);
        res.put("msg", msg);
        return res;
    }
}
