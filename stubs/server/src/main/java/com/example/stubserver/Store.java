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

    final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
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
            tables.put(k, l);
        }
        config = seed.get("config") instanceof Map ? (Map<String, Object>) seed.get("config") : new LinkedHashMap<>();
        // Each seeded image record gets a generated 8×8 one-colour PNG as its file, not a real
        // picture. The colour comes from the name's hashCode, and /upload/<name> serves these
        // bytes.
        for (Map<String, Object> img : tables.get("images")) files.put(str(img, "name"), png(str(img, "name").hashCode()));
    }

    public List<Map<String, Object>> table(String name) {
        return tables.get(name);
    }

    // ---------------------------------------------------------------- helpers

    static String str(Map<String, ?> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? "" : v.toString();
    }

    static long toLong(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return Long.parseLong(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static int num(Map<String, String> p, String k, int def) {
        long v = toLong(p.get(k));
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
        for (String f : fields) if (str(rec, f).toLowerCase().contains(k)) return true;
        return false;
    }

    Map<String, Object> find(String table, String idKey, Object id) {
        long x = toLong(id);
        for (Map<String, Object> r : tables.get(table)) if (toLong(r.get(idKey)) == x) return r;
        return null;
    }

    Map<String, Object> user(Object userid) {
        return find("users", "userid", userid);
    }

    static boolean owns(Map<String, Object> rec, Map<String, String> p) {
        return rec != null && toLong(p.get("uid")) >= 0 && toLong(rec.get("uid")) == toLong(p.get("uid"));
    }

    /** Newest first (id descending), then the page pageIndex/pageSize (1-based). */
    static List<Object> page(List<Map<String, Object>> l, Map<String, String> p, int defSize) {
        List<Map<String, Object>> sorted = new ArrayList<>(l);
        sorted.sort((a, b) -> Long.compare(toLong(b.get("id")), toLong(a.get("id"))));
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
        Map<String, Object> img = map("id", id, "uid", toLong(uid), "name", name, "url", "/upload/" + name);
        tables.get("images").add(img);
        return img;
    }

    /** Parses the imglist JSON the publish forms send ([{id,url,base64Img}]) into stored entries. */
    List<Object> images(String json) {
        List<Object> out = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) return out;
        for (Object o : (List<?>) Json.parse(json)) {
            Map<String, Object> e = castMap(o);
            Map<String, Object> img = find("images", "id", e.get("id"));
            String url = img != null ? str(img, "url") : rel(str(e, "imgurl"));
            if (url.isEmpty()) continue;
            out.add(map("id", img != null ? toLong(img.get("id")) : Math.max(0, toLong(e.get("id"))), "imgurl", url, "base64Img", url));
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
        c.put("uname", str(owner, "name"));
        c.put("mobile", str(owner, "mobile"));
        c.put("icon", str(owner, "icon"));
        int zx = 0;
        for (Map<String, Object> nw : tables.get("news")) if (toLong(nw.get("gkid")) == toLong(port.get("id"))) zx++;
        c.put("zxnum", zx);
        c.put("oicq_url", str(port, "busico_url"));
        return c;
    }

    static Map<String, Object> newsView(Map<String, Object> news) {
        Map<String, Object> c = copy(news);
        c.put("mobile", str(news, "umodile"));
        return c;
    }

    /** GoodsBean / BoatBeans: ids as strings, the row number and the owner's name and mobile. */
    Map<String, Object> tradeView(Map<String, Object> rec, int row) {
        Map<String, Object> c = copy(rec);
        c.put("Row", String.valueOf(row));
        c.put("id", str(rec, "id"));
        if (rec.containsKey("boatid")) {
            c.put("boatid", str(rec, "boatid"));
            c.put("cpdw", str(rec, "ton"));
        }
        Map<String, Object> owner = user(rec.get("userid"));
        c.put("name", str(owner, "name"));
        c.put("mobile", str(owner, "mobile"));
        return c;
    }

    String certStatus(Object userid) {
        Map<String, Object> r = find("smer", "userid", userid);
        long tag = r == null ? 0 : toLong(r.get("shtag"));
        return tag == 1 ? "已认证" : tag == 2 ? "认证失败" : tag == 3 ? "审核中" : "未认证";
    }

    /** The user that aid (Base64 of userid+100) names, when token is that user's token. */
    Map<String, Object> userByAid(Map<String, String> p) {
        try {
            String id = new String(Base64.getMimeDecoder().decode(p.getOrDefault("aid", "").replace(' ', '+')), StandardCharsets.UTF_8);
            Map<String, Object> u = user(Long.parseLong(id.trim()) - 100);
            return u != null && str(u, "token").equals(p.get("token")) ? u : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    Map<String, Object> userByToken(String token) {
        for (Map<String, Object> u : tables.get("users")) if (token != null && !token.isEmpty() && token.equals(str(u, "token"))) return u;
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
        for (Map<String, Object> pl : tables.get("places")) {
            double lat = ((Number) pl.get("lat")).doubleValue(), lon = ((Number) pl.get("lon")).doubleValue();
            cands.add(new Object[]{str(pl, "name"), lat, lon, str(pl, "level")});
            cands.add(new Object[]{str(pl, "address"), lat, lon, str(pl, "level")});
        }
        for (Map<String, Object> port : tables.get("ports")) {
            try {
                double lat = Double.parseDouble(str(port, "latitude")), lon = Double.parseDouble(str(port, "longitude"));
                cands.add(new Object[]{str(port, "name"), lat, lon, "港口"});
                cands.add(new Object[]{str(port, "subname"), lat, lon, "港口"});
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
        // When no candidate lies inside the query, the first candidate that contains the query is
        // used, with places checked before ports. When none does, the result is null, which
        // address_to_gps reports as status 101.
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
            // Picks the seeded place nearest by squared difference in degrees, not by distance on
            // the earth. The reply echoes the asked lat and lon rather than the place's own. The
            // road field is filled only when the place's level is 道路.
            Map<String, Object> best = null;
            double bestD = Double.MAX_VALUE;
            for (Map<String, Object> pl : tables.get("places")) {
                double dy = ((Number) pl.get("lat")).doubleValue() - lat, dx = ((Number) pl.get("lon")).doubleValue() - lon;
                if (dy * dy + dx * dx < bestD) { bestD = dy * dy + dx * dx; best = pl; }
            }
            if (best == null) return map("status", "101", "msg", "结果为空");
            Map<String, Object> comp = map("nation", "中国", "province", str(best, "province"), "city", str(best, "city"),
                    "county", str(best, "county"), "address", str(best, "name"), "road", "道路".equals(str(best, "level")) ? str(best, "name") : "");
            return map("status", "0", "msg", "ok", "result", map("formatted_address", str(best, "address"),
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
                for (Map<String, Object> r : tables.get("ports"))
                    if (has(r, p.get("keys"), "name", "subname", "sf", "city", "bz1")) l.add(r);
                if (m.equals("gkmt_list")) return ok("ok", copies(page(l, Map.of(), Integer.MAX_VALUE)));
                return ok("ok", copies(page(l, p, 20)));
            }
            case "gkmt_info": {
                Map<String, Object> r = find("ports", "id", p.get("id"));
                if (r == null) return fail("港口不存在", null);
                r.put("click", toLong(r.get("click")) + 1);
                return ok("ok", portInfo(r));
            }
            case "gkmtgl_list": {
                if (toLong(p.get("uid")) < 0) return fail("请先登录", new ArrayList<>());
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> r : tables.get("ports")) if (owns(r, p)) l.add(r);
                return ok("ok", copies(page(l, p, 20)));
            }
            case "gkmtgl_zx_list": {
                if (toLong(p.get("uid")) < 0) return fail("请先登录", new ArrayList<>());
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> r : tables.get("news"))
                    if (owns(r, p) && (!p.containsKey("gkid") || toLong(r.get("gkid")) == toLong(p.get("gkid")))) l.add(r);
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
                if (toLong(p.get("id")) <= 0) {
                    if (user(p.get("uid")) == null) return fail("请先登录", null);
                    r = map("id", nextId++, "uid", toLong(p.get("uid")));
                    for (String f : PORT_FIELDS) r.put(f, "");
                    r.putAll(map("idate", now(), "click", 0L, "iSCheck", 0L, "imglist", new ArrayList<>()));
                    tables.get("ports").add(r);
                } else {
                    r = find("ports", "id", p.get("id"));
                    if (!owns(r, p)) return fail("港口不存在或无权操作", null);
                }
                for (String f : PORT_FIELDS) if (p.containsKey(f)) r.put(f, p.get(f));
                if (p.containsKey("busico")) r.put("busico_url", rel(p.get("busico")));
                if (p.containsKey("Base64Img_busico")) r.put("base64Img_busico", rel(p.get("Base64Img_busico")));
                if (p.containsKey("imglist")) r.put("imglist", images(p.get("imglist")));
                return ok("保存成功", str(r, "id"));
            }
            case "gkmtdelect_info": {
                Map<String, Object> r = find("ports", "id", p.get("id"));
                if (!owns(r, p)) return fail("港口不存在或无权操作", null);
                tables.get("ports").remove(r);
                return ok("删除成功", null);
            }
            // ---- port news
            case "gkmtzx_Pagelist": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> r : tables.get("news")) if (has(r, p.get("keys"), "title", "gkname", "ntxt")) l.add(r);
                List<Object> out = new ArrayList<>();
                for (Object o : page(l, p, 20)) out.add(newsView(castMap(o)));
                return ok("ok", out);
            }
            case "gkmtzx_info": {
                Map<String, Object> r = find("news", "id", p.get("id"));
                if (r == null) return fail("资讯不存在", null);
                r.put("clicks", toLong(r.get("clicks")) + 1);
                return ok("ok", newsView(r));
            }
            case "gkmtzxgl_info": {
                Map<String, Object> r = find("news", "id", p.get("id"));
                if (!owns(r, p)) return fail("资讯不存在或无权操作", null);
                return ok("ok", newsView(r));
            }
            case "gkmtzxupdate_info": {
                Map<String, Object> r;
                if (toLong(p.get("id")) <= 0) {
                    if (user(p.get("uid")) == null) return fail("请先登录", null);
                    r = map("id", nextId++, "gkid", 0L, "uid", toLong(p.get("uid")));
                    for (String f : NEWS_FIELDS) r.put(f, "");
                    r.putAll(map("addtime", now(), "clicks", 0L, "iSCheck", 0L, "imglist", new ArrayList<>()));
                    tables.get("news").add(r);
                } else {
                    r = find("news", "id", p.get("id"));
                    if (!owns(r, p)) return fail("资讯不存在或无权操作", null);
                }
                for (String f : NEWS_FIELDS) if (p.containsKey(f)) r.put(f, p.get(f));
                if (p.containsKey("gkid")) r.put("gkid", toLong(p.get("gkid")));
                Map<String, Object> port = find("ports", "id", r.get("gkid"));
                if (port != null && str(r, "gkname").isEmpty()) r.put("gkname", str(port, "name"));
                if (p.containsKey("imglist")) r.put("imglist", images(p.get("imglist")));
                return ok("保存成功", str(r, "id"));
            }
            case "gkmtzxdelect_info": {
                Map<String, Object> r = find("news", "id", p.get("id"));
                if (!owns(r, p)) return fail("资讯不存在或无权操作", null);
                tables.get("news").remove(r);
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
                tables.get("images").remove(img);
                files.remove(str(img, "name"));
                for (String tb : new String[]{"ports", "news"})
                    for (Map<String, Object> r : tables.get(tb))
                        if (r.get("imglist") instanceof List)
                            ((List<?>) r.get("imglist")).removeIf(o -> toLong(castMap(o).get("id")) == toLong(img.get("id")));
                return ok("删除成功", null);
            }
            // ---- boats map
            case "get_cbda_map": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> pos : tables.get("positions")) {
                    Map<String, Object> u = user(pos.get("userid"));
                    String name = u != null ? str(u, "name") : str(pos, "name");
                    l.add(map("id", toLong(pos.get("userid")), "Qylb", str(pos, "latitude"), "Qyxz", str(pos, "longitude"),
                            "phone", u != null ? str(u, "mobile") : str(pos, "mobile"), "name", name,
                            "xing", name.isEmpty() ? "" : name.substring(0, 1), "Ygrs", str(pos, "ptime")));
                }
                return ok("ok", BackendServer.aes(Json.write(l)));
            }
            case "location_upload": {
                if (user(p.get("userid")) == null) return fail("用户不存在", null);
                Map<String, Object> pos = find("positions", "userid", p.get("userid"));
                if (pos == null) tables.get("positions").add(pos = map("userid", toLong(p.get("userid"))));
                pos.putAll(map("latitude", p.getOrDefault("latitude", ""), "longitude", p.getOrDefault("longitude", ""),
                        "address", p.getOrDefault("address", ""), "ptime", now()));
                return ok("上传成功", null);
            }
            // ---- rank map, goods and boats (ApiUrls, unsigned)
            case "rank_map": {
                boolean goods = "hw".equals(p.get("type"));
                String pf = goods ? "CFPrivince" : "Privince", cf = goods ? "CFCity" : "city";
                Map<String, Map<String, Integer>> byProv = new LinkedHashMap<>();
                for (Map<String, Object> r : tables.get(goods ? "goods" : "boats"))
                    byProv.computeIfAbsent(str(r, pf), k -> new LinkedHashMap<>()).merge(str(r, cf), 1, Integer::sum);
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
                for (Map<String, Object> r : tables.get(goods ? "goods" : "boats")) {
                    boolean all = city.isEmpty() && szg.isEmpty();
                    if (all || (goods ? str(r, "CFCity").equals(city) || str(r, "CFCity").equals(szg)
                            : str(r, "city").equals(city) || str(r, "szg").equals(szg))) l.add(r);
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
                r.put("hits", toLong(r.get("hits")) + 1);
                return ok("ok", tradeView(r, 1));
            }
            case "boat_record_list": {
                Map<Long, Object> ships = new LinkedHashMap<>();
                for (Map<String, Object> b : tables.get("boats"))
                    if (toLong(b.get("userid")) == toLong(p.get("userid")) && !ships.containsKey(toLong(b.get("boatid"))))
                        ships.put(toLong(b.get("boatid")), map("boatid", str(b, "boatid"), "name", str(b, "ch"), "cx", str(b, "cx"),
                                "ton", str(b, "ton"), "CB_Photo", str(b, "CB_Photo")));
                return ok("ok", new ArrayList<>(ships.values()));
            }
            case "port_names": {
                Set<String> names = new LinkedHashSet<>();
                for (Map<String, Object> r : tables.get("ports")) if (has(r, p.get("keys"), "name")) names.add(str(r, "name"));
                return ok("ok", new ArrayList<>(names));
            }
            // ---- users
            case "get_basic":
            case "user_basic_info": {
                Map<String, Object> u = userByAid(p);
                if (u == null) return noUser();
                Map<String, Object> d = map("userid", u.get("userid"), "gs", str(u, "bei9"), "lx", str(u, "lx"), "name", str(u, "name"),
                        "certstatus", certStatus(u.get("userid")), "mobile", str(u, "mobile"), "sf", str(u, "province"),
                        "city", str(u, "city"), "qymc", str(u, "bei8"), "sortid", str(u, "bei12"), "cimg", str(u, "cimg"), "qyjj", str(u, "qyjj"));
                List<Object> list = new ArrayList<>();
                list.add(d);
                return map("message", "ok", "bcyhxx", map("list", list));
            }
            case "user_upload_image": {
                Map<String, Object> u = userByToken(p.get("token"));
                if (u == null) return noUser();
                Part f = up.get("file1");
                if (f == null || f.data().length == 0) return map("message", "E_NO_FILE", "errorinfo", "没有上传文件");
                return map("message", "ok", "fname", keepFile("user_" + str(u, "userid") + "_", f.filename(), f.data(), u.get("userid")).get("name"));
            }
            case "user_update_info": {
                Map<String, Object> u = userByToken(p.get("token"));
                if (u == null) return noUser();
                String[][] to = {{"name", "name"}, {"mobile", "mobile"}, {"province", "province"}, {"city", "city"}, {"lx", "lx"},
                        {"qymc", "bei8"}, {"qyjj", "qyjj"}, {"hy", "bei12"}, {"gender", "bei5"}, {"email", "bei7"}};
                for (String[] k : to) if (p.containsKey(k[0])) u.put(k[1], p.get(k[0]));
                if (p.containsKey("cimg") && !p.get("cimg").isEmpty()) u.put("cimg", p.get("cimg").contains("/upload/") ? rel(p.get("cimg")) : "/upload/" + p.get("cimg"));
                String kind = str(u, "bei8").isEmpty() ? "个人" : "公司";
                u.put("bei6", kind);
                u.put("bei9", kind);
                return map("message", "ok");
            }
            case "user_login": {
                Map<String, Object> u = null;
                for (Map<String, Object> x : tables.get("users"))
                    if (!p.getOrDefault("account", "").isEmpty() && (p.get("account").equals(str(x, "account")) || p.get("account").equals(str(x, "mobile")))) u = x;
                if (u == null) return fail("账号不存在", null);
                if (!str(u, "password").equals(p.get("password"))) return fail("密码错误", null);
                return ok("登录成功", copy(u));
            }
            case "user_info": {
                Map<String, Object> u = user(p.get("userid"));
                if (u == null) return fail("用户不存在", null);
                return ok("ok", map("userid", u.get("userid"), "name", str(u, "name"), "mobile", str(u, "mobile"), "compName", str(u, "bei8"),
                        "qymc", str(u, "bei8"), "province", str(u, "province"), "city", str(u, "city"), "bei9", str(u, "bei9"),
                        "kind", str(u, "bei9"), "lx", str(u, "lx"), "hy", str(u, "bei12"), "qyjj", str(u, "qyjj"), "icon", str(u, "icon"),
                        "certstatus", certStatus(u.get("userid"))));
            }
            case "friend_add": {
                if (user(p.get("userid")) == null) return fail("用户不存在", null);
                tables.get("friends").add(map("id", nextId++, "userid", toLong(p.get("userid")), "fromid", toLong(p.get("fromid")),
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
                if (r != null && toLong(r.get("shtag")) == 1) return fail("已认证成功，不能修改", null);
                if (r == null) tables.get("smer").add(r = map("id", nextId++, "userid", toLong(p.get("userid")), "cardico4", ""));
                r.putAll(map("name", p.getOrDefault("name", ""), "phone", p.getOrDefault("phone", ""), "card", p.getOrDefault("card", ""),
                        "compName", p.getOrDefault("comp", ""), "shtag", 3L));
                if (!p.getOrDefault("Base64Img4", "").isEmpty()) {
                    byte[] data = Base64.getMimeDecoder().decode(p.get("Base64Img4").replace(' ', '+'));
                    r.put("cardico4", keepFile("smer_" + toLong(p.get("userid")) + "_", "x.jpg", data, p.get("userid")).get("url"));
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
                // The reply says the code was sent, but nothing is sent. The six-digit code is
                // only kept in codes, where phone_update checks it and the /stub/last_code
                // endpoint returns it. A second request for the same mobile replaces the earlier
                // code.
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
