// Stands in, on this machine, for the app's backend (and the map API's geocoder): the public
// endpoints (catalogue, banners, search, cities, community heads, storehouses, system params, app
// update), the geocoder, the map SDK stand-in's questions and the images.
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static stubs.backend.BackendServer.Raw;
import static stubs.backend.BackendServer.Req;
import static stubs.backend.BackendServer.empty;
import static stubs.backend.BackendServer.intOf;
import static stubs.backend.BackendServer.page;
import static stubs.backend.BackendServer.pageOf;
import static stubs.backend.BackendServer.prefix;
import static stubs.backend.BackendServer.route;
import static stubs.backend.BackendServer.state;
import static stubs.backend.BackendServer.strings;
import static stubs.backend.BackendServer.yuan;

/**
 * Serves the app's catalogue, banner, search, city, pickup-head, storehouse, system-parameter and
 * update requests, plus a reverse geocoder, place search for the map client, generated PNG images,
 * simple HTML pages and stored uploads; register binds each path to its handler through route or
 * prefix. Handlers read the request body or query, look up the shared static state (products,
 * storehouses, heads, banners, seckill rounds, members, orders, districts) and answer with
 * insertion-ordered fastjson objects, throwing BackendServer.Fail for an unknown goods, banner or
 * city. The storehouse codes that codesOf takes from a body decide, through storehouseFor, which
 * products a list shows and from which storehouse. goods then builds the one product form that the
 * lists and the detail page share.
 */
class CatalogHandlers {

    static void register() {
        route("public/module/update/get", CatalogHandlers::apkInfo);
        route("public/params/get", CatalogHandlers::systemParams);
        route("public/city/info", CatalogHandlers::cityInfo);
        route("public/storehouse/nearby", CatalogHandlers::storehousesNearby);
        route("public/area/community/list/search", CatalogHandlers::searchHeads);
        route("public/settle/heads", CatalogHandlers::selectHeads);
        route("member/mainpage/community/list/recent", CatalogHandlers::recentHeads);
        route("public/banner/list", CatalogHandlers::bannerList);
        route("public/simple/banner/list", CatalogHandlers::simpleBannerList);
        route("public/banner/goods/page", CatalogHandlers::bannerGoods);
        route("public/banner/detailList/v2", CatalogHandlers::topicGoods);
        route("public/search/banner/list", CatalogHandlers::searchBanners);
        route("public/goods/listpage", CatalogHandlers::goodsByCategory);
        route("goods/goodsListByCategories", CatalogHandlers::goodsByCategory);
        route("public/activity/currentKillList", CatalogHandlers::seckillList);
        route("public/goods/getRecommendList", CatalogHandlers::recommendList);
        route("member/mainpage/getBigTypeInfoList", CatalogHandlers::bigTypes);
        route("goods/categories", CatalogHandlers::categories);
        route("goods/search", CatalogHandlers::searchSuggest);
        route("goods/getGoodsearchReal", CatalogHandlers::searchGoods);
        route("goods/goodsDetail", CatalogHandlers::goodsDetail);
        route("goods/saleGoodsRecordMemberPaths", CatalogHandlers::buyers);
        route("member/goods/app/wx/share/info", CatalogHandlers::shareInfo);
        prefix("member/goods/getGoodsShareUrl", CatalogHandlers::sharePhoto);
        route("geocoder/v2", CatalogHandlers::geocoder);
        route("stub/baidu/geocoder", CatalogHandlers::sdkGeocoder);
        route("stub/baidu/poi", CatalogHandlers::sdkPoi);
        route("stub/baidu/suggestion", CatalogHandlers::sdkSuggestion);
        prefix("img", CatalogHandlers::image);
        prefix("upload", CatalogHandlers::uploaded);
        prefix("h5", CatalogHandlers::webPage);
    }

    // ---- goods in the shapes the product beans read ----

    /** The storehouse a list shows a product from: the first requested one that stocks it. */
    static int storehouseFor(State.Product p, List<String> codes) {
        for (String c : codes) {
            int code = intOf(c, -1);
            if (p.storehouses.contains(code)) {
                return code;
            }
        }
        return codes.isEmpty() && !p.storehouses.isEmpty() ? p.storehouses.get(0) : -1;
    }

    /** Products stocked in any of the storehouses (all products when no storehouse is given). */
    static List<State.Product> available(List<String> codes) {
        List<State.Product> l = new ArrayList<>();
        for (State.Product p : state.products.values()) {
            if (storehouseFor(p, codes) > 0) {
                l.add(p);
            }
        }
        return l;
    }

    static JSONArray labels(State.Product p) {
        JSONArray a = new JSONArray();
        if (!empty(p.label)) {
            a.add(label(p.id, p.label, 120, 180, 60));
        }
        if (state.seckillOf(p.id) != null) {
            a.add(label(p.id + 1, "秒杀", 235, 70, 57));
        }
        return a;
    }

    private static JSONObject label(int id, String name, int r, int g, int b) {
        JSONObject o = new JSONObject(true);
        o.put("coverPictureId", id);
        o.put("coverPictureName", name);
        o.put("pictureType", 4);
        o.put("photo", "");
        o.put("annotation", name);
        o.put("colorR", r);
        o.put("colorG", g);
        o.put("colorB", b);
        o.put("ifDelete", false);
        return o;
    }

    static String pickTime(State.Product p, int storehouseCode) {
        State.Storehouse s = state.storehouses.get(storehouseCode);
        int days = s == null ? 1 : s.pickDays;
        return State.day(System.currentTimeMillis() + days * 86400000L) + (s != null && s.expressType == 2 ? " 发货" : " 16:00后可提货");
    }

    /**
     * One product with every field the app's product beans read (Records, HomeCommedProductList,
     * seckill, banner and topic goods, GoodDetail3Bean...): prices in fen as strings, commission and
     * rebate in yuan, labels, stock and times.
     */
    static JSONObject goods(State.Product p, int storehouseCode) {
        long now = System.currentTimeMillis();
        State.Seckill k = state.seckillOf(p.id);
        int price = state.priceOf(p);
        JSONObject o = new JSONObject(true);
        o.put("goodsId", p.id);
        o.put("goodsName", p.name);
        o.put("goodsDescription", p.description);
        o.put("specification", p.spec);
        o.put("goodsVersion", p.spec);
        o.put("photo", State.img(p.photo));
        o.put("photoOblate", State.img(p.photo));
        o.put("salePrice", String.valueOf(price));
        o.put("referencePrice", String.valueOf(p.refPrice));
        o.put("salePriceDb", yuan(price));
        o.put("referencePriceDb", yuan(p.refPrice));
        o.put("secondKillStartPrice", String.valueOf(k == null ? p.price : k.price));
        o.put("secondKillStartPriceDb", yuan(k == null ? p.price : k.price));
        o.put("commissionAmount", yuan(p.commission));
        o.put("rebateAmount", yuan(p.rebate));
        o.put("stockNum", p.stock);
        o.put("goodsStock", String.valueOf(p.stock));
        o.put("goodsNum", p.stock);
        o.put("lockStockNum", 0);
        o.put("asc", false);
        o.put("offsetCurrent", 0);
        o.put("condition", "");
        o.put("saleNumber", p.sales);
        o.put("totalSales", p.sales);
        o.put("saleable", p.stock > 0);
        o.put("ifSellOut", p.stock <= 0);
        o.put("ifSecondKill", k != null);
        o.put("ifEveryDay", k == null);
        o.put("isGroupPurchase", false);
        o.put("storehouseCode", storehouseCode);
        o.put("bigTypeCode", intOf(p.big, 0));
        o.put("middleTypeCode", intOf(p.middle, 0));
        o.put("singleOrderAllowSaleNum", p.limitOrder);
        o.put("singleUserAllowSaleNum", p.limitUser);
        o.put("pickTime", pickTime(p, storehouseCode));
        o.put("estimatePickTime", pickTime(p, storehouseCode));
        o.put("purchaseStartTime", State.time(k == null ? now - 86400000L : k.start));
        o.put("purchaseEndTime", State.time(k == null ? now + 7 * 86400000L : k.end));
        o.put("startTime", State.time(k == null ? now - 86400000L : k.start));
        o.put("endTime", State.time(k == null ? now + 7 * 86400000L : k.end));
        o.put("systemTime", State.time(now));
        JSONArray labels = labels(p);
        o.put("goodsLabelList", labels);
        o.put("coverPictureLsts", labels);
        State.Storehouse s = state.storehouses.get(storehouseCode);
        o.put("expressType", s == null ? 1 : s.expressType);
        return o;
    }

    static List<JSONObject> goodsList(List<State.Product> ps, List<String> codes) {
        List<JSONObject> l = new ArrayList<>();
        for (State.Product p : ps) {
            int sc = storehouseFor(p, codes);
            if (sc > 0) {
                l.add(goods(p, sc));
            }
        }
        return l;
    }

    static List<String> codesOf(JSONObject b) {
        List<String> codes = strings(b.get("storehouseCodeList"));
        if (codes.isEmpty()) {
            codes = strings(b.get("storehouseCodes"));
        }
        if (codes.isEmpty() && b.get("storehouseCode") != null && intOf(b.get("storehouseCode"), 0) > 0) {
            codes.add(b.getString("storehouseCode"));
        }
        return codes;
    }

    // ---- app, params, cities ----

    static Object apkInfo(Req r) {
        JSONObject a = state.seed.getJSONObject("apk");
        JSONObject o = new JSONObject(true);
        o.put("moduleType", intOf(r.body().get("id"), 3));
        o.put("versionNum", a.getIntValue("versionNum"));
        o.put("versionChar", a.getString("versionChar"));
        o.put("discription", a.getString("discription"));
        o.put("ifForceUpdate", a.getBooleanValue("ifForceUpdate"));
        o.put("downloadUrl", State.BASE + "apk/" + a.getString("versionChar") + ".apk");
        return o;
    }

    /** The values of the keys asked for (all keys when none are named). */
    static Object systemParams(Req r) {
        List<String> keys = strings(r.body().get("keys"));
        if (keys.isEmpty()) {
            keys = new ArrayList<>(state.seed.getJSONObject("params").keySet());
        }
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            String v = state.param(k);
            if (v != null) {
                o.put(k, v);
            }
        }
        return o;
    }

    static State.City cityOf(JSONObject b) {
        State.City c = state.cityByAdcode(b.getString("adCode"));
        if (c == null) {
            c = state.cityByAdcode(b.getString("adcode"));
        }
        String code = b.getString("cityCode");
        if (c == null && code != null) {
            for (State.City x : state.cities) {
                if (code.equals(x.cityCode)) {
                    c = x;
                }
            }
            if (c == null) {
                c = state.cityByAdcode(code);
            }
            if (c == null) {
                c = state.cityByName(code);
            }
        }
        return c;
    }

    static Object cityInfo(Req r) {
        State.City c = cityOf(r.body());
        if (c == null) {
            throw new BackendServer.Fail(BackendServer.BAD_REQUEST, "暂未开通该城市");
        }
        JSONObject o = new JSONObject(true);
        o.put("provinceCode", c.provinceCode);
        o.put("provinceName", c.province);
        o.put("cityName", c.name);
        o.put("cityCode", c.cityCode);
        o.put("adcode", c.adcode);
        o.put("ifEnter", c.ifEnter);
        return o;
    }

    static double[] point(JSONObject b) {
        return new double[]{State.parseD(b.getString("latitude"), Double.NaN), State.parseD(b.getString("longitude"), Double.NaN)};
    }

    static Object storehousesNearby(Req r) {
        double[] p = point(r.body());
        JSONObject o = new JSONObject(true);
        List<String> codes = new ArrayList<>();
        if (!Double.isNaN(p[0]) && !Double.isNaN(p[1])) {
            State.District d = state.nearestDistrict(p[0], p[1]);
            for (Integer c : state.storehousesFor(d.city.provinceCode)) {
                codes.add(String.valueOf(c));
            }
        }
        o.put("storehouseCodeList", codes);
        return o;
    }

    // ---- community heads ----

    static String cityNameAt(double lat, double lng) {
        return state.nearestDistrict(lat, lng).city.name;
    }

    /** A head in the HeadRecords form, with its distance from the point when one is given. */
    static JSONObject headRecord(State.Head h, double[] from) {
        JSONObject o = new JSONObject(true);
        o.put("communityHeadId", String.valueOf(h.id));
        o.put("displayId", String.valueOf(h.id));
        o.put("communityHeadName", h.name);
        o.put("communityName", h.communityName);
        o.put("communityHeadAddress", h.address);
        o.put("mobile", h.mobile);
        o.put("photoPath", State.img(h.photo));
        o.put("latitude", String.valueOf(h.lat));
        o.put("longitude", String.valueOf(h.lng));
        o.put("storehouseCode", String.valueOf(h.storehouseCode));
        o.put("distance", from == null || Double.isNaN(from[0]) ? "" : State.distanceText(State.distance(from[0], from[1], h.lat, h.lng)));
        return o;
    }

    /** The storehouses a head's members buy from: its own and the nationwide ones for its province. */
    static List<String> headStorehouses(State.Head h) {
        Set<String> s = new LinkedHashSet<>();
        s.add(String.valueOf(h.storehouseCode));
        State.District d = state.nearestDistrict(h.lat, h.lng);
        for (Integer c : state.storehousesFor(d.city.provinceCode)) {
            s.add(String.valueOf(c));
        }
        return new ArrayList<>(s);
    }

    /** A head in the HomeSelectHeadBean.CommunityHeads form. */
    static JSONObject selectHead(State.Head h, double[] from, int type) {
        JSONObject o = new JSONObject(true);
        o.put("communityHeadId", h.id);
        o.put("communityHeadName", h.name);
        o.put("communityName", h.communityName);
        o.put("communityHeadAddress", h.address);
        o.put("type", type);
        o.put("distance", from == null || Double.isNaN(from[0]) ? "" : State.distanceText(State.distance(from[0], from[1], h.lat, h.lng)));
        o.put("storehouseCodes", headStorehouses(h));
        o.put("headPhoto", State.img(h.photo));
        o.put("latitude", String.valueOf(h.lat));
        o.put("longitude", String.valueOf(h.lng));
        return o;
    }

    static List<State.Head> headsByDistance(double[] p, double maxMeters) {
        List<State.Head> l = new ArrayList<>();
        for (State.Head h : state.heads.values()) {
            if (Double.isNaN(p[0]) || State.distance(p[0], p[1], h.lat, h.lng) <= maxMeters) {
                l.add(h);
            }
        }
        if (!Double.isNaN(p[0])) {
            l.sort(Comparator.comparingDouble(h -> State.distance(p[0], p[1], h.lat, h.lng)));
        }
        return l;
    }

    /** Heads whose name, community or address holds the words, nearest first. */
    static Object searchHeads(Req r) {
        String kw = r.body().getString("communityHeadAddress");
        double[] p = point(r.body());
        List<JSONObject> l = new ArrayList<>();
        for (State.Head h : headsByDistance(p, Double.MAX_VALUE)) {
            if (empty(kw) || h.name.contains(kw) || h.communityName.contains(kw) || h.address.contains(kw.trim())) {
                l.add(headRecord(h, p));
            }
        }
        return l;
    }

    /**
     * The storehouses and pickup heads for a point: the storehouses serving its province, heads
     * within 10 km nearest first, and the head of the member's last order when asked.
     */
    static Object selectHeads(Req r) {
        JSONObject b = r.body();
        double[] p = point(b);
        JSONObject o = new JSONObject(true);
        List<String> codes = new ArrayList<>();
        State.City city = null;
        if (!Double.isNaN(p[0]) && !Double.isNaN(p[1])) {
            city = state.nearestDistrict(p[0], p[1]).city;
            for (Integer c : state.storehousesFor(city.provinceCode)) {
                codes.add(String.valueOf(c));
            }
        }
        o.put("ifEnter", city != null && city.ifEnter);
        o.put("storehouseCodes", codes);
        o.put("shareCommunityHeads", new JSONArray());
        JSONArray last = new JSONArray();
        State.Member m = r.memberOrNull();
        if (b.getBooleanValue("getLastOrderCommunityHead") && m != null && m.lastHeadId != 0) {
            last.add(selectHead(state.heads.get(m.lastHeadId), p, 3));
        }
        o.put("lastOrderCommunityHead", last);
        JSONArray near = new JSONArray();
        if (city != null && city.ifEnter) {
            for (State.Head h : headsByDistance(p, 10000)) {
                near.add(selectHead(h, p, 1));
            }
        }
        o.put("nearestSelfCommunityHeads", near);
        return o;
    }

    /** The heads the member ordered from or chose, most recent first. */
    static Object recentHeads(Req r) {
        State.Member m = r.member();
        double[] p = point(r.body());
        List<JSONObject> l = new ArrayList<>();
        for (Integer id : m.recentHeads) {
            State.Head h = state.heads.get(id);
            if (h != null) {
                l.add(headRecord(h, p));
            }
        }
        return l;
    }

    // ---- banners ----

    static List<State.Banner> bannersOf(int group) {
        List<State.Banner> l = new ArrayList<>();
        for (State.Banner b : state.banners) {
            if (b.groups.contains(group)) {
                l.add(b);
            }
        }
        return l;
    }

    /** The storehouse, of these, that stocks most of a banner's goods (the first on a tie). */
    static int bannerStorehouse(State.Banner b, List<String> codes) {
        int best = codes.isEmpty() ? 0 : intOf(codes.get(0), 0);
        int bestCount = -1;
        for (String c : codes) {
            int count = 0;
            for (Integer g : b.goods) {
                count += state.products.get(g).storehouses.contains(intOf(c, -1)) ? 1 : 0;
            }
            if (count > bestCount) {
                best = intOf(c, 0);
                bestCount = count;
            }
        }
        return best;
    }

    static List<JSONObject> bannerGoodsList(State.Banner b, List<String> codes) {
        List<State.Product> ps = new ArrayList<>();
        for (Integer g : b.goods) {
            ps.add(state.products.get(g));
        }
        return goodsList(ps, codes);
    }

    static JSONObject banner(State.Banner b, int group, List<String> codes, int index, boolean withGoods) {
        JSONObject o = new JSONObject(true);
        o.put("bannerId", b.id);
        o.put("bannerName", b.name);
        o.put("photo", State.img(b.photo));
        o.put("activityType", group);
        o.put("bannerType", b.bannerType);
        o.put("htmlUrl", b.htmlUrl);
        o.put("storehouseCode", bannerStorehouse(b, codes));
        o.put("bannerSequencing", index + 1);
        o.put("ifVitual", false);
        o.put("orderEndTime", State.time(System.currentTimeMillis() + 86400000L));
        o.put("stopSaleMinutes", "30");
        if (withGoods) {
            o.put("bannerGoodsInfoList", bannerGoodsList(b, codes));
        }
        return o;
    }

    /** Banners of one activityType (HomeBannerBean), paged. */
    static Object bannerList(Req r) {
        JSONObject b = r.body();
        int group = intOf(b.get("activityType"), 0);
        List<String> codes = codesOf(b);
        List<JSONObject> l = new ArrayList<>();
        List<State.Banner> bs = bannersOf(group);
        for (int i = 0; i < bs.size(); i++) {
            l.add(banner(bs.get(i), group, codes, i, true));
        }
        JSONObject o = new JSONObject(true);
        o.put("records", page(l, intOf(b.get("pageIndex"), 1), intOf(b.get("pageSize"), 0)));
        return o;
    }

    /** The V3 home: top banners (0), category entries (1) and adverts (10), one group each. */
    static Object simpleBannerList(Req r) {
        List<String> codes = codesOf(r.body());
        List<JSONObject> groups = new ArrayList<>();
        int seq = 1;
        for (int group : new int[]{0, 1, 10}) {
            List<State.Banner> bs = bannersOf(group);
            JSONObject g = new JSONObject(true);
            g.put("activityType", group);
            g.put("sequencing", seq++);
            List<JSONObject> l = new ArrayList<>();
            for (int i = 0; i < bs.size(); i++) {
                l.add(banner(bs.get(i), group, codes, i, true));
            }
            g.put("banners", l);
            groups.add(g);
        }
        return groups;
    }

    static State.Banner bannerById(Object id) {
        int i = intOf(id, -1);
        for (State.Banner b : state.banners) {
            if (b.id == i) {
                return b;
            }
        }
        throw new BackendServer.Fail(BackendServer.BAD_REQUEST, "活动不存在");
    }

    /** One advert banner's goods (NewHomeAdvertProductList), paged. */
    static Object bannerGoods(Req r) {
        JSONObject b = r.body();
        State.Banner banner = bannerById(b.get("bannerId"));
        List<JSONObject> goods = bannerGoodsList(banner, codesOf(b));
        JSONObject rec = new JSONObject(true);
        rec.put("bannerId", banner.id);
        rec.put("bannerGoodsInfoList", page(goods, intOf(b.get("pageIndex"), 1), intOf(b.get("pageSize"), 0)));
        JSONObject o = new JSONObject(true);
        o.put("records", java.util.Collections.singletonList(rec));
        o.put("total", 1);
        return o;
    }

    /** A topic page (SeminarExeriseListBean): its picture and its goods, paged. */
    static Object topicGoods(Req r) {
        JSONObject b = r.body();
        State.Banner banner = bannerById(b.get("bannerId"));
        List<JSONObject> goods = bannerGoodsList(banner, codesOf(b));
        JSONObject o = new JSONObject(true);
        o.put("bannerPhoto", State.img(banner.photo));
        o.put("bannerName", banner.name);
        o.put("bannergoodsLsit", pageOf(goods, intOf(b.get("pageIndex"), 1), intOf(b.get("pageSize"), 0)));
        return o;
    }

    static Object searchBanners(Req r) {
        List<String> codes = codesOf(r.body());
        List<JSONObject> l = new ArrayList<>();
        List<State.Banner> bs = bannersOf(4);
        for (int i = 0; i < bs.size(); i++) {
            l.add(banner(bs.get(i), 4, codes, i, false));
        }
        return l;
    }

    // ---- goods lists ----

    /** Goods of a big and (optionally) middle category in the requested storehouses, paged. */
    static Object goodsByCategory(Req r) {
        JSONObject b = r.body();
        String big = b.getString("bigTypeCode");
        String middle = b.getString("middleTypeCode");
        List<State.Product> ps = new ArrayList<>();
        for (State.Product p : available(codesOf(b))) {
            if ((empty(big) || big.equals(p.big)) && (empty(middle) || middle.equals(p.middle))) {
                ps.add(p);
            }
        }
        return pageOf(goodsList(ps, codesOf(b)), intOf(b.get("pageIndex"), 1), intOf(b.get("pageSize"), 0));
    }

    /** The running seckill goods and when the round ends. */
    static Object seckillList(Req r) {
        JSONObject b = r.body();
        List<String> codes = codesOf(b);
        List<State.Product> ps = new ArrayList<>();
        long end = 0;
        for (State.Seckill k : state.seckills) {
            State.Product p = state.products.get(k.goodsId);
            if (state.seckillOf(k.goodsId) != null && storehouseFor(p, codes) > 0) {
                ps.add(p);
                end = end == 0 ? k.end : Math.min(end, k.end);
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("endTime", end == 0 ? "" : State.time(end));
        o.put("currentSecondKillGoodsVoList", page(goodsList(ps, codes), intOf(b.get("pageIndex"), 1), intOf(b.get("pageSize"), 0)));
        return o;
    }

    /**
     * Recommended goods: recommendType 3 = goods like goodsId (same category first, the goods
     * itself left out); otherwise the seed's recommended list, then the best sellers.
     */
    static Object recommendList(Req r) {
        JSONObject b = r.body();
        List<String> codes = codesOf(b);
        List<State.Product> ps = new ArrayList<>();
        if (intOf(b.get("recommendType"), 2) == 3) {
            State.Product self = state.product(b.get("goodsId"));
            List<State.Product> all = available(codes);
            for (State.Product p : all) {
                if (self != null && p.id != self.id && p.big.equals(self.big)) {
                    ps.add(p);
                }
            }
            for (State.Product p : all) {
                if ((self == null || p.id != self.id) && !ps.contains(p)) {
                    ps.add(p);
                }
            }
        } else {
            for (Integer id : state.recommended) {
                ps.add(state.products.get(id));
            }
            List<State.Product> rest = available(codes);
            rest.sort((x, y) -> y.sales - x.sales);
            for (State.Product p : rest) {
                if (!ps.contains(p)) {
                    ps.add(p);
                }
            }
        }
        return page(goodsList(ps, codes), intOf(b.get("pageIndex"), 1), intOf(b.get("pageSize"), 0));
    }

    static Object bigTypes(Req r) {
        List<JSONObject> l = new ArrayList<>();
        int i = 1;
        for (State.Category c : state.categories) {
            JSONObject o = new JSONObject(true);
            o.put("bigTypeCode", c.code);
            o.put("bigTypeShortName", c.shortName);
            o.put("bigTypeName", c.name);
            o.put("ifDelete", false);
            o.put("annotation", c.name);
            o.put("sequencing", i++);
            o.put("ifEveryDay", true);
            l.add(o);
        }
        return l;
    }

    /** The categories that have goods in the requested storehouses, with their middle types. */
    static Object categories(Req r) {
        List<State.Product> ps = available(codesOf(r.body()));
        List<JSONObject> l = new ArrayList<>();
        for (State.Category c : state.categories) {
            JSONArray middles = new JSONArray();
            for (String[] m : c.middle) {
                boolean has = false;
                for (State.Product p : ps) {
                    has |= p.middle.equals(m[0]);
                }
                if (has) {
                    JSONObject mo = new JSONObject(true);
                    mo.put("middleTypeCode", m[0]);
                    mo.put("middleTypeShortName", m[1]);
                    middles.add(mo);
                }
            }
            if (!middles.isEmpty()) {
                JSONObject o = new JSONObject(true);
                o.put("bigTypeCode", c.code);
                o.put("bigTypeShortName", c.shortName);
                o.put("bigTypeName", c.name);
                o.put("middleTypeInfosVoList", middles);
                l.add(o);
            }
        }
        return l;
    }

    static boolean matches(State.Product p, String kw) {
        if (empty(kw)) {
            return true;
        }
        String k = kw.trim();
        return p.name.contains(k) || p.description.contains(k) || k.contains(p.name);
    }

    /** Names of goods that match what is typed so far. */
    static Object searchSuggest(Req r) {
        JSONObject b = r.body();
        String kw = b.getString("goodsName");
        List<JSONObject> l = new ArrayList<>();
        if (!empty(kw)) {
            for (State.Product p : available(codesOf(b))) {
                if (matches(p, kw)) {
                    JSONObject o = new JSONObject(true);
                    o.put("goodsName", p.name);
                    o.put("goodsId", p.id);
                    l.add(o);
                }
            }
        }
        return page(l, intOf(b.get("pageIndex"), 1), intOf(b.get("pageSize"), 0));
    }

    /** Goods whose name or description holds the words, in the requested storehouses, paged. */
    static Object searchGoods(Req r) {
        JSONObject b = r.body();
        String kw = b.getString("goodsName");
        State.Member m = r.memberOrNull();
        if (m != null && !empty(kw)) {
            m.searches.remove(kw.trim());
            m.searches.add(0, kw.trim());
        }
        List<State.Product> ps = new ArrayList<>();
        for (State.Product p : available(codesOf(b))) {
            if (matches(p, kw)) {
                ps.add(p);
            }
        }
        return pageOf(goodsList(ps, codesOf(b)), intOf(b.get("pageIndex"), 1), intOf(b.get("pageSize"), 0));
    }

    static Object goodsDetail(Req r) {
        JSONObject b = r.body();
        State.Product p = state.product(b.get("goodsId"));
        if (p == null) {
            throw new BackendServer.Fail(BackendServer.BAD_REQUEST, "商品不存在");
        }
        int sc = intOf(b.get("storehouseCode"), 0);
        if (!p.storehouses.contains(sc)) {
            sc = p.storehouses.get(0);
        }
        JSONObject o = goods(p, sc);
        List<String> photos = new ArrayList<>();
        List<String> details = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            photos.add(State.img(p.photo + 100 * i));
            details.add(State.img(p.photo + 100 * (i + 3)));
        }
        o.put("photoList", photos);
        o.put("photos", photos);
        o.put("detailPhotoList", details);
        o.put("detailPhotos", details);
        o.put("detailPhoto", details.get(0));
        o.put("detail", "<p>" + p.name + " " + p.spec + "，" + p.description + "</p>");
        o.put("goodsNum", p.stock);
        return o;
    }

    /** How many members bought the named goods in paid orders, and their photos. */
    static Object buyers(Req r) {
        State.Product only = state.product(r.body().get("goodsId"));
        if (only == null) {
            throw new BackendServer.Fail(BackendServer.BAD_REQUEST, "商品不存在");
        }
        Set<Integer> who = new LinkedHashSet<>();
        for (State.Order o : state.orders.values()) {
            if (o.paidAt == 0) {
                continue;
            }
            for (State.OrderLine l : o.lines) {
                if (l.goodsId == only.id) {
                    who.add(o.memberId);
                }
            }
        }
        List<String> photos = new ArrayList<>();
        for (Integer id : who) {
            photos.add(state.members.get(id).photo);
        }
        JSONObject rec = new JSONObject(true);
        rec.put("buyerCount", String.valueOf(who.size()));
        rec.put("photoPath", photos.subList(0, Math.min(photos.size(), 8)));
        JSONObject o = new JSONObject(true);
        o.put("records", java.util.Collections.singletonList(rec));
        return o;
    }

    static Object shareInfo(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        State.Product p = state.product(b.get("goodsId"));
        if (p == null) {
            throw new BackendServer.Fail(BackendServer.BAD_REQUEST, "商品不存在");
        }
        JSONObject o = new JSONObject(true);
        o.put("title", "¥" + yuan(state.priceOf(p)) + " " + p.name);
        o.put("description", p.spec + " " + p.description);
        o.put("thumbUrl", State.img(p.photo));
        o.put("htmlUrl", State.BASE + "h5/goods?goodsId=" + p.id + "&storehouseCode=" + b.getString("storehouseCode")
                + "&communityHeadId=" + b.getString("communityHeadId") + "&memberId=" + m.id);
        return o;
    }

    /** The share picture of a goods: a generated image whose colour follows the goods. */
    static Object sharePhoto(Req r) {
        r.member();
        State.Product p = state.product(r.arg(0));
        if (p == null) {
            throw new BackendServer.Fail(BackendServer.BAD_REQUEST, "商品不存在");
        }
        return State.img(p.photo + 200);
    }

    // ---- geocoder and the map SDK stand-in ----

    static double[] latLng(String location) {
        if (location == null || !location.contains(",")) {
            throw new BackendServer.Fail(BackendServer.BAD_REQUEST, "location is LAT,LNG");
        }
        String[] s = location.split(",");
        return new double[]{Double.parseDouble(s[0].trim()), Double.parseDouble(s[1].trim())};
    }

    /** The reverse geocoder: the nearest seeded district, in the map web API's JSON form. */
    static Object geocoder(Req r) {
        JSONObject out = new JSONObject(true);
        double[] p;
        try {
            // Only the location query parameter is read. The access key and the other parameters
            // the public reverse geocoder takes are ignored, and pois, roads and poiRegions always
            // come back empty, where the public service can list nearby places.
            p = latLng(r.query.get("location"));
        } catch (RuntimeException e) {
            out.put("status", 2);
            out.put("message", "Parameter Invalid: location");
            return Raw.json(out);
        }
        State.District d = state.nearestDistrict(p[0], p[1]);
        JSONObject loc = new JSONObject(true);
        loc.put("lng", p[1]);
        loc.put("lat", p[0]);
        JSONObject ac = new JSONObject(true);
        ac.put("country", "中国");
        ac.put("country_code", 0);
        ac.put("province", d.city.province);
        ac.put("city", d.city.name);
        ac.put("city_level", 2);
        ac.put("district", d.name);
        ac.put("town", "");
        ac.put("adcode", d.adcode);
        ac.put("street", d.street);
        ac.put("street_number", "");
        ac.put("direction", "");
        ac.put("distance", String.valueOf(Math.round(State.distance(p[0], p[1], d.lat, d.lng))));
        JSONObject res = new JSONObject(true);
        res.put("location", loc);
        res.put("formatted_address", d.city.province.equals(d.city.name) ? d.city.name + d.name + d.street
                : d.city.province + d.city.name + d.name + d.street);
        res.put("business", "");
        res.put("addressComponent", ac);
        res.put("pois", new JSONArray());
        res.put("roads", new JSONArray());
        res.put("poiRegions", new JSONArray());
        res.put("sematic_description", d.street + "附近");
        res.put("cityCode", intOf(d.city.cityCode, 0));
        out.put("status", 0);
        out.put("result", res);
        return Raw.json(out);
    }

    static Object sdkGeocoder(Req r) {
        double lat = State.parseD(r.query.get("lat"), Double.NaN);
        double lng = State.parseD(r.query.get("lng"), Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            throw new BackendServer.Fail(BackendServer.BAD_REQUEST, "lat and lng are needed");
        }
        State.District d = state.nearestDistrict(lat, lng);
        JSONObject o = new JSONObject(true);
        o.put("address", (d.city.province.equals(d.city.name) ? "" : d.city.province) + d.city.name + d.name + d.street);
        o.put("province", d.city.province);
        o.put("city", d.city.name);
        o.put("district", d.name);
        o.put("street", d.street);
        o.put("adcode", d.adcode);
        return Raw.json(o);
    }

    /** Searchable places: the heads' communities and the districts' streets. */
    static List<JSONObject> places() {
        List<JSONObject> l = new ArrayList<>();
        for (State.Head h : state.heads.values()) {
            State.District d = state.nearestDistrict(h.lat, h.lng);
            l.add(place("head-" + h.id, h.communityName, h.address, d, h.lat, h.lng));
        }
        for (State.District d : state.districts) {
            l.add(place("district-" + d.adcode, d.name + d.street, d.city.name + d.name + d.street, d, d.lat, d.lng));
        }
        return l;
    }

    private static JSONObject place(String uid, String name, String address, State.District d, double lat, double lng) {
        JSONObject o = new JSONObject(true);
        o.put("uid", uid);
        o.put("name", name);
        o.put("address", address);
        o.put("city", d.city.name);
        o.put("district", d.name);
        o.put("latitude", lat);
        o.put("longitude", lng);
        return o;
    }

    static List<JSONObject> placesMatching(String city, String kw) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : places()) {
            String c = p.getString("city");
            boolean inCity = empty(city) || c.equals(city) || c.startsWith(city) || city.startsWith(c.replace("市", ""));
            boolean hit = empty(kw) || p.getString("name").contains(kw) || p.getString("address").contains(kw);
            if (inCity && hit) {
                l.add(p);
            }
        }
        return l;
    }

    static Object sdkPoi(Req r) {
        List<JSONObject> l = placesMatching(r.query.get("city"), r.query.get("keyword"));
        int pageNum = intOf(r.query.get("pageNum"), 0);
        JSONObject o = new JSONObject(true);
        o.put("pois", page(l, pageNum + 1, 10));
        o.put("total", l.size());
        return Raw.json(o);
    }

    static Object sdkSuggestion(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject p : placesMatching(r.query.get("city"), r.query.get("keyword"))) {
            JSONObject s = new JSONObject(true);
            s.put("key", p.getString("name"));
            s.put("city", p.getString("city"));
            s.put("district", p.getString("district"));
            s.put("latitude", p.getDoubleValue("latitude"));
            s.put("longitude", p.getDoubleValue("longitude"));
            s.put("uid", p.getString("uid"));
            a.add(s);
        }
        JSONObject o = new JSONObject(true);
        o.put("suggestions", a);
        return Raw.json(o);
    }

    // ---- images ----

    /** /img/N.png: a small solid-colour PNG whose colour follows N. */
    static Object image(Req r) throws IOException {
        String name = r.arg(0);
        int n = intOf(name == null ? null : name.replace(".png", ""), -1);
        if (n < 0) {
            return new Raw(404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
        }
        // A hue that moves on by the golden ratio for each N, at a soft saturation.
        double h = (n * 0.61803398875) % 1.0 * 6;
        double f = h - Math.floor(h);
        int hi = 255;
        int lo = 140;
        int up = (int) (lo + (hi - lo) * f);
        int down = (int) (hi - (hi - lo) * f);
        int[][] rgb = {{hi, up, lo}, {down, hi, lo}, {lo, hi, up}, {lo, down, hi}, {up, lo, hi}, {hi, lo, down}};
        return new Raw(200, "image/png", png(120, 120, rgb[(int) h % 6]));
    }

    /** A width x height PNG of one colour (8-bit RGB, no filter). */
    static byte[] png(int width, int height, int[] rgb) throws IOException {
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) rgb[0];
                raw[i++] = (byte) rgb[1];
                raw[i++] = (byte) rgb[2];
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /**
     * The web pages the app opens (/h5/goods, /h5/invite/..., /h5/contract, and the pages picked by
     * type: /h5/agreement, /h5/introduction), in plain HTML.
     */
    static Object webPage(Req r) {
        String what = r.arg(0);
        String body;
        if ("goods".equals(what)) {
            State.Product p = state.product(r.query.get("goodsId"));
            body = p == null ? "<p>商品不存在</p>" : "<h1>" + p.name + "</h1><img src=\"" + State.img(p.photo) + "\"><p>" + p.spec + " "
                    + p.description + "</p><p>¥" + yuan(state.priceOf(p)) + "</p>";
        } else if ("invite".equals(what)) {
            State.Member m = state.memberByInvitation(r.query.get("invitationCode"));
            if (m == null) {
                m = state.members.get(intOf(r.query.get("memberId"), -1));
            }
            body = m == null ? "<h1>邀请好友</h1><p>登录后分享你的邀请码</p>" : "<h1>" + m.nickname + "邀请你一起买菜</h1><p>邀请码 " + m.invitationCode + "</p>";
        } else if ("contract".equals(what)) {
            State.Member m = state.members.get(intOf(r.query.get("memberId"), -1));
            body = m == null || !m.contractSigned ? "<p>合同未签署</p>" : "<h1>推广服务协议</h1><p>甲方：" + m.realName + "（身份证 " + m.idNumber
                    + "）</p><p>收款账户：" + m.alipayAcc + "</p><p>签署手机：" + m.contractMobile + "</p>";
        } else if ("agreement".equals(what)) {
            JSONObject a = state.seed.getJSONObject("apk");
            body = "<h1>版本更新</h1><p>最新版本 " + a.getString("versionChar") + "：" + a.getString("discription") + "</p>"
                    + "<h1>服务条款</h1><p>本应用为社区团购平台：会员在线下单，商品送至所选团长处自提，或快递到家。</p>"
                    + "<p>订单付款后可在售后时限内申请退款；优惠券与余额按各自规则使用。</p>";
        } else if ("introduction".equals(what)) {
            body = "<h1>产品简介</h1><p>社区团购：邻里一起买，产地直采的水果、蔬菜、肉蛋和粮油，团长就近配送自提。</p>";
        } else {
            return new Raw(404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** /upload/NAME: the bytes an upload stored. */
    static Object uploaded(Req r) {
        byte[] b = state.uploads.get(r.arg(0));
        if (b == null) {
            return new Raw(404, "text/plain", "no such upload".getBytes(StandardCharsets.UTF_8));
        }
        String n = r.arg(0).toLowerCase();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : "image/jpeg";
        return new Raw(200, type, b);
    }
}
