// Stands in, on this machine, for the app's backend (and the map API's geocoder): this is its
// in-memory state, seeded from stubs/backend/seed.json and changed by the requests the app sends.
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Catalogue (cities, storehouses, community heads, categories, products, banners, coupons) and the
 * members' data (tokens, carts, addresses, orders, refunds, balances, coupons, uploads).
 */
public class State {

    /** The server's own address, for the image and page URLs it hands out. */
    static String BASE = "http://127.0.0.1:8089/";
    final SecureRandom random = new SecureRandom();

    // ---- catalogue ----

    static class District {
        String adcode, name, street;
        double lat, lng;
        City city;
    }

    static class City {
        String adcode, cityCode, name, province, provinceCode, pinyin;
        boolean ifEnter;
        List<District> districts = new ArrayList<>();
    }

    static class Storehouse {
        int code, expressType, deliveryFee, pickDays;
        String name, cityAdcode;
        List<String> provinceCodes = new ArrayList<>();
    }

    static class Head {
        int id, storehouseCode, photo;
        String name, communityName, address, mobile;
        double lat, lng;
    }

    static class Category {
        String code, name, shortName;
        List<String[]> middle = new ArrayList<>();
    }

    static class Product {
        int id, price, refPrice, stock, sales, photo, commission, rebate, limitOrder, limitUser;
        String name, description, spec, big, middle, label;
        List<Integer> storehouses = new ArrayList<>();
        List<Integer> boughtBy = new ArrayList<>();
    }

    static class Seckill {
        int goodsId, price, stock;
        long start, end;
    }

    static class Banner {
        int id, bannerType, photo;
        String name, htmlUrl;
        List<Integer> groups = new ArrayList<>(); // activityType: 0 top, 1 classify, 2/3/10 adverts, 4 search
        List<Integer> goods = new ArrayList<>();
    }

    static class CouponTpl {
        int id, amount, condition, days;
        String name, annotation;
        boolean allGoods;
        List<Integer> goods = new ArrayList<>();
    }

    final List<City> cities = new ArrayList<>();
    final List<District> districts = new ArrayList<>();
    final Map<Integer, Storehouse> storehouses = new LinkedHashMap<>();
    final Map<Integer, Head> heads = new LinkedHashMap<>();
    final List<Category> categories = new ArrayList<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final List<Seckill> seckills = new ArrayList<>();
    final List<Integer> recommended = new ArrayList<>();
    final List<String> searchHot = new ArrayList<>();
    final List<Banner> banners = new ArrayList<>();
    final Map<Integer, CouponTpl> couponTpls = new LinkedHashMap<>();
    JSONObject seed;

    // ---- members and their data ----

    static class CartLine {
        int goodsId, storehouseCode, num;
        long addedAt;
    }

    static class Address {
        int id;
        String linkmanName, mobile, provinceName, cityName, districtName, address, roomNumber, adcode;
        String latitude, longitude;
        boolean ifDefault;
    }

    static class OwnedCoupon {
        int serial;
        CouponTpl tpl;
        long getDate, expDate;
        boolean consumed, reminded;
        long consumeTime;
        String orderId;
    }

    static class Ledger {
        int type; // 1 rebate, 2 commission, 3 spend, 4 withdraw, 5 refund
        long amount; // fen, negative = out
        long time;
        String title;
    }

    static class Member {
        int id;
        String mobile, nickname, photo, invitationCode, wxOpenId;
        boolean sex = true;
        int level = 1;
        int recommendMemberId;
        long recommendTime, createdAt;
        long balance;
        long withdrawing;
        int withdrawCount;
        boolean upgradeNotified;
        int lastHeadId;
        int logins;
        String realName, idNumber, alipayAcc, contractMobile;
        boolean contractSigned;
        final List<Integer> fans = new ArrayList<>();
        final Map<String, CartLine> cart = new LinkedHashMap<>();
        final List<Address> addresses = new ArrayList<>();
        final List<OwnedCoupon> coupons = new ArrayList<>();
        final List<Ledger> ledger = new ArrayList<>();
        final List<String> searches = new ArrayList<>();
        final List<Integer> recentHeads = new ArrayList<>();
        JSONObject headApply;
    }

    static class OrderLine {
        int goodsId, storehouseCode, num, price, returnNum;
        boolean seckill;
        String name, description, photo;
    }

    static class Order {
        String id, payOrderId, pickNumber, annotation, expressId, expressCompanyName;
        int memberId, status, payType, expressType, buyType, headId;
        long createdAt, paidAt, doneAt, cancelledAt, expiresAt;
        long goodsAmount, deliveryFee, redpaperAmount, balanceUsed;
        int redpaperSerial;
        String takeName, takeMobile;
        Address address; // snapshot, express orders
        int storehouseCode;
        final List<OrderLine> lines = new ArrayList<>();
        Refund refund;
        boolean deleted;

        long total() {
            return goodsAmount + deliveryFee - redpaperAmount;
        }

        long toPay() {
            return total() - balanceUsed;
        }
    }

    static class Refund {
        String id, orderId, cause, description, returnExpressId, returnExpressCompanyId;
        int returnType; // 1 money only, 2 goods and money
        int status; // 30 applied, 31 approved, 32 refused, 9 refunded
        long amount, askTime, returnTime;
        List<String> photos = new ArrayList<>();
        Map<Integer, Integer> goods = new LinkedHashMap<>();
    }

    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> wxTokens = new HashMap<>(); // wx token -> open id
    final Map<String, String> pendingBinds = new HashMap<>(); // open id -> mobile waiting for the inviter choice
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    int nextMemberId = 100001;
    int nextAddressId = 1;
    int nextSerial = 700001;
    int nextOrder = 1;
    int nextUpload = 1;

    // ---- loading ----

    static State load() throws IOException {
        State s = new State();
        s.seed = JSON.parseObject(new String(Files.readAllBytes(seedFile()), StandardCharsets.UTF_8));
        s.fill();
        return s;
    }

    /** -Dbackend.seed, else stubs/backend/seed.json from the working directory or one above it. */
    private static Path seedFile() throws IOException {
        String p = System.getProperty("backend.seed");
        if (p != null) {
            return Paths.get(p);
        }
        Path dir = Paths.get("").toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/backend/seed.json");
            if (Files.exists(f)) {
                return f;
            }
        }
        throw new IOException("stubs/backend/seed.json not found from " + dir);
    }

    private void fill() {
        for (Object o : seed.getJSONArray("cities")) {
            JSONObject j = (JSONObject) o;
            City c = new City();
            c.adcode = j.getString("adcode");
            c.cityCode = j.getString("cityCode");
            c.name = j.getString("name");
            c.province = j.getString("province");
            c.provinceCode = j.getString("provinceCode");
            c.pinyin = j.getString("pinyin");
            c.ifEnter = j.getBooleanValue("ifEnter");
            for (Object x : j.getJSONArray("districts")) {
                JSONObject dj = (JSONObject) x;
                District d = new District();
                d.adcode = dj.getString("adcode");
                d.name = dj.getString("name");
                d.street = dj.getString("street");
                d.lat = dj.getDoubleValue("lat");
                d.lng = dj.getDoubleValue("lng");
                d.city = c;
                c.districts.add(d);
                districts.add(d);
            }
            cities.add(c);
        }
        for (Object o : seed.getJSONArray("storehouses")) {
            JSONObject j = (JSONObject) o;
            Storehouse s = new Storehouse();
            s.code = j.getIntValue("code");
            s.name = j.getString("name");
            s.cityAdcode = j.getString("cityAdcode");
            s.expressType = j.getIntValue("expressType");
            s.deliveryFee = j.getIntValue("deliveryFee");
            s.pickDays = j.getIntValue("pickDays");
            s.provinceCodes.addAll(j.getJSONArray("provinceCodes").toJavaList(String.class));
            storehouses.put(s.code, s);
        }
        for (Object o : seed.getJSONArray("heads")) {
            JSONObject j = (JSONObject) o;
            Head h = new Head();
            h.id = j.getIntValue("id");
            h.name = j.getString("name");
            h.communityName = j.getString("communityName");
            h.address = j.getString("address");
            h.mobile = j.getString("mobile");
            h.lat = j.getDoubleValue("lat");
            h.lng = j.getDoubleValue("lng");
            h.storehouseCode = j.getIntValue("storehouseCode");
            h.photo = j.getIntValue("photo");
            heads.put(h.id, h);
        }
        for (Object o : seed.getJSONArray("categories")) {
            JSONObject j = (JSONObject) o;
            Category c = new Category();
            c.code = j.getString("code");
            c.name = j.getString("name");
            c.shortName = j.getString("shortName");
            for (Object x : j.getJSONArray("middle")) {
                JSONObject m = (JSONObject) x;
                c.middle.add(new String[]{m.getString("code"), m.getString("name")});
            }
            categories.add(c);
        }
        for (Object o : seed.getJSONArray("products")) {
            JSONObject j = (JSONObject) o;
            Product p = new Product();
            p.id = j.getIntValue("id");
            p.name = j.getString("name");
            p.description = j.getString("description");
            p.spec = j.getString("spec");
            p.big = j.getString("big");
            p.middle = j.getString("middle");
            p.price = j.getIntValue("price");
            p.refPrice = j.getIntValue("refPrice");
            p.stock = j.getIntValue("stock");
            p.sales = j.getIntValue("sales");
            p.photo = j.getIntValue("photo");
            p.commission = j.getIntValue("commission");
            p.rebate = j.getIntValue("rebate");
            p.limitOrder = j.getIntValue("limitOrder");
            p.limitUser = j.getIntValue("limitUser");
            p.label = j.getString("label");
            p.storehouses.addAll(j.getJSONArray("storehouses").toJavaList(Integer.class));
            products.put(p.id, p);
        }
        long now = System.currentTimeMillis();
        for (Object o : seed.getJSONArray("seckill")) {
            JSONObject j = (JSONObject) o;
            Seckill k = new Seckill();
            k.goodsId = j.getIntValue("goodsId");
            k.price = j.getIntValue("price");
            k.stock = j.getIntValue("stock");
            k.start = now + j.getLongValue("startMinutes") * 60000L;
            k.end = now + j.getLongValue("endMinutes") * 60000L;
            seckills.add(k);
        }
        recommended.addAll(seed.getJSONArray("recommended").toJavaList(Integer.class));
        searchHot.addAll(seed.getJSONArray("searchHot").toJavaList(String.class));
        for (Object o : seed.getJSONArray("banners")) {
            JSONObject j = (JSONObject) o;
            Banner b = new Banner();
            b.id = j.getIntValue("id");
            b.name = j.getString("name");
            b.bannerType = j.getIntValue("bannerType");
            b.groups.addAll(j.getJSONArray("groups").toJavaList(Integer.class));
            b.photo = j.getIntValue("photo");
            b.htmlUrl = j.getString("htmlUrl");
            b.goods.addAll(j.getJSONArray("goods").toJavaList(Integer.class));
            banners.add(b);
        }
        for (Object o : seed.getJSONArray("coupons")) {
            JSONObject j = (JSONObject) o;
            CouponTpl c = new CouponTpl();
            c.id = j.getIntValue("id");
            c.name = j.getString("name");
            c.amount = j.getIntValue("amount");
            c.condition = j.getIntValue("condition");
            c.allGoods = j.getBooleanValue("allGoods");
            c.days = j.getIntValue("days");
            c.annotation = j.getString("annotation");
            c.goods.addAll(j.getJSONArray("goods").toJavaList(Integer.class));
            couponTpls.put(c.id, c);
        }
    }

    // ---- lookups ----

    static String img(int n) {
        return BASE + "img/" + n + ".png";
    }

    /** A seed parameter value; "img:N" stands for the generated image N. */
    String param(String key) {
        String v = seed.getJSONObject("params").getString(key);
        return v != null && v.startsWith("img:") ? img(Integer.parseInt(v.substring(4))) : v;
    }

    Member memberByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : members.get(id);
    }

    Member memberByMobile(String mobile) {
        for (Member m : members.values()) {
            if (mobile != null && mobile.equals(m.mobile)) {
                return m;
            }
        }
        return null;
    }

    Member memberByInvitation(String code) {
        for (Member m : members.values()) {
            if (code != null && code.equalsIgnoreCase(m.invitationCode)) {
                return m;
            }
        }
        return null;
    }

    Member memberByOpenId(String openId) {
        for (Member m : members.values()) {
            if (openId != null && openId.equals(m.wxOpenId)) {
                return m;
            }
        }
        return null;
    }

    /** A new member with the seed's welcome balance and coupons. */
    Member newMember(String mobile) {
        Member m = new Member();
        m.id = nextMemberId++;
        m.mobile = mobile;
        m.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        m.photo = img(50 + m.id % 10);
        // Six characters, as the invitation screen takes a code of that length (36^5 has six digits).
        m.invitationCode = Integer.toString(60466176 + m.id * 7919, 36).toUpperCase();
        m.createdAt = System.currentTimeMillis();
        JSONObject nm = seed.getJSONObject("newMember");
        m.balance = nm.getLongValue("balance");
        if (m.balance > 0) {
            addLedger(m, 1, m.balance, "新人奖励");
        }
        for (Integer c : nm.getJSONArray("coupons").toJavaList(Integer.class)) {
            giveCoupon(m, couponTpls.get(c));
        }
        members.put(m.id, m);
        return m;
    }

    String issueToken(Member m) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        tokens.put(sb.toString(), m.id);
        return sb.toString();
    }

    void giveCoupon(Member m, CouponTpl tpl) {
        OwnedCoupon c = new OwnedCoupon();
        c.serial = nextSerial++;
        c.tpl = tpl;
        c.getDate = System.currentTimeMillis();
        c.expDate = c.getDate + tpl.days * 86400000L;
        m.coupons.add(c);
    }

    void addLedger(Member m, int type, long amount, String title) {
        Ledger l = new Ledger();
        l.type = type;
        l.amount = amount;
        l.time = System.currentTimeMillis();
        l.title = title;
        m.ledger.add(0, l);
    }

    Product product(Object id) {
        int i = BackendServer.intOf(id, -1);
        return products.get(i);
    }

    Seckill seckillOf(int goodsId) {
        long now = System.currentTimeMillis();
        for (Seckill k : seckills) {
            if (k.goodsId == goodsId && k.start <= now && now < k.end && k.stock > 0) {
                return k;
            }
        }
        return null;
    }

    /** The price a member pays now: the seckill price while one runs, else the sale price. */
    int priceOf(Product p) {
        Seckill k = seckillOf(p.id);
        return k == null ? p.price : k.price;
    }

    City cityByAdcode(String adcode) {
        if (adcode == null || adcode.length() < 4) {
            return null;
        }
        for (City c : cities) {
            if (c.adcode.equals(adcode)) {
                return c;
            }
        }
        // A district or county adcode belongs to the city with the same first four digits; a
        // province code to that province's first city.
        for (City c : cities) {
            if (c.adcode.substring(0, 4).equals(adcode.substring(0, 4))) {
                return c;
            }
        }
        for (City c : cities) {
            if (c.provinceCode.equals(adcode)) {
                return c;
            }
        }
        return null;
    }

    City cityByName(String name) {
        if (name == null) {
            return null;
        }
        for (City c : cities) {
            if (c.name.equals(name) || c.name.startsWith(name) || name.startsWith(c.name.replace("市", ""))) {
                return c;
            }
        }
        return null;
    }

    District nearestDistrict(double lat, double lng) {
        District best = null;
        double bd = Double.MAX_VALUE;
        for (District d : districts) {
            double x = distance(lat, lng, d.lat, d.lng);
            if (x < bd) {
                bd = x;
                best = d;
            }
        }
        return best;
    }

    /** The storehouses that serve a point: its province's city storehouses and nationwide ones. */
    List<Integer> storehousesFor(String provinceCode) {
        List<Integer> l = new ArrayList<>();
        for (Storehouse s : storehouses.values()) {
            if (provinceCode != null && s.provinceCodes.contains(provinceCode)) {
                l.add(s.code);
            }
        }
        return l;
    }

    /** Meters between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** The distance in kilometres as a plain number ("0.85"), which the app formats itself. */
    static String distanceText(double meters) {
        return String.format(java.util.Locale.ROOT, "%.3f", meters / 1000);
    }

    static double parseD(String s, double def) {
        try {
            return s == null || s.isEmpty() ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    String newOrderId() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", nextOrder++);
    }

    String code6() {
        return String.format("%06d", random.nextInt(1000000));
    }

    static JSONArray arr(List<?> l) {
        JSONArray a = new JSONArray();
        a.addAll(l);
        return a;
    }
}
