// Part of the backend stand-in (stubs/server), which stands in for the app's backend service
// (AppService.asmx / ApiService.asmx, the ApiUrls endpoints) and the map service's geocoder.
// The in-memory store, seeded from seed.json, and the work of every endpoint, by method name.
package com.example.stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

public class Store {
    /** An uploaded file part of a multipart request. */
    public record Part(String filename, byte[] data) { }

    static final String[] PORT_FIELDS = {"name", "subname", "sf", "city", "lb", "berthnum", "gklength", "shipnum",
            "hoistnum", "loadtyp", "watdep", "bz", "bz1", "bz2", "latitude", "longitude", "busico_url", "base64Img_busico"};
    static final String[] NEWS_FIELDS = {"title", "ntxt", "uname", "umodile", "gkname"};
    static final int LIST_PAGE = 10;

    final Map<String, List<Map<String, Object>>> t = new LinkedHashMap<>();
    final Map<String, Object> config;
    /** Uploaded (and seeded) files by name, served under /upload/name. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Phone codes issued by phone_code, by mobile. */
    final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 1000;

    @SuppressWarnings("unchecked")
    Store(String seedJson) {
        Map<String, Object> seed = (Map<String, Object>) Json.parse(seedJson);
        for (String k : new String[]{"users", "ports", "news", "boats", "goods", "positions", "places", "smer", "images", "friends"}) {
            List<Map<String, Object>> l = new ArrayList<>();
            if (seed.get(k) instanceof List) for (Object o : (List<Object>) seed.get(k)) l.add((Map<String, Object>) o);
            t.put(k, l);
        }
        config = seed.get("config") instanceof Map ? (Map<String, Object>) seed.get("config") : new LinkedHashMap<>();
        for (Map<String, Object> img : t.get("images")) files.put(s(img, "name"), png(s(img, "name").hashCode()));
    }

    public List<Map<String, Object>> table(String name) {
        return t.get(name);
    }

    // ---------------------------------------------------------------- helpers

    static String s(Map<String, ?> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? "" : v.toString();
    }

    static long n(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return Long.parseLong(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static int num(Map<String, String> p, String k, int def) {
        long v = n(p.get(k));
        return v > 0 ? (int) v : def;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(String msg, Object data) {
        return map("code", 200, "msg", msg, "data", data);
    }

    static Map<String, Object> fail(String msg, Object data) {
        return map("code", 400, "msg", msg, "data", data);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Keeps only the path part of an upload URL, so stored URLs don't depend on the host. */
    static String rel(String url) {
        int k = url.indexOf("/upload/");
        return k >= 0 ? url.substring(k) : url;
    }

    static boolean has(Map<String, Object> rec, String keys, String... fields) {
        if (keys == null || keys.trim().isEmpty()) return true;
        String k = keys.trim().toLowerCase();
        for (String f : fields) if (s(rec, f).toLowerCase().contains(k)) return true;
        return false;
    }

    Map<String, Object> find(String table, String idKey, Object id) {
        long x = n(id);
        for (Map<String, Object> r : t.get(table)) if (n(r.get(idKey)) == x) return r;
        return null;
    }

    Map<String, Object> user(Object userid) {
        return find("users", "userid", userid);
    }

    static boolean owns(Map<String, Object> rec, Map<String, String> p) {
        return rec != null && n(p.get("uid")) >= 0 && n(rec.get("uid")) == n(p.get("uid"));
    }

    /** Newest first (id descending), then the page pageIndex/pageSize (1-based). */
    static List<Object> page(List<Map<String, Object>> l, Map<String, String> p, int defSize) {
        List<Map<String, Object>> sorted = new ArrayList<>(l);
        sorted.sort((a, b) -> Long.compare(n(b.get("id")), n(a.get("id"))));
        int size = num(p, "pageSize", defSize), from = (num(p, "pageIndex", 1) - 1) * size;
        List<Object> out = new ArrayList<>();
        for (int i = from; i < Math.min(sorted.size(), from + size); i++) out.add(sorted.get(i));
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> rec) {
        Map<String, Object> c = new LinkedHashMap<>(rec);
        if (c.get("imglist") instanceof List) {
            List<Object> imgs = new ArrayList<>();
            for (Object o : (List<Object>) c.get("imglist")) imgs.add(new LinkedHashMap<>((Map<String, Object>) o));
            c.put("imglist", imgs);
        }
        return c;
    }

    static List<Object> copies(List<?> l) {
        List<Object> out = new ArrayList<>();
        for (Object o : l) out.add(o instanceof Map ? copy(castMap(o)) : o);
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    /** Keeps a file and returns its image record (id, uid, name, url). */
    Map<String, Object> keepFile(String prefix, String filename, byte[] data, Object uid) {
        long id = nextId++;
        String ext = "jpg";
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        if (dot >= 0 && filename.substring(dot + 1).toLowerCase().matches("[a-z0-9]{1,5}")) ext = filename.substring(dot + 1).toLowerCase();
        String name = prefix.replaceAll("[^A-Za-z0-9_-]", "") + id + "." + ext;
        files.put(name, data);
        Map<String, Object> img = map("id", id, "uid", n(uid), "name", name, "url", "/upload/" + name);
        t.get("images").add(img);
        return img;
    }

    /** Parses the imglist JSON the publish forms send ([{id,url,base64Img}]) into stored entries. */
    List<Object> images(String json) {
        List<Object> out = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) return out;
        for (Object o : (List<?>) Json.parse(json)) {
            Map<String, Object> e = castMap(o);
            Map<String, Object> img = find("images", "id", e.get("id"));
            String url = img != null ? s(img, "url") : rel(s(e, "imgurl"));
            if (url.isEmpty()) continue;
            out.add(map("id", img != null ? n(img.get("id")) : Math.max(0, n(e.get("id"))), "imgurl", url, "base64Img", url));
        }
        return out;
    }

    static byte[] png(int seed) {
        try {
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new Color(seed & 0xFFFFFF));
            g.fillRect(0, 0, 8, 8);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }

    // ---------------------------------------------------------------- views

    Map<String, Object> portInfo(Map<String, Object> port) {
        Map<String, Object> c = copy(port);
        Map<String, Object> owner = user(port.get("uid"));
        c.put("uname", s(owner, "name"));
        c.put("mobile", s(owner, "mobile"));
        c.put("icon", s(owner, "icon"));
        int zx = 0;
        for (Map<String, Object> nw : t.get("news")) if (n(nw.get("gkid")) == n(port.get("id"))) zx++;
        c.put("zxnum", zx);
        c.put("oicq_url", s(port, "busico_url"));
        return c;
    }

    static Map<String, Object> newsView(Map<String, Object> news) {
        Map<String, Object> c = copy(news);
        c.put("mobile", s(news, "umodile"));
        return c;
    }

    /** GoodsBean / BoatBeans: ids as strings, the row number and the owner's name and mobile. */
    Map<String, Object> tradeView(Map<String, Object> rec, int row) {
        Map<String, Object> c = copy(rec);
        c.put("Row", String.valueOf(row));
        c.put("id", s(rec, "id"));
        if (rec.containsKey("boatid")) {
            c.put("boatid", s(rec, "boatid"));
            c.put("cpdw", s(rec, "ton"));
        }
        Map<String, Object> owner = user(rec.get("userid"));
        c.put("name", s(owner, "name"));
        c.put("mobile", s(owner, "mobile"));
        return c;
    }

    String certStatus(Object userid) {
        Map<String, Object> r = find("smer", "userid", userid);
        long tag = r == null ? 0 : n(r.get("shtag"));
        return tag == 1 ? "已认证" : tag == 2 ? "认证失败" : tag == 3 ? "审核中" : "未认证";
    }

    /** The user that aid (Base64 of userid+100) names, when token is that user's token. */
    Map<String, Object> userByAid(Map<String, String> p) {
        try {
            String id = new String(Base64.getMimeDecoder().decode(p.getOrDefault("aid", "").replace(' ', '+')), StandardCharsets.UTF_8);
            Map<String, Object> u = user(Long.parseLong(id.trim()) - 100);
            return u != null && s(u, "token").equals(p.get("token")) ? u : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    Map<String, Object> userByToken(String token) {
        for (Map<String, Object> u : t.get("users")) if (token != null && !token.isEmpty() && token.equals(s(u, "token"))) return u;
        return null;
    }

    static Map<String, Object> noUser() {
        return map("message", "E_USER_NOT_EXIST", "errorinfo", "用户不存在或登录已过期");
    }

    // ---------------------------------------------------------------- geocoder

    /** address -> {lat, lon, level, keyWord} from the places and the ports with coordinates, or null. */
    public synchronized Map<String, Object> geocode(String address) {
        if (address == null || address.trim().isEmpty()) return null;
        String q = address.trim();
        List<Object[]> cands = new ArrayList<>();
        for (Map<String, Object> pl : t.get("places")) {
            double lat = ((Number) pl.get("lat")).doubleValue(), lon = ((Number) pl.get("lon")).doubleValue();
            cands.add(new Object[]{s(pl, "name"), lat, lon, s(pl, "level")});
            cands.add(new Object[]{s(pl, "address"), lat, lon, s(pl, "level")});
        }
        for (Map<String, Object> port : t.get("ports")) {
            try {
                double lat = Double.parseDouble(s(port, "latitude")), lon = Double.parseDouble(s(port, "longitude"));
                cands.add(new Object[]{s(port, "name"), lat, lon, "港口"});
                cands.add(new Object[]{s(port, "subname"), lat, lon, "港口"});
            } catch (NumberFormatException e) {
                // a port without numeric coordinates can't be geocoded
            }
        }
        Object[] best = null;
        for (Object[] c : cands) {
            String k = (String) c[0];
            if (k.isEmpty()) continue;
            if (k.equals(q)) { best = c; break; }
            if (q.contains(k) && (best == null || k.length() > ((String) best[0]).length())) best = c;
        }
        if (best == null) for (Object[] c : cands) if (((String) c[0]).contains(q)) { best = c; break; }
        if (best == null) return null;
        return map("lat", best[1], "lon", best[2], "level", best[3], "keyWord", q);
    }

    public synchronized Object geocoder(String method, Map<String, String> p) {
        if ("address_to_gps".equals(method)) {
            Map<String, Object> loc = geocode(p.get("address"));
            return loc == null ? map("status", "101", "msg", "结果为空") : map("status", "0", "msg", "ok", "location", loc);
        }
        if ("gps_to_address".equals(method)) {
            double lat, lon;
            try {
                lat = Double.parseDouble(p.get("lat"));
                lon = Double.parseDouble(p.get("lon"));
            } catch (RuntimeException e) {
                return map("status", "1", "msg", "参数错误");
            }
            Map<String, Object> best = null;
            double bestD = Double.MAX_VALUE;
            for (Map<String, Object> pl : t.get("places")) {
                double dy = ((Number) pl.get("lat")).doubleValue() - lat, dx = ((Number) pl.get("lon")).doubleValue() - lon;
                if (dy * dy + dx * dx < bestD) { bestD = dy * dy + dx * dx; best = pl; }
            }
            if (best == null) return map("status", "101", "msg", "结果为空");
            Map<String, Object> comp = map("nation", "中国", "province", s(best, "province"), "city", s(best, "city"),
                    "county", s(best, "county"), "address", s(best, "name"), "road", "道路".equals(s(best, "level")) ? s(best, "name") : "");
            return map("status", "0", "msg", "ok", "result", map("formatted_address", s(best, "address"),
                    "location", map("lat", lat, "lon", lon), "addressComponent", comp));
        }
        return null;
    }

    // ---------------------------------------------------------------- endpoints

    /** The response body of method, or null when there is no such method. */
    public synchronized Object handle(String m, Map<String, String> p, Map<String, Part> up) {
        switch (m) {
            // ---- ports
            case "gkmt_list":
            case "gkmt_Pagelist": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> r : t.get("ports"))
                    if (has(r, p.get("keys"), "name", "subname", "sf", "city", "bz1")) l.add(r);
                if (m.equals("gkmt_list")) return ok("ok", copies(page(l, Map.of(), Integer.MAX_VALUE)));
                return ok("ok", copies(page(l, p, 20)));
            }
            case "gkmt_info": {
                Map<String, Object> r = find("ports", "id", p.get("id"));
                if (r == null) return fail("港口不存在", null);
                r.put("click", n(r.get("click")) + 1);
                return ok("ok", portInfo(r));
            }
            case "gkmtgl_list": {
                if (n(p.get("uid")) < 0) return fail("请先登录", new ArrayList<>());
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> r : t.get("ports")) if (owns(r, p)) l.add(r);
                return ok("ok", copies(page(l, p, 20)));
            }
            case "gkmtgl_zx_list": {
                if (n(p.get("uid")) < 0) return fail("请先登录", new ArrayList<>());
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> r : t.get("news"))
                    if (owns(r, p) && (!p.containsKey("gkid") || n(r.get("gkid")) == n(p.get("gkid")))) l.add(r);
                List<Object> out = new ArrayList<>();
                for (Object o : page(l, p, 20)) out.add(newsView(castMap(o)));
                return ok("ok", out);
            }
            case "gkmtgl_info": {
                Map<String, Object> r = find("ports", "id", p.get("id"));
                if (!owns(r, p)) return fail("港口不存在或无权操作", null);
                return ok("ok", copy(r));
            }
            case "gkmtupdate_info": {
                Map<String, Object> r;
                if (n(p.get("id")) <= 0) {
                    if (user(p.get("uid")) == null) return fail("请先登录", null);
                    r = map("id", nextId++, "uid", n(p.get("uid")));
                    for (String f : PORT_FIELDS) r.put(f, "");
                    r.putAll(map("idate", now(), "click", 0L, "iSCheck", 0L, "imglist", new ArrayList<>()));
                    t.get("ports").add(r);
                } else {
                    r = find("ports", "id", p.get("id"));
                    if (!owns(r, p)) return fail("港口不存在或无权操作", null);
                }
                for (String f : PORT_FIELDS) if (p.containsKey(f)) r.put(f, p.get(f));
                if (p.containsKey("busico")) r.put("busico_url", rel(p.get("busico")));
                if (p.containsKey("Base64Img_busico")) r.put("base64Img_busico", rel(p.get("Base64Img_busico")));
                if (p.containsKey("imglist")) r.put("imglist", images(p.get("imglist")));
                return ok("保存成功", s(r, "id"));
            }
            case "gkmtdelect_info": {
                Map<String, Object> r = find("ports", "id", p.get("id"));
                if (!owns(r, p)) return fail("港口不存在或无权操作", null);
                t.get("ports").remove(r);
                return ok("删除成功", null);
            }
            // ---- port news
            case "gkmtzx_Pagelist": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> r : t.get("news")) if (has(r, p.get("keys"), "title", "gkname", "ntxt")) l.add(r);
                List<Object> out = new ArrayList<>();
                for (Object o : page(l, p, 20)) out.add(newsView(castMap(o)));
                return ok("ok", out);
            }
            case "gkmtzx_info": {
                Map<String, Object> r = find("news", "id", p.get("id"));
                if (r == null) return fail("资讯不存在", null);
                r.put("clicks", n(r.get("clicks")) + 1);
                return ok("ok", newsView(r));
            }
            case "gkmtzxgl_info": {
                Map<String, Object> r = find("news", "id", p.get("id"));
                if (!owns(r, p)) return fail("资讯不存在或无权操作", null);
                return ok("ok", newsView(r));
            }
            case "gkmtzxupdate_info": {
                Map<String, Object> r;
                if (n(p.get("id")) <= 0) {
                    if (user(p.get("uid")) == null) return fail("请先登录", null);
                    r = map("id", nextId++, "gkid", 0L, "uid", n(p.get("uid")));
                    for (String f : NEWS_FIELDS) r.put(f, "");
                    r.putAll(map("addtime", now(), "clicks", 0L, "iSCheck", 0L, "imglist", new ArrayList<>()));
                    t.get("news").add(r);
                } else {
                    r = find("news", "id", p.get("id"));
                    if (!owns(r, p)) return fail("资讯不存在或无权操作", null);
                }
                for (String f : NEWS_FIELDS) if (p.containsKey(f)) r.put(f, p.get(f));
                if (p.containsKey("gkid")) r.put("gkid", n(p.get("gkid")));
                Map<String, Object> port = find("ports", "id", r.get("gkid"));
                if (port != null && s(r, "gkname").isEmpty()) r.put("gkname", s(port, "name"));
                if (p.containsKey("imglist")) r.put("imglist", images(p.get("imglist")));
                return ok("保存成功", s(r, "id"));
            }
            case "gkmtzxdelect_info": {
                Map<String, Object> r = find("news", "id", p.get("id"));
                if (!owns(r, p)) return fail("资讯不存在或无权操作", null);
                t.get("news").remove(r);
                return ok("删除成功", null);
            }
            // ---- images
            case "ImageFromfile_add": {
                Part f = up.get("Filedata");
                if (f == null || f.data().length == 0) return fail("没有上传文件", null);
                Map<String, Object> img = keepFile(p.getOrDefault("Filename", "img_"), f.filename(), f.data(), p.get("uid"));
                return ok("上传成功", map("id", img.get("id"), "imgurl", img.get("url")));
            }
            case "Image_delete": {
                Map<String, Object> img = find("images", "id", p.get("id"));
                if (img == null) return fail("图片不存在", null);
                t.get("images").remove(img);
                files.remove(s(img, "name"));
                for (String tb : new String[]{"ports", "news"})
                    for (Map<String, Object> r : t.get(tb))
                        if (r.get("imglist") instanceof List)
                            ((List<?>) r.get("imglist")).removeIf(o -> n(castMap(o).get("id")) == n(img.get("id")));
                return ok("删除成功", null);
            }
            // ---- boats map
            case "get_cbda_map": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> pos : t.get("positions")) {
                    Map<String, Object> u = user(pos.get("userid"));
                    String name = u != null ? s(u, "name") : s(pos, "name");
                    l.add(map("id", n(pos.get("userid")), "Qylb", s(pos, "latitude"), "Qyxz", s(pos, "longitude"),
                            "phone", u != null ? s(u, "mobile") : s(pos, "mobile"), "name", name,
                            "xing", name.isEmpty() ? "" : name.substring(0, 1), "Ygrs", s(pos, "ptime")));
                }
                return ok("ok", BackendServer.aes(Json.write(l)));
            }
            case "location_upload": {
                if (user(p.get("userid")) == null) return fail("用户不存在", null);
                Map<String, Object> pos = find("positions", "userid", p.get("userid"));
                if (pos == null) t.get("positions").add(pos = map("userid", n(p.get("userid"))));
                pos.putAll(map("latitude", p.getOrDefault("latitude", ""), "longitude", p.getOrDefault("longitude", ""),
                        "address", p.getOrDefault("address", ""), "ptime", now()));
                return ok("上传成功", null);
            }
            // ---- rank map, goods and boats (ApiUrls, unsigned)
            case "rank_map": {
                boolean goods = "hw".equals(p.get("type"));
                String pf = goods ? "CFPrivince" : "Privince", cf = goods ? "CFCity" : "city";
                Map<String, Map<String, Integer>> byProv = new LinkedHashMap<>();
                for (Map<String, Object> r : t.get(goods ? "goods" : "boats"))
                    byProv.computeIfAbsent(s(r, pf), k -> new LinkedHashMap<>()).merge(s(r, cf), 1, Integer::sum);
                List<Object> out = new ArrayList<>();
                for (Map.Entry<String, Map<String, Integer>> e : byProv.entrySet()) {
                    List<Object> cities = new ArrayList<>();
                    int total = 0;
                    for (Map.Entry<String, Integer> c : e.getValue().entrySet()) {
                        total += c.getValue();
                        Map<String, Object> loc = geocode(c.getKey());
                        if (loc == null) continue;
                        cities.add(map("portname", c.getKey(), "kccount", goods ? 0 : c.getValue(), "hwcount", goods ? c.getValue() : 0,
                                "latitude", loc.get("lat"), "longitude", loc.get("lon")));
                    }
                    out.add(map("message", "ok", "result", map("province", e.getKey(), "totalcount", total,
                            "citylist", map("list", cities))));
                }
                return out;
            }
            case "goods_list":
            case "boats_list": {
                boolean goods = m.equals("goods_list");
                String city = p.getOrDefault("city", ""), szg = p.getOrDefault("szg", "");
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> r : t.get(goods ? "goods" : "boats")) {
                    boolean all = city.isEmpty() && szg.isEmpty();
                    if (all || (goods ? s(r, "CFCity").equals(city) || s(r, "CFCity").equals(szg)
                            : s(r, "city").equals(city) || s(r, "szg").equals(szg))) l.add(r);
                }
                int pageNo = num(p, "pageno", 1);
                List<Object> rows = page(l, Map.of("pageIndex", "" + pageNo, "pageSize", "" + LIST_PAGE), LIST_PAGE);
                if (rows.isEmpty()) return map("message", "W001");
                List<Object> out = new ArrayList<>();
                for (int i = 0; i < rows.size(); i++) out.add(tradeView(castMap(rows.get(i)), (pageNo - 1) * LIST_PAGE + i + 1));
                return map("message", "ok", "list", out);
            }
            case "goods_info":
            case "boat_info": {
                Map<String, Object> r = find(m.equals("goods_info") ? "goods" : "boats", "id", p.get("id"));
                if (r == null) return fail("信息不存在", null);
                r.put("hits", n(r.get("hits")) + 1);
                return ok("ok", tradeView(r, 1));
            }
            case "boat_record_list": {
                Map<Long, Object> ships = new LinkedHashMap<>();
                for (Map<String, Object> b : t.get("boats"))
                    if (n(b.get("userid")) == n(p.get("userid")) && !ships.containsKey(n(b.get("boatid"))))
                        ships.put(n(b.get("boatid")), map("boatid", s(b, "boatid"), "name", s(b, "ch"), "cx", s(b, "cx"),
                                "ton", s(b, "ton"), "CB_Photo", s(b, "CB_Photo")));
                return ok("ok", new ArrayList<>(ships.values()));
            }
            case "port_names": {
                Set<String> names = new LinkedHashSet<>();
                for (Map<String, Object> r : t.get("ports")) if (has(r, p.get("keys"), "name")) names.add(s(r, "name"));
                return ok("ok", new ArrayList<>(names));
            }
            // ---- users
            case "get_basic":
            case "user_basic_info": {
                Map<String, Object> u = userByAid(p);
                if (u == null) return noUser();
                Map<String, Object> d = map("userid", u.get("userid"), "gs", s(u, "bei9"), "lx", s(u, "lx"), "name", s(u, "name"),
                        "certstatus", certStatus(u.get("userid")), "mobile", s(u, "mobile"), "sf", s(u, "province"),
                        "city", s(u, "city"), "qymc", s(u, "bei8"), "sortid", s(u, "bei12"), "cimg", s(u, "cimg"), "qyjj", s(u, "qyjj"));
                List<Object> list = new ArrayList<>();
                list.add(d);
                return map("message", "ok", "bcyhxx", map("list", list));
            }
            case "user_upload_image": {
                Map<String, Object> u = userByToken(p.get("token"));
                if (u == null) return noUser();
                Part f = up.get("file1");
                if (f == null || f.data().length == 0) return map("message", "E_NO_FILE", "errorinfo", "没有上传文件");
                return map("message", "ok", "fname", keepFile("user_" + s(u, "userid") + "_", f.filename(), f.data(), u.get("userid")).get("name"));
            }
            case "user_update_info": {
                Map<String, Object> u = userByToken(p.get("token"));
                if (u == null) return noUser();
                String[][] to = {{"name", "name"}, {"mobile", "mobile"}, {"province", "province"}, {"city", "city"}, {"lx", "lx"},
                        {"qymc", "bei8"}, {"qyjj", "qyjj"}, {"hy", "bei12"}, {"gender", "bei5"}, {"email", "bei7"}};
                for (String[] k : to) if (p.containsKey(k[0])) u.put(k[1], p.get(k[0]));
                if (p.containsKey("cimg") && !p.get("cimg").isEmpty()) u.put("cimg", p.get("cimg").contains("/upload/") ? rel(p.get("cimg")) : "/upload/" + p.get("cimg"));
                String kind = s(u, "bei8").isEmpty() ? "个人" : "公司";
                u.put("bei6", kind);
                u.put("bei9", kind);
                return map("message", "ok");
            }
            case "user_login": {
                Map<String, Object> u = null;
                for (Map<String, Object> x : t.get("users"))
                    if (!p.getOrDefault("account", "").isEmpty() && (p.get("account").equals(s(x, "account")) || p.get("account").equals(s(x, "mobile")))) u = x;
                if (u == null) return fail("账号不存在", null);
                if (!s(u, "password").equals(p.get("password"))) return fail("密码错误", null);
                return ok("登录成功", copy(u));
            }
            case "user_info": {
                Map<String, Object> u = user(p.get("userid"));
                if (u == null) return fail("用户不存在", null);
                return ok("ok", map("userid", u.get("userid"), "name", s(u, "name"), "mobile", s(u, "mobile"), "compName", s(u, "bei8"),
                        "qymc", s(u, "bei8"), "province", s(u, "province"), "city", s(u, "city"), "bei9", s(u, "bei9"),
                        "kind", s(u, "bei9"), "lx", s(u, "lx"), "hy", s(u, "bei12"), "qyjj", s(u, "qyjj"), "icon", s(u, "icon"),
                        "certstatus", certStatus(u.get("userid"))));
            }
            case "friend_add": {
                if (user(p.get("userid")) == null) return fail("用户不存在", null);
                t.get("friends").add(map("id", nextId++, "userid", n(p.get("userid")), "fromid", n(p.get("fromid")),
                        "from", p.getOrDefault("from", ""), "time", now()));
                return ok("好友申请已发送", null);
            }
            case "smer_info": {
                Map<String, Object> r = find("smer", "userid", p.get("userid"));
                return ok("ok", r == null ? null : copy(r));
            }
            case "user_smer_update_new": {
                if (user(p.get("userid")) == null) return fail("用户不存在", null);
                Map<String, Object> r = find("smer", "userid", p.get("userid"));
                if (r != null && n(r.get("shtag")) == 1) return fail("已认证成功，不能修改", null);
                if (r == null) t.get("smer").add(r = map("id", nextId++, "userid", n(p.get("userid")), "cardico4", ""));
                r.putAll(map("name", p.getOrDefault("name", ""), "phone", p.getOrDefault("phone", ""), "card", p.getOrDefault("card", ""),
                        "compName", p.getOrDefault("comp", ""), "shtag", 3L));
                if (!p.getOrDefault("Base64Img4", "").isEmpty()) {
                    byte[] data = Base64.getMimeDecoder().decode(p.get("Base64Img4").replace(' ', '+'));
                    r.put("cardico4", keepFile("smer_" + n(p.get("userid")) + "_", "x.jpg", data, p.get("userid")).get("url"));
                } else if (p.containsKey("cardico4")) {
                    r.put("cardico4", rel(p.get("cardico4")));
                }
                return ok("提交成功，请等待审核", new ArrayList<>());
            }
            case "config_info": {
                Object text = config.get(p.getOrDefault("key", ""));
                return text == null ? fail("没有该配置", null) : ok("ok", text.toString());
            }
            case "phone_code": {
                String mobile = p.getOrDefault("mobile", "");
                if (!mobile.matches("1\\d{10}")) return fail("手机号码格式不正确", null);
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, code);
                return ok("验证码已发送", null);
            }
            case "phone_update": {
                Map<String, Object> u = user(p.get("userid"));
                if (u == null) return fail("用户不存在", null);
                String mobile = p.getOrDefault("mobile", "");
                if (!codes.containsKey(mobile) || !codes.get(mobile).equals(p.get("code"))) return fail("验证码错误", null);
                codes.remove(mobile);
                u.put("mobile", mobile);
                return ok("修改成功", null);
            }
            default:
                return null;
        }
    }
}
