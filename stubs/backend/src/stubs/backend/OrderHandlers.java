// Stands in, on this machine, for the app's backend (and the map API's geocoder): the cart, the
// price calculation before an order, orders and their payment, and refunds.
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.BackendServer.BAD_REQUEST;
import static stubs.backend.BackendServer.Fail;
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

class OrderHandlers {

    /** How long an order waits for its payment. */
    static final long PAY_WINDOW = 30 * 60000L;

    static void register() {
        route("member/v2/cart/count", OrderHandlers::cartCount);
        route("member/v2/cart/all", OrderHandlers::cartAll);
        route("member/purchasing/cart/goods/list", OrderHandlers::cartListOld);
        route("member/v2/cart/incr", OrderHandlers::cartIncr);
        route("member/v2/cart/decr", OrderHandlers::cartDecr);
        route("member/purchasing/cart/goods/decr", OrderHandlers::cartDecr);
        route("member/v2/cart/del", OrderHandlers::cartDel);
        route("member/purchasing/cart/goods/delByGoodsIds", OrderHandlers::cartDelOld);
        route("member/v2/order/default/address", OrderHandlers::payAddress);
        route("member/address/settle/list", OrderHandlers::payAddressList);
        route("member/v2/order/address/check/send", OrderHandlers::checkAddress);
        route("member/v2/order/pre/calcute", OrderHandlers::preCalculate);
        route("member/order/weapp/getPayOrderAmount", OrderHandlers::preCalculateOld);
        route("member/v2/order/create/redpaper/list", OrderHandlers::payCoupons);
        route("member/v2/order/create/redpaper/num", OrderHandlers::payCouponCount);
        route("member/v2/order/create", OrderHandlers::create);
        route("member/v2/order/second/pay/calculate", OrderHandlers::payAgainPrice);
        route("member/v2/order/second/pay", OrderHandlers::payAgain);
        route("member/v2/order/pay/cancel", OrderHandlers::payCancel);
        route("member/order/list", OrderHandlers::list);
        route("member/order/detail", OrderHandlers::detail);
        route("member/order/info", OrderHandlers::info);
        route("member/order/delete", OrderHandlers::delete);
        route("member/v2/order/cancel", OrderHandlers::cancelUnpaid);
        route("member/order/cancelOrder", OrderHandlers::cancelByPayOrder);
        route("member/order/one/more", OrderHandlers::buyAgain);
        route("member/order/confirm", OrderHandlers::confirm);
        route("order/refund/reason/list", OrderHandlers::refundReasons);
        prefix("order/refund/goods/canrefund", OrderHandlers::refundableGoods);
        route("order/refund/applyReturnInfo", OrderHandlers::refundQuote);
        route("order/refund/apply", OrderHandlers::refundApply);
        route("order/refund/expressIdUpdate", OrderHandlers::refundExpress);
        route("v2/order/refund/fill/expressNo", OrderHandlers::refundExpress);
        route("order/refund/direct", OrderHandlers::refundDirectOld);
        prefix("order/refund/direct", OrderHandlers::refundDirect);
        route("order/express/list", OrderHandlers::expressCompanies);
        route("stub/order/advance", OrderHandlers::stubAdvance);
    }

    // ---- cart ----

    static String key(int storehouseCode, int goodsId) {
        return storehouseCode + ":" + goodsId;
    }

    static State.Product productOrFail(Object id) {
        State.Product p = state.product(id);
        if (p == null) {
            throw new Fail(BAD_REQUEST, "商品不存在");
        }
        return p;
    }

    static int storehouseOf(State.Product p, Object code) {
        int c = intOf(code, 0);
        if (!p.storehouses.contains(c)) {
            throw new Fail(BAD_REQUEST, "该仓库暂无此商品");
        }
        return c;
    }

    static Object cartCount(Req r) {
        State.Member m = r.member();
        List<String> codes = CatalogHandlers.codesOf(r.body());
        int n = 0;
        for (State.CartLine l : m.cart.values()) {
            if (codes.isEmpty() || codes.contains(String.valueOf(l.storehouseCode))) {
                n += l.num;
            }
        }
        return String.valueOf(n);
    }

    static Object cartIncr(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        State.Product p = productOrFail(b.get("goodsId"));
        int sc = storehouseOf(p, b.get("storehouseCode"));
        State.CartLine l = m.cart.get(key(sc, p.id));
        int num = l == null ? 1 : l.num + 1;
        if (p.stock < num) {
            throw new Fail(BAD_REQUEST, p.stock <= 0 ? "该商品已售罄" : "库存不足");
        }
        if (p.limitOrder > 0 && num > p.limitOrder) {
            throw new Fail(BAD_REQUEST, "每单限购" + p.limitOrder + "件");
        }
        if (l == null) {
            l = new State.CartLine();
            l.goodsId = p.id;
            l.storehouseCode = sc;
            l.addedAt = System.currentTimeMillis();
            m.cart.put(key(sc, p.id), l);
        }
        l.num = num;
        return true;
    }

    /** One less; the line goes when it reaches none. */
    static Object cartDecr(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        State.Product p = productOrFail(b.get("goodsId"));
        State.CartLine l = m.cart.get(key(intOf(b.get("storehouseCode"), 0), p.id));
        if (l == null) {
            throw new Fail(BAD_REQUEST, "购物车中没有该商品");
        }
        if (--l.num <= 0) {
            m.cart.remove(key(l.storehouseCode, l.goodsId));
        }
        return true;
    }

    static Object cartDel(Req r) {
        State.Member m = r.member();
        JSONArray goods = r.body().getJSONArray("goods");
        if (goods == null || goods.isEmpty()) {
            throw new Fail(BAD_REQUEST, "请选择要删除的商品");
        }
        for (Object o : goods) {
            JSONObject g = (JSONObject) o;
            m.cart.remove(key(g.getIntValue("storehouseCode"), g.getIntValue("goodsId")));
        }
        return true;
    }

    static Object cartDelOld(Req r) {
        State.Member m = r.member();
        List<String> ids = strings(r.body().get("goodsId"));
        if (ids.isEmpty()) {
            throw new Fail(BAD_REQUEST, "请选择要删除的商品");
        }
        m.cart.values().removeIf(l -> ids.contains(String.valueOf(l.goodsId)));
        return true;
    }

    /** The province a cart or order is for: given, from the adcode, else null (anywhere). */
    static String provinceOf(JSONObject b) {
        String pc = b.getString("provinceCode");
        if (!empty(pc)) {
            return pc;
        }
        State.City c = state.cityByAdcode(b.getString("adcode"));
        return c == null ? null : c.provinceCode;
    }

    static boolean serves(int storehouseCode, String provinceCode) {
        State.Storehouse s = state.storehouses.get(storehouseCode);
        return s != null && (provinceCode == null || s.provinceCodes.contains(provinceCode));
    }

    /** A cart line in the ShoppingCartBean3 form: price in yuan, as the cart adds it up. */
    static JSONObject cartLine(State.CartLine l) {
        State.Product p = state.products.get(l.goodsId);
        State.Storehouse s = state.storehouses.get(l.storehouseCode);
        JSONObject o = new JSONObject(true);
        o.put("goodsId", p.id);
        o.put("storehouseCode", l.storehouseCode);
        o.put("goodsName", p.name);
        o.put("photo", State.img(p.photo));
        o.put("price", yuan(state.priceOf(p)));
        o.put("num", l.num);
        o.put("specification", p.spec);
        o.put("labels", CatalogHandlers.labels(p));
        o.put("select", true);
        o.put("stockNum", p.stock);
        o.put("expressType", s.expressType);
        o.put("cityName", state.cityByAdcode(s.cityAdcode).name);
        return o;
    }

    /** The cart split into self-run, express and undeliverable (out of stock or out of area). */
    static Object cartAll(Req r) {
        State.Member m = r.member();
        String province = provinceOf(r.body());
        if (province == null) {
            throw new Fail(BackendServer.NO_HOME_AREA, "请先选择收货地址");
        }
        JSONArray self = new JSONArray();
        JSONArray third = new JSONArray();
        JSONArray invalid = new JSONArray();
        for (State.CartLine l : m.cart.values()) {
            State.Product p = state.products.get(l.goodsId);
            JSONObject o = cartLine(l);
            if (p.stock < l.num || !serves(l.storehouseCode, province)) {
                o.put("select", false);
                invalid.add(o);
            } else if (state.storehouses.get(l.storehouseCode).expressType == 2) {
                third.add(o);
            } else {
                self.add(o);
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("selfList", self);
        o.put("thirdPartyList", third);
        o.put("invalidList", invalid);
        return o;
    }

    /** The older cart (ShoppingCartBean list) of the requested storehouses, paged. */
    static Object cartListOld(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        List<String> codes = CatalogHandlers.codesOf(b);
        List<JSONObject> l = new ArrayList<>();
        for (State.CartLine c : m.cart.values()) {
            if (!codes.isEmpty() && !codes.contains(String.valueOf(c.storehouseCode))) {
                continue;
            }
            State.Product p = state.products.get(c.goodsId);
            JSONObject o = CatalogHandlers.goods(p, c.storehouseCode);
            o.put("goodsNum", c.num);
            o.put("status", p.stock >= c.num ? 1 : 2);
            o.put("inPrice", String.valueOf(state.priceOf(p)));
            o.put("packageTypeId", 1);
            o.put("groupPurchaseId", "");
            o.put("select", true);
            o.put("dayLimit", p.limitUser);
            o.put("orderLimit", p.limitOrder);
            l.add(o);
        }
        return page(l, intOf(b.get("pageIndex"), 1), intOf(b.get("pageSize"), 0));
    }

    // ---- addresses and heads at checkout ----

    static State.Head headFor(State.Member m, int requested, List<Integer> selfStorehouses) {
        State.Head h = state.heads.get(requested);
        if (h == null) {
            h = state.heads.get(m.lastHeadId);
        }
        if (h == null) {
            for (State.Head x : state.heads.values()) {
                if (h == null && selfStorehouses.contains(x.storehouseCode)) {
                    h = x;
                }
            }
        }
        return h;
    }

    static JSONObject headAtCheckout(State.Head h, double[] from, List<Integer> selfStorehouses) {
        JSONObject o = new JSONObject(true);
        o.put("communityHeadId", h.id);
        o.put("communityHeadName", h.name);
        o.put("communityName", h.communityName);
        o.put("communityHeadAddress", h.address);
        o.put("mobile", h.mobile);
        o.put("distance", from == null || Double.isNaN(from[0]) ? "" : State.distanceText(State.distance(from[0], from[1], h.lat, h.lng)));
        boolean can = true;
        for (Integer s : selfStorehouses) {
            can &= s == h.storehouseCode;
        }
        o.put("ifCanSend", can);
        o.put("latitude", String.valueOf(h.lat));
        o.put("longitude", String.valueOf(h.lng));
        return o;
    }

    static List<Integer> storehousesOfType(JSONArray goods, int expressType) {
        List<Integer> l = new ArrayList<>();
        if (goods != null) {
            for (Object o : goods) {
                int sc = ((JSONObject) o).getIntValue("storehouseCode");
                State.Storehouse s = state.storehouses.get(sc);
                if (s != null && s.expressType == expressType && !l.contains(sc)) {
                    l.add(sc);
                }
            }
        }
        return l;
    }

    static State.Address defaultAddress(State.Member m) {
        for (State.Address a : m.addresses) {
            if (a.ifDefault) {
                return a;
            }
        }
        return m.addresses.isEmpty() ? null : m.addresses.get(0);
    }

    /**
     * What checkout needs: goodsType 1 = self-run and express goods (head and address), 2 = self-run
     * only (pickup at the head), 3 = express only (address); the balance in yuan.
     */
    static Object payAddress(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        JSONArray goods = b.getJSONArray("goods");
        List<Integer> self = storehousesOfType(goods, 1);
        List<Integer> third = storehousesOfType(goods, 2);
        if (self.isEmpty() && third.isEmpty()) {
            throw new Fail(BAD_REQUEST, "请选择商品");
        }
        JSONObject o = new JSONObject(true);
        o.put("goodsType", self.isEmpty() ? 3 : third.isEmpty() ? 2 : 1);
        o.put("balance", yuan(m.balance));
        State.Address a = defaultAddress(m);
        o.put("defaultAddress", a == null ? null : MemberHandlers.address(a));
        if (!self.isEmpty()) {
            State.Head h = headFor(m, intOf(b.get("communityHeadId"), 0), self);
            o.put("selfHeadInfo", h == null ? null : headAtCheckout(h, null, self));
        }
        JSONObject take = new JSONObject(true);
        take.put("memberName", m.nickname);
        take.put("mobile", m.mobile);
        o.put("takeInfo", take);
        return o;
    }

    /** The member's addresses split into those the goods can be sent to and those they can't. */
    static Object payAddressList(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        JSONArray goods = b.getJSONArray("goods");
        List<Integer> self = storehousesOfType(goods, 1);
        JSONArray valid = new JSONArray();
        JSONArray invalid = new JSONArray();
        for (State.Address a : m.addresses) {
            JSONObject o = MemberHandlers.address(a);
            int[] counts = sendable(goods, o.getString("provinceCode"));
            double[] p = {State.parseD(a.latitude, Double.NaN), State.parseD(a.longitude, Double.NaN)};
            List<State.Head> near = Double.isNaN(p[0]) ? new ArrayList<>() : CatalogHandlers.headsByDistance(p, 10000);
            o.put("nearestHead", near.isEmpty() ? null : headAtCheckout(near.get(0), p, self));
            o.put("ifValid", counts[1] > 0);
            (counts[1] > 0 ? valid : invalid).add(o);
        }
        JSONObject o = new JSONObject(true);
        o.put("valid", valid);
        o.put("invalid", invalid);
        return o;
    }

    /** {all goods, goods that can be sent} to a province. */
    static int[] sendable(JSONArray goods, String province) {
        int all = 0;
        int can = 0;
        if (goods != null) {
            for (Object x : goods) {
                JSONObject g = (JSONObject) x;
                State.Product p = state.product(g.get("goodsId"));
                all++;
                if (p != null && p.stock > 0 && serves(g.getIntValue("storehouseCode"), province)) {
                    can++;
                }
            }
        }
        return new int[]{all, can};
    }

    /** How many of the goods can be sent to a point, and the heads near it. */
    static Object checkAddress(Req r) {
        r.member();
        JSONObject b = r.body();
        String province = provinceOf(b);
        double[] p = CatalogHandlers.point(b);
        if (province == null && !Double.isNaN(p[0]) && !Double.isNaN(p[1])) {
            province = state.nearestDistrict(p[0], p[1]).city.provinceCode;
        }
        int[] counts = sendable(b.getJSONArray("goods"), province);
        List<Integer> self = storehousesOfType(b.getJSONArray("goods"), 1);
        JSONArray heads = new JSONArray();
        if (!Double.isNaN(p[0])) {
            for (State.Head h : CatalogHandlers.headsByDistance(p, 10000)) {
                heads.add(headAtCheckout(h, p, self));
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("allGoodsNum", counts[0]);
        o.put("canSendGoodsNum", counts[1]);
        o.put("heads", heads);
        return o;
    }

    // ---- the price of an order ----

    /** The goods of a checkout with their cart quantities, validity and amounts. */
    static class Quote {
        final List<State.CartLine> lines = new ArrayList<>();
        final List<State.CartLine> valid = new ArrayList<>();
        final Map<Integer, List<State.CartLine>> groups = new LinkedHashMap<>();
        long validAmount, invalidAmount, deliveryFee, redpaper, balance;
        State.OwnedCoupon coupon;
        State.Address address;
        String province;

        long total() {
            return validAmount + deliveryFee - redpaper;
        }
    }

    static State.CartLine lineFor(State.Member m, JSONObject g) {
        State.CartLine l = m.cart.get(key(g.getIntValue("storehouseCode"), g.getIntValue("goodsId")));
        if (l == null) {
            // Goods bought straight from a page that are not in the cart count once.
            State.Product p = state.product(g.get("goodsId"));
            if (p == null || !p.storehouses.contains(g.getIntValue("storehouseCode"))) {
                return null;
            }
            l = new State.CartLine();
            l.goodsId = p.id;
            l.storehouseCode = g.getIntValue("storehouseCode");
            l.num = 1;
        }
        return l;
    }

    /**
     * The amount of the goods a coupon covers: its own goods, or for an all-goods coupon every
     * product but those on seckill (全部商品可用(除秒杀外)).
     */
    static long couponBase(State.OwnedCoupon c, List<State.CartLine> lines) {
        long base = 0;
        for (State.CartLine l : lines) {
            if (c.tpl.allGoods ? state.seckillOf(l.goodsId) == null : c.tpl.goods.contains(l.goodsId)) {
                base += (long) state.priceOf(state.products.get(l.goodsId)) * l.num;
            }
        }
        return base;
    }

    static boolean usable(State.OwnedCoupon c, List<State.CartLine> lines) {
        long base = couponBase(c, lines);
        return !c.consumed && c.expDate > System.currentTimeMillis() && base > 0 && base >= c.tpl.condition;
    }

    static Quote quote(State.Member m, JSONArray goods, State.Address address, String serial, boolean useBalance) {
        Quote q = new Quote();
        q.address = address;
        if (address != null) {
            State.City c = MemberHandlers.cityOfAddress(address);
            q.province = c == null ? null : c.provinceCode;
        }
        if (goods != null) {
            for (Object x : goods) {
                State.CartLine l = lineFor(m, (JSONObject) x);
                if (l != null && !q.lines.contains(l)) {
                    q.lines.add(l);
                }
            }
        }
        for (State.CartLine l : q.lines) {
            State.Product p = state.products.get(l.goodsId);
            long amount = (long) state.priceOf(p) * l.num;
            if (p.stock >= l.num && serves(l.storehouseCode, q.province)) {
                q.valid.add(l);
                q.validAmount += amount;
            } else {
                q.invalidAmount += amount;
            }
            q.groups.computeIfAbsent(l.storehouseCode, k -> new ArrayList<>()).add(l);
        }
        for (Map.Entry<Integer, List<State.CartLine>> e : q.groups.entrySet()) {
            q.deliveryFee += groupFee(e.getKey(), e.getValue(), q);
        }
        if (!empty(serial)) {
            for (State.OwnedCoupon c : m.coupons) {
                if (String.valueOf(c.serial).equals(serial) && usable(c, q.valid)) {
                    q.coupon = c;
                    q.redpaper = Math.min(c.tpl.amount, q.validAmount);
                }
            }
        }
        if (useBalance) {
            q.balance = Math.min(m.balance, q.total());
        }
        return q;
    }

    /** Express storehouses charge their delivery fee below 99 yuan of valid goods. */
    static long groupFee(int storehouseCode, List<State.CartLine> lines, Quote q) {
        State.Storehouse s = state.storehouses.get(storehouseCode);
        long amount = 0;
        for (State.CartLine l : lines) {
            if (q.valid.contains(l)) {
                amount += (long) state.priceOf(state.products.get(l.goodsId)) * l.num;
            }
        }
        return s.expressType == 2 && amount > 0 && amount < 9900 ? s.deliveryFee : 0;
    }

    static JSONObject payGoods(State.CartLine l, Quote q) {
        State.Product p = state.products.get(l.goodsId);
        JSONObject o = new JSONObject(true);
        o.put("goodsId", p.id);
        o.put("storehouseCode", l.storehouseCode);
        o.put("goodsName", p.name);
        o.put("photo", State.img(p.photo));
        o.put("price", String.valueOf(state.priceOf(p)));
        o.put("num", l.num);
        o.put("specification", p.spec);
        o.put("labels", CatalogHandlers.labels(p));
        o.put("ifSupportSend", serves(l.storehouseCode, q.province));
        o.put("ifValid", q.valid.contains(l));
        return o;
    }

    static JSONObject quoteJson(State.Member m, Quote q) {
        JSONObject o = new JSONObject(true);
        JSONArray validGoods = new JSONArray();
        for (State.CartLine l : q.valid) {
            JSONObject g = new JSONObject(true);
            g.put("storehouseCode", l.storehouseCode);
            g.put("goodsId", l.goodsId);
            validGoods.add(g);
        }
        JSONArray self = new JSONArray();
        JSONArray third = new JSONArray();
        int pieces = 0;
        for (Map.Entry<Integer, List<State.CartLine>> e : q.groups.entrySet()) {
            State.Storehouse s = state.storehouses.get(e.getKey());
            JSONObject g = new JSONObject(true);
            long total = 0;
            JSONArray goods = new JSONArray();
            for (State.CartLine l : e.getValue()) {
                goods.add(payGoods(l, q));
                if (q.valid.contains(l)) {
                    total += (long) state.priceOf(state.products.get(l.goodsId)) * l.num;
                    pieces += l.num;
                }
            }
            long fee = groupFee(e.getKey(), e.getValue(), q);
            g.put("storehouseCode", s.code);
            g.put("estimatePickTime", CatalogHandlers.pickTime(state.products.get(e.getValue().get(0).goodsId), s.code));
            g.put("deliveryCityName", state.cityByAdcode(s.cityAdcode).name);
            g.put("expressType", s.expressType);
            g.put("deliveryFee", String.valueOf(fee));
            g.put("deliveryFeeYuan", yuan(fee));
            g.put("totalPrice", String.valueOf(total + fee));
            g.put("totalPriceYuan", yuan(total + fee));
            g.put("goods", goods);
            (s.expressType == 2 ? third : self).add(g);
        }
        long toPay = q.total() - q.balance;
        o.put("validGoodsList", validGoods);
        o.put("canUseRemain", m.balance > 0);
        o.put("ifAddressValid", q.address != null && q.invalidAmount == 0);
        o.put("invalidGoodsAmount", String.valueOf(q.invalidAmount));
        o.put("validGoodsAmount", String.valueOf(q.validAmount));
        o.put("validGoodsAmountYuan", yuan(q.validAmount));
        o.put("totalDeliveryFee", String.valueOf(q.deliveryFee));
        o.put("totalDeliveryFeeYuan", yuan(q.deliveryFee));
        o.put("useRedpaperAmount", String.valueOf(q.redpaper));
        o.put("useRedpaperAmountYuan", yuan(q.redpaper));
        o.put("balanceDeductionAmount", String.valueOf(q.balance));
        o.put("balanceDeductionAmountYuan", yuan(q.balance));
        o.put("totalAmount", String.valueOf(toPay));
        o.put("totalAmountYuan", yuan(toPay));
        o.put("orderNum", String.valueOf(pieces));
        o.put("selfGoods", self);
        o.put("thirdPartyGoods", third);
        return o;
    }

    static State.Address addressOrNull(State.Member m, Object id) {
        int i = intOf(id, 0);
        for (State.Address a : m.addresses) {
            if (a.id == i) {
                return a;
            }
        }
        return null;
    }

    static Object preCalculate(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        Quote q = quote(m, b.getJSONArray("goods"), addressOrNull(m, b.get("addressId")), b.getString("redpaperSerial"), b.getBooleanValue("useBalance"));
        if (q.lines.isEmpty()) {
            throw new Fail(BAD_REQUEST, "请选择商品");
        }
        return quoteJson(m, q);
    }

    /** The older checkout: the amount (fen) of the cart lines of these goods less the coupon. */
    static Object preCalculateOld(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        JSONArray goods = new JSONArray();
        List<String> ids = strings(b.get("goodsIds"));
        for (State.CartLine l : m.cart.values()) {
            if (ids.contains(String.valueOf(l.goodsId))) {
                JSONObject g = new JSONObject();
                g.put("goodsId", l.goodsId);
                g.put("storehouseCode", l.storehouseCode);
                goods.add(g);
            }
        }
        Quote q = quote(m, goods, null, b.getString("serial"), false);
        return String.valueOf(q.total());
    }

    /**
     * The member's coupons usable on these goods (by goods list, or by goods ids: goodsIdList, or
     * "goods" holding bare ids, as the older checkout hands its goods to the coupon screen).
     */
    static List<State.OwnedCoupon> usableCoupons(State.Member m, JSONObject b) {
        JSONArray goods = b.getJSONArray("goods");
        if (goods == null || !goods.isEmpty() && !(goods.get(0) instanceof JSONObject)) {
            List<String> ids = strings(goods == null ? b.get("goodsIdList") : goods);
            goods = new JSONArray();
            for (State.CartLine l : m.cart.values()) {
                if (ids.contains(String.valueOf(l.goodsId))) {
                    JSONObject g = new JSONObject();
                    g.put("goodsId", l.goodsId);
                    g.put("storehouseCode", l.storehouseCode);
                    goods.add(g);
                }
            }
        }
        Quote q = quote(m, goods, null, null, false);
        List<State.OwnedCoupon> l = new ArrayList<>();
        for (State.OwnedCoupon c : m.coupons) {
            if (usable(c, q.valid)) {
                l.add(c);
            }
        }
        return l;
    }

    static Object payCoupons(Req r) {
        State.Member m = r.member();
        List<JSONObject> l = new ArrayList<>();
        for (State.OwnedCoupon c : usableCoupons(m, r.body())) {
            l.add(MemberHandlers.coupon(c));
        }
        return l;
    }

    static Object payCouponCount(Req r) {
        return usableCoupons(r.member(), r.body()).size();
    }

    // ---- orders ----

    static final Map<Integer, String> STATUS_NAMES = new LinkedHashMap<>();

    static {
        STATUS_NAMES.put(0, "待支付");
        STATUS_NAMES.put(1, "已完成");
        STATUS_NAMES.put(2, "待发货");
        STATUS_NAMES.put(3, "配送中");
        STATUS_NAMES.put(4, "已取消");
        STATUS_NAMES.put(5, "已失效");
        STATUS_NAMES.put(6, "退款中");
        STATUS_NAMES.put(8, "待提货");
        STATUS_NAMES.put(9, "已退款");
        STATUS_NAMES.put(30, "已申请售后");
        STATUS_NAMES.put(31, "审核成功");
        STATUS_NAMES.put(32, "审核失败");
    }

    /** The order's status now: an unpaid order past its pay window lapses (and gives back). */
    static int status(State.Order o) {
        if (o.status == 0 && System.currentTimeMillis() > o.expiresAt) {
            release(o, 5);
        }
        return o.status;
    }

    /** Ends an unpaid order: stock, coupon and balance go back. */
    static void release(State.Order o, int status) {
        State.Member m = state.members.get(o.memberId);
        for (State.OrderLine l : o.lines) {
            state.products.get(l.goodsId).stock += l.num;
            for (State.Seckill k : state.seckills) {
                if (l.seckill && k.goodsId == l.goodsId) {
                    k.stock += l.num;
                }
            }
        }
        for (State.OwnedCoupon c : m.coupons) {
            if (c.serial == o.redpaperSerial && o.id.equals(c.orderId)) {
                c.consumed = false;
                c.orderId = null;
            }
        }
        if (o.balanceUsed > 0) {
            m.balance += o.balanceUsed;
            state.addLedger(m, 5, o.balanceUsed, "订单" + o.id + "取消，余额退回");
            o.balanceUsed = 0;
        }
        o.status = status;
        o.cancelledAt = System.currentTimeMillis();
    }

    static void markPaid(State.Order o) {
        o.status = 2;
        o.paidAt = System.currentTimeMillis();
        for (State.OrderLine l : o.lines) {
            state.products.get(l.goodsId).sales += l.num;
        }
    }

    static State.Order order(State.Member m, Object id) {
        State.Order o = state.orders.get(id == null ? null : id.toString());
        if (o == null || o.memberId != m.id || o.deleted) {
            throw new Fail(BAD_REQUEST, "订单不存在");
        }
        status(o);
        return o;
    }

    static JSONObject payMessage(State.Order o, int payType) {
        String nonce = state.code6() + state.code6();
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        JSONObject wx = null;
        String alipay = null;
        if (payType == 2 || payType == 6) {
            wx = new JSONObject(true);
            wx.put("appId", "wx-stand-in");
            wx.put("partnerId", "1900000109");
            // The prepay id is made here from the pay-order id, whereas WeChat Pay hands it out
            // from its own unified-order call.
            wx.put("prepayId", "wx" + o.payOrderId);
            wx.put("packageValue", "Sign=WXPay");
            wx.put("nonceStr", nonce);
            wx.put("timeStamp", ts);
            // This sign is an MD5 over the prepay id, nonce, timestamp and fee with no merchant
            // key, unlike WeChat Pay, whose app-payment sign covers the appid, noncestr, package,
            // partnerid, prepayid and timestamp fields and is keyed with the merchant's API key.
            wx.put("sign", md5("prepay=" + o.payOrderId + "&nonce=" + nonce + "&ts=" + ts + "&fee=" + o.toPay()));
        } else {
            // This order string holds only the app id, method, trade number, amount and timestamp
            // with an MD5 sign, unlike Alipay's app-pay order string, which also carries fields
            // such as biz_content, charset, sign_type and version and is signed with the
            // merchant's RSA key.
            alipay = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + o.payOrderId
                    + "&total_amount=" + yuan(o.toPay()) + "&timestamp=" + ts + "&sign=" + md5(o.payOrderId + ts + o.toPay());
        }
        JSONObject order = new JSONObject(true);
        order.put("payOrderId", o.payOrderId);
        order.put("orderId", o.id);
        order.put("amount", String.valueOf(o.toPay()));
        JSONObject out = new JSONObject(true);
        out.put("orderId", o.id);
        out.put("order", order);
        out.put("wxData", wx);
        out.put("alipayData", alipay);
        out.put("ifPaid", o.paidAt != 0);
        return out;
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Creates the order from the valid goods (their cart quantities): stock, coupon and balance are
     * taken at once and come back if it is not paid; an order the balance covers is paid.
     */
    static Object create(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        State.Address address = addressOrNull(m, b.get("addressId"));
        Quote q = quote(m, b.getJSONArray("goods"), address, b.getString("redpaperSerial"), b.getBooleanValue("useBalance"));
        if (q.valid.isEmpty()) {
            throw new Fail(BAD_REQUEST, "请返回购物车重新挑选商品");
        }
        if (q.invalidAmount > 0) {
            throw new Fail(BAD_REQUEST, "部分商品库存不足或不支持配送");
        }
        List<Integer> self = new ArrayList<>();
        boolean express = false;
        for (State.CartLine l : q.valid) {
            State.Storehouse s = state.storehouses.get(l.storehouseCode);
            if (s.expressType == 1 && !self.contains(s.code)) {
                self.add(s.code);
            }
            express |= s.expressType == 2;
        }
        if (express && address == null) {
            throw new Fail(BAD_REQUEST, "请设置收货地址");
        }
        State.Head head = null;
        if (!self.isEmpty()) {
            int hid = intOf(b.get("selfCommunityHeadId"), 0);
            if (hid == 0 && b.getJSONObject("headInfo") != null) {
                hid = intOf(b.getJSONObject("headInfo").get("communityHeadId"), 0);
            }
            head = headFor(m, hid, self);
            if (head == null) {
                throw new Fail(BAD_REQUEST, "请选择自提点");
            }
            if (address == null && !MemberHandlers.isMobile(b.getString("takeMobile"))) {
                throw new Fail(BAD_REQUEST, "请填写正确的提货人手机号");
            }
        }
        State.Order o = new State.Order();
        o.id = state.newOrderId();
        o.payOrderId = "P" + o.id;
        o.memberId = m.id;
        o.payType = intOf(b.get("payType"), 1);
        o.buyType = intOf(b.get("buyType"), 2);
        o.annotation = b.getString("annotation");
        o.expressType = self.isEmpty() ? 2 : 1;
        o.storehouseCode = q.valid.get(0).storehouseCode;
        o.createdAt = System.currentTimeMillis();
        o.expiresAt = o.createdAt + PAY_WINDOW;
        o.address = address;
        o.takeName = empty(b.getString("takeName")) ? m.nickname : b.getString("takeName");
        o.takeMobile = empty(b.getString("takeMobile")) ? m.mobile : b.getString("takeMobile");
        o.goodsAmount = q.validAmount;
        o.deliveryFee = q.deliveryFee;
        o.redpaperAmount = q.redpaper;
        o.pickNumber = head == null ? null : state.code6();
        if (head != null) {
            o.headId = head.id;
            m.lastHeadId = head.id;
            m.recentHeads.remove((Integer) head.id);
            m.recentHeads.add(0, head.id);
        }
        for (State.CartLine l : q.valid) {
            State.Product p = state.products.get(l.goodsId);
            State.OrderLine ol = new State.OrderLine();
            ol.goodsId = p.id;
            ol.storehouseCode = l.storehouseCode;
            ol.num = l.num;
            ol.price = state.priceOf(p);
            ol.name = p.name;
            ol.description = p.spec + " " + p.description;
            ol.photo = State.img(p.photo);
            State.Seckill k = state.seckillOf(p.id);
            if (k != null) {
                ol.seckill = true;
                k.stock = Math.max(0, k.stock - l.num);
            }
            o.lines.add(ol);
            p.stock -= l.num;
            m.cart.remove(key(l.storehouseCode, l.goodsId));
        }
        if (q.coupon != null) {
            q.coupon.consumed = true;
            q.coupon.consumeTime = o.createdAt;
            q.coupon.orderId = o.id;
            o.redpaperSerial = q.coupon.serial;
        }
        if (q.balance > 0) {
            m.balance -= q.balance;
            o.balanceUsed = q.balance;
            state.addLedger(m, 3, -q.balance, "订单" + o.id + "余额支付");
        }
        state.orders.put(o.id, o);
        if (o.toPay() == 0) {
            markPaid(o);
        }
        return payMessage(o, o.payType);
    }

    static Object payAgainPrice(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        State.Order o = order(m, b.get("orderId"));
        long balance = o.balanceUsed;
        if (b.getBooleanValue("useBalance") && o.status == 0) {
            balance += Math.min(m.balance, o.toPay());
        }
        long pay = o.total() - balance;
        JSONObject out = new JSONObject(true);
        out.put("amount", yuan(o.total()));
        out.put("payAmount", String.valueOf(pay));
        out.put("payAmountYuan", yuan(pay));
        out.put("balanceAmount", String.valueOf(balance));
        out.put("balanceAmountYuan", yuan(balance));
        return out;
    }

    /** Pays an unpaid order again, with the balance first when asked. */
    static Object payAgain(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        State.Order o = order(m, b.get("orderId"));
        if (o.status != 0) {
            throw new Fail(BAD_REQUEST, o.status == 5 ? "订单已失效" : "订单无需支付");
        }
        o.payType = intOf(b.get("payType"), o.payType);
        if (b.getBooleanValue("useBalance")) {
            long use = Math.min(m.balance, o.toPay());
            if (use > 0) {
                m.balance -= use;
                o.balanceUsed += use;
                state.addLedger(m, 3, -use, "订单" + o.id + "余额支付");
            }
        }
        if (o.toPay() == 0) {
            markPaid(o);
        }
        return payMessage(o, o.payType);
    }

    /** The payment was not completed: the balance this attempt took goes back; the order waits. */
    static Object payCancel(Req r) {
        State.Member m = r.member();
        String pid = r.body().getString("payOrderId");
        for (State.Order o : state.orders.values()) {
            if (o.memberId == m.id && (o.payOrderId.equals(pid) || o.id.equals(pid)) && status(o) == 0 && o.balanceUsed > 0) {
                m.balance += o.balanceUsed;
                state.addLedger(m, 5, o.balanceUsed, "订单" + o.id + "支付未完成，余额退回");
                o.balanceUsed = 0;
            }
        }
        return true;
    }

    /** The order-list tabs: -1 all, 0 to pay, 1 done, 40 to ship, 50 to receive, 4 cancelled, 6 refunds. */
    static boolean inTab(int s, String tab) {
        switch (tab == null ? "-1" : tab) {
            case "0":
                return s == 0;
            case "1":
                return s == 1;
            case "40":
                return s == 2 || s == 11;
            case "50":
                return s == 3 || s == 8;
            case "4":
                return s == 4 || s == 5;
            case "6":
                return s == 6 || s == 9 || s == 14 || s == 30 || s == 31 || s == 32;
            default:
                return true;
        }
    }

    static String cityName(State.Order o) {
        return state.cityByAdcode(state.storehouses.get(o.storehouseCode).cityAdcode).name;
    }

    static Object list(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        String tab = b.getString("status");
        List<JSONObject> l = new ArrayList<>();
        List<State.Order> mine = new ArrayList<>(state.orders.values());
        java.util.Collections.reverse(mine);
        for (State.Order o : mine) {
            if (o.memberId != m.id || o.deleted || !inTab(status(o), tab)) {
                continue;
            }
            JSONObject x = new JSONObject(true);
            x.put("orderId", o.id);
            x.put("orderNumber", o.id);
            x.put("payOrderId", o.payOrderId);
            x.put("status", o.status);
            x.put("statusName", STATUS_NAMES.get(o.status));
            x.put("totalPrice", String.valueOf(o.total()));
            x.put("amount", String.valueOf(o.goodsAmount));
            int pieces = 0;
            List<String> pics = new ArrayList<>();
            for (State.OrderLine ol : o.lines) {
                pieces += ol.num;
                pics.add(ol.photo);
            }
            x.put("orderGoodsCounts", pieces);
            x.put("saleNums", pieces);
            x.put("pictureList", pics);
            x.put("photoList", pics);
            x.put("expressType", o.expressType);
            x.put("cityName", cityName(o));
            x.put("returnId", o.refund == null ? "" : o.refund.id);
            x.put("canbeRefund", canRefund(o));
            x.put("operationTime", State.time(o.createdAt));
            x.put("estimatePickTime", estimatePickTime(o));
            l.add(x);
        }
        return pageOf(l, intOf(b.get("pageIndex"), 1), intOf(b.get("pageSize"), 0));
    }

    static boolean canRefund(State.Order o) {
        return o.paidAt != 0 && o.refund == null && (o.status == 1 || o.status == 3 || o.status == 8 || o.status == 2);
    }

    static String estimatePickTime(State.Order o) {
        State.Storehouse s = state.storehouses.get(o.storehouseCode);
        return State.day(o.createdAt + s.pickDays * 86400000L) + (o.expressType == 1 ? " 16:00" : "");
    }

    /** The order in the OrderDetailBean3 form (amounts in fen). */
    static Object detail(Req r) {
        State.Member m = r.member();
        State.Order o = order(m, r.body().get("orderId"));
        State.Head h = state.heads.get(o.headId);
        JSONObject x = new JSONObject(true);
        x.put("orderId", o.id);
        x.put("payOrderId", o.payOrderId);
        x.put("operationTime", State.time(o.createdAt));
        x.put("amount", String.valueOf(o.goodsAmount));
        x.put("status", o.status);
        x.put("statusName", STATUS_NAMES.get(o.status));
        x.put("expressFee", String.valueOf(o.deliveryFee));
        x.put("payExpiredTime", State.time(o.expiresAt));
        x.put("systemTime", State.time(System.currentTimeMillis()));
        x.put("pickNumber", o.pickNumber);
        x.put("totalPrice", String.valueOf(o.total()));
        x.put("useRemain", String.valueOf(o.balanceUsed));
        x.put("useRedpaper", String.valueOf(o.redpaperAmount));
        x.put("otherDiscount", "0");
        x.put("mainPayAmount", String.valueOf(o.paidAt == 0 ? 0 : o.toPay()));
        x.put("expressId", o.expressId);
        x.put("expressCompanyName", o.expressCompanyName);
        x.put("communityHeadName", h == null ? "" : h.name);
        x.put("communityHeadMobile", h == null ? "" : h.mobile);
        x.put("communityHeadAddress", h == null ? "" : h.address);
        x.put("communityName", h == null ? "" : h.communityName);
        x.put("estimatePickTime", estimatePickTime(o));
        State.Address a = o.address;
        x.put("linkmanName", a == null ? o.takeName : a.linkmanName);
        x.put("mobile", a == null ? o.takeMobile : a.mobile);
        x.put("provinceName", a == null ? "" : a.provinceName);
        x.put("cityName", a == null ? cityName(o) : a.cityName);
        x.put("districtName", a == null ? "" : a.districtName);
        x.put("address", a == null ? "" : a.address);
        x.put("roomNumber", a == null ? "" : a.roomNumber);
        x.put("annotation", o.annotation);
        x.put("payType", o.payType);
        x.put("expressType", o.expressType);
        JSONArray goods = new JSONArray();
        for (State.OrderLine ol : o.lines) {
            JSONObject g = new JSONObject(true);
            g.put("goodsId", ol.goodsId);
            g.put("goodsName", ol.name);
            g.put("goodsDescription", ol.description);
            g.put("photo", ol.photo);
            g.put("saleNumber", String.valueOf(ol.num));
            g.put("salePrice", String.valueOf(ol.price));
            g.put("returnNum", String.valueOf(ol.returnNum));
            goods.add(g);
        }
        x.put("orderGoodsDetailVoList", goods);
        State.Refund rf = o.refund;
        if (rf != null) {
            long balancePart = refundBalancePart(o, rf.amount);
            JSONObject ri = new JSONObject(true);
            ri.put("returnId", rf.id);
            ri.put("askTime", State.time(rf.askTime));
            ri.put("returnTime", rf.returnTime == 0 ? "" : State.time(rf.returnTime));
            ri.put("mainPayAmount", String.valueOf(rf.amount - balancePart));
            ri.put("useRemain", String.valueOf(balancePart));
            ri.put("returnMoney", String.valueOf(rf.amount));
            ri.put("ifAgree", rf.status == 31 || rf.status == 9);
            ri.put("auditOpinion", rf.status == 32 ? "不符合售后条件" : rf.status == 30 ? "审核中" : "同意");
            x.put("goodsRefundInfoVo", ri);
            x.put("returnExpressId", rf.returnExpressId);
        }
        JSONObject ret = returnAddress(o);
        x.put("returnAddress", ret.getString("address"));
        x.put("returnPhone", ret.getString("phone"));
        x.put("returnReceiver", ret.getString("receiver"));
        return x;
    }

    /** Where returned goods go: the head for self-run orders, else the storehouse. */
    static JSONObject returnAddress(State.Order o) {
        State.Head h = state.heads.get(o.headId);
        State.Storehouse s = state.storehouses.get(o.storehouseCode);
        JSONObject a = new JSONObject();
        a.put("address", h != null ? h.address : state.cityByAdcode(s.cityAdcode).name + " " + s.name + "售后部");
        a.put("phone", h != null ? h.mobile : "4008001234");
        a.put("receiver", h != null ? h.name : s.name);
        return a;
    }

    /** The order in the older OrderDetailBean form. */
    static Object info(Req r) {
        State.Member m = r.member();
        State.Order o = order(m, r.body().get("orderId"));
        State.Head h = state.heads.get(o.headId);
        JSONObject x = new JSONObject(true);
        x.put("orderId", o.id);
        x.put("orderNumber", o.id);
        x.put("strAmount", yuan(o.total()));
        x.put("amount", String.valueOf(o.goodsAmount));
        x.put("totalPrice", String.valueOf(o.total()));
        x.put("limitTime", String.valueOf(Math.max(0, (o.expiresAt - System.currentTimeMillis()) / 1000)));
        x.put("payExpiredTime", State.time(o.expiresAt));
        x.put("systemTime", State.time(System.currentTimeMillis()));
        x.put("useRedpaper", String.valueOf(o.redpaperAmount));
        x.put("otherDiscount", "0");
        x.put("point", "0");
        x.put("communityHeadId", h == null ? 0 : h.id);
        x.put("communityHeadName", h == null ? "" : h.name);
        x.put("communityHeadAddress", h == null ? "" : h.address);
        x.put("communityHeadMobile", h == null ? "" : h.mobile);
        x.put("communityName", h == null ? "" : h.communityName);
        x.put("mobile", o.address == null ? o.takeMobile : o.address.mobile);
        x.put("memberName", o.address == null ? o.takeName : o.address.linkmanName);
        x.put("expressType", o.expressType);
        x.put("annotation", o.annotation);
        x.put("receiveTime", o.doneAt == 0 ? "" : State.time(o.doneAt));
        x.put("payType", o.payType);
        x.put("buyType", o.buyType);
        x.put("status", o.status);
        x.put("statusName", STATUS_NAMES.get(o.status));
        x.put("estimatePickTime", estimatePickTime(o));
        x.put("subtitle", o.status == 0 ? "请在" + State.time(o.expiresAt) + "前完成支付" : STATUS_NAMES.get(o.status));
        x.put("canbeRefund", canRefund(o));
        x.put("operationTime", State.time(o.createdAt));
        // An unpaid order is cancelled when its pay window ends.
        x.put("cancelOperatorTime", o.status == 0 ? State.time(o.expiresAt) : o.cancelledAt == 0 ? "" : State.time(o.cancelledAt));
        x.put("tradeSuccessTime", o.doneAt == 0 ? "" : State.time(o.doneAt));
        JSONArray goods = new JSONArray();
        for (State.OrderLine ol : o.lines) {
            goods.add(oldGoodsLine(o, ol));
        }
        x.put("goodsList", goods);
        return x;
    }

    static JSONObject oldGoodsLine(State.Order o, State.OrderLine ol) {
        JSONObject g = new JSONObject(true);
        g.put("goodsId", String.valueOf(ol.goodsId));
        g.put("goodsName", ol.name);
        g.put("goodsDescription", ol.description);
        g.put("photo", ol.photo);
        g.put("saleNum", String.valueOf(ol.num));
        g.put("saleNumber", ol.num - ol.returnNum);
        g.put("salePrice", String.valueOf(ol.price));
        g.put("strSalePrice", yuan(ol.price));
        g.put("amount", String.valueOf((long) ol.price * ol.num));
        g.put("strAmount", yuan((long) ol.price * ol.num));
        g.put("returnNum", String.valueOf(ol.returnNum));
        g.put("returnAmount", String.valueOf(refundOf(o, ol.goodsId, ol.returnNum)));
        g.put("returnTypeName", ol.returnNum > 0 ? "退款" : "");
        g.put("useRedpaper", "0");
        g.put("ifOutOfStock", "1");
        g.put("packageTypeId", "1");
        g.put("storehouseCode", ol.storehouseCode);
        g.put("select", false);
        return g;
    }

    static Object delete(Req r) {
        State.Member m = r.member();
        State.Order o = order(m, r.body().get("orderId"));
        if (!(o.status == 1 || o.status == 4 || o.status == 5 || o.status == 9)) {
            throw new Fail(BAD_REQUEST, "该订单当前不能删除");
        }
        o.deleted = true;
        return true;
    }

    static Object cancelUnpaid(Req r) {
        State.Member m = r.member();
        State.Order o = order(m, r.body().get("orderId"));
        if (o.status != 0) {
            throw new Fail(BAD_REQUEST, "订单已支付或已关闭，无法取消");
        }
        release(o, 4);
        return true;
    }

    /** Cancels by pay-order id (or order id): an unpaid order closes, a paid unshipped one refunds. */
    static Object cancelByPayOrder(Req r) {
        State.Member m = r.member();
        String pid = r.body().getString("payOrderId");
        boolean done = false;
        for (State.Order o : new ArrayList<>(state.orders.values())) {
            if (o.memberId != m.id || o.deleted || !(pid != null && (pid.equals(o.payOrderId) || pid.equals(o.id)))) {
                continue;
            }
            int s = status(o);
            if (s == 0) {
                release(o, 4);
            } else if (s == 2) {
                refundWhole(o);
            } else {
                throw new Fail(BAD_REQUEST, "订单已发货，请申请售后");
            }
            done = true;
        }
        if (!done) {
            throw new Fail(BAD_REQUEST, "订单不存在");
        }
        return true;
    }

    /** Puts the order's goods back in the cart. */
    static Object buyAgain(Req r) {
        State.Member m = r.member();
        State.Order o = order(m, r.body().get("orderId"));
        int added = 0;
        for (State.OrderLine ol : o.lines) {
            State.Product p = state.products.get(ol.goodsId);
            if (p.stock <= 0) {
                continue;
            }
            State.CartLine l = m.cart.get(key(ol.storehouseCode, ol.goodsId));
            if (l == null) {
                l = new State.CartLine();
                l.goodsId = ol.goodsId;
                l.storehouseCode = ol.storehouseCode;
                l.addedAt = System.currentTimeMillis();
                m.cart.put(key(ol.storehouseCode, ol.goodsId), l);
            }
            l.num = Math.min(p.stock, l.num + ol.num);
            added++;
        }
        if (added == 0) {
            throw new Fail(BAD_REQUEST, "商品已售罄");
        }
        return true;
    }

    /** Received: the order is done, the buyer's rebate and the inviter's commission are paid out. */
    static Object confirm(Req r) {
        State.Member m = r.member();
        State.Order o = order(m, r.body().get("orderId"));
        if (!(o.status == 3 || o.status == 8)) {
            throw new Fail(BAD_REQUEST, "订单尚未发货");
        }
        complete(o);
        return true;
    }

    static void complete(State.Order o) {
        o.status = 1;
        o.doneAt = System.currentTimeMillis();
        State.Member m = state.members.get(o.memberId);
        State.Member inviter = state.members.get(m.recommendMemberId);
        long rebate = 0;
        long commission = 0;
        for (State.OrderLine l : o.lines) {
            State.Product p = state.products.get(l.goodsId);
            rebate += (long) p.rebate * (l.num - l.returnNum);
            commission += (long) p.commission * (l.num - l.returnNum);
        }
        if (rebate > 0) {
            m.balance += rebate;
            state.addLedger(m, 1, rebate, "订单" + o.id + "返利");
        }
        if (inviter != null && commission > 0) {
            inviter.balance += commission;
            state.addLedger(inviter, 2, commission, "好友" + m.nickname + "订单佣金");
        }
    }

    // ---- refunds ----

    static Object refundReasons(Req r) {
        r.member();
        List<JSONObject> l = new ArrayList<>();
        JSONArray reasons = state.seed.getJSONArray("refundReasons");
        for (int i = 0; i < reasons.size(); i++) {
            JSONObject o = new JSONObject(true);
            o.put("label", reasons.getString(i));
            o.put("value", i + 1);
            l.add(o);
        }
        return l;
    }

    /** The goods of an order that can still be returned, with how many. */
    static Object refundableGoods(Req r) {
        State.Member m = r.member();
        State.Order o = order(m, r.arg(0));
        if (o.paidAt == 0 || o.refund != null && o.refund.status != 32) {
            throw new Fail(BAD_REQUEST, "该订单不能申请售后");
        }
        List<JSONObject> l = new ArrayList<>();
        for (State.OrderLine ol : o.lines) {
            if (ol.num - ol.returnNum > 0) {
                JSONObject g = oldGoodsLine(o, ol);
                g.put("goodsId", ol.goodsId);
                g.put("saleNumber", ol.num - ol.returnNum);
                l.add(g);
            }
        }
        return l;
    }

    /** The refund for returning goods: their share of what was paid, less the coupon. */
    static long refundOf(State.Order o, int goodsId, int num) {
        long value = 0;
        for (State.OrderLine l : o.lines) {
            if (l.goodsId == goodsId) {
                value = (long) l.price * num;
            }
        }
        if (o.goodsAmount == 0) {
            return 0;
        }
        return Math.round(value * (double) (o.goodsAmount - o.redpaperAmount) / o.goodsAmount);
    }

    static long refundBalancePart(State.Order o, long amount) {
        return o.total() == 0 ? 0 : Math.round(amount * (double) o.balanceUsed / o.total());
    }

    static Map<Integer, Integer> returnItems(State.Order o, JSONArray items) {
        Map<Integer, Integer> m = new LinkedHashMap<>();
        if (items != null) {
            for (Object x : items) {
                JSONObject it = (JSONObject) x;
                int gid = intOf(it.get("goodsId"), -1);
                int num = intOf(it.get("returnNum") != null ? it.get("returnNum") : it.get("saleNum"), 0);
                for (State.OrderLine l : o.lines) {
                    if (l.goodsId == gid && num > 0) {
                        if (num > l.num - l.returnNum) {
                            throw new Fail(BAD_REQUEST, "退货数量超过可退数量");
                        }
                        m.put(gid, num);
                    }
                }
            }
        }
        if (m.isEmpty()) {
            throw new Fail(BAD_REQUEST, "请勾选需要退款的商品");
        }
        return m;
    }

    static long refundAmount(State.Order o, Map<Integer, Integer> items) {
        long sum = 0;
        for (Map.Entry<Integer, Integer> e : items.entrySet()) {
            sum += refundOf(o, e.getKey(), e.getValue());
        }
        return sum;
    }

    static Object refundQuote(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        State.Order o = order(m, b.get("orderId"));
        long amount = refundAmount(o, returnItems(o, b.getJSONArray("returnItemList")));
        long balancePart = refundBalancePart(o, amount);
        JSONObject ret = returnAddress(o);
        JSONObject x = new JSONObject(true);
        x.put("returnedTotalPrice", String.valueOf(amount - balancePart));
        x.put("returnedUseReamin", String.valueOf(balancePart));
        x.put("returnReceiver", ret.getString("receiver"));
        x.put("returnPhone", ret.getString("phone"));
        x.put("returnAddress", ret.getString("address"));
        return x;
    }

    /** An after-sale request: the order waits for review (see /stub/order/advance). */
    static Object refundApply(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        JSONObject bo = b.getJSONObject("refundPriceDetailQueryBo");
        if (bo == null) {
            bo = b;
        }
        State.Order o = order(m, bo.get("orderId"));
        if (o.paidAt == 0 || o.status == 9 || o.refund != null && o.refund.status != 32) {
            throw new Fail(BAD_REQUEST, "该订单不能申请售后");
        }
        if (empty(b.getString("returnCause"))) {
            throw new Fail(BAD_REQUEST, "请选择退款原因");
        }
        State.Refund rf = new State.Refund();
        rf.id = "R" + o.id;
        rf.orderId = o.id;
        rf.goods.putAll(returnItems(o, bo.getJSONArray("returnItemList")));
        rf.amount = refundAmount(o, rf.goods);
        rf.returnType = intOf(b.get("returnType"), 1);
        rf.cause = b.getString("returnCause");
        rf.description = b.getString("description");
        rf.photos = strings(b.get("photoGroup"));
        rf.returnExpressId = b.getString("expressId");
        rf.returnExpressCompanyId = b.getString("expressCompanyId");
        rf.askTime = System.currentTimeMillis();
        rf.status = 30;
        o.refund = rf;
        o.status = 30;
        return true;
    }

    static Object refundExpress(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        String id = b.getString("refundId");
        for (State.Order o : state.orders.values()) {
            if (o.memberId == m.id && o.refund != null && (o.refund.id.equals(id) || o.id.equals(id))) {
                if (empty(b.getString("returnExpressId"))) {
                    throw new Fail(BAD_REQUEST, "请填写快递单号");
                }
                o.refund.returnExpressId = b.getString("returnExpressId");
                o.refund.returnExpressCompanyId = b.getString("returnExpressCompanyId");
                return true;
            }
        }
        throw new Fail(BAD_REQUEST, "售后单不存在");
    }

    /** Refunds a whole paid, unshipped order at once: balance back now, the rest to the channel. */
    static void refundWhole(State.Order o) {
        State.Refund rf = new State.Refund();
        rf.id = "R" + o.id;
        rf.orderId = o.id;
        for (State.OrderLine l : o.lines) {
            rf.goods.put(l.goodsId, l.num - l.returnNum);
        }
        rf.amount = o.total();
        rf.returnType = 1;
        rf.cause = "未发货直接退款";
        rf.askTime = System.currentTimeMillis();
        o.refund = rf;
        finishRefund(o);
    }

    static void finishRefund(State.Order o) {
        State.Refund rf = o.refund;
        State.Member m = state.members.get(o.memberId);
        State.Member inviter = state.members.get(m.recommendMemberId);
        long rebate = 0;
        long commission = 0;
        for (Map.Entry<Integer, Integer> e : rf.goods.entrySet()) {
            for (State.OrderLine l : o.lines) {
                if (l.goodsId == e.getKey()) {
                    State.Product p = state.products.get(l.goodsId);
                    l.returnNum += e.getValue();
                    p.stock += e.getValue();
                    rebate += (long) p.rebate * e.getValue();
                    commission += (long) p.commission * e.getValue();
                }
            }
        }
        // A done order already paid its rebate and commission: the returned goods' share comes back.
        if (o.doneAt != 0 && rebate > 0) {
            m.balance -= rebate;
            state.addLedger(m, 1, -rebate, "订单" + o.id + "退款扣回返利");
        }
        if (o.doneAt != 0 && inviter != null && commission > 0) {
            inviter.balance -= commission;
            state.addLedger(inviter, 2, -commission, "好友" + m.nickname + "订单退款扣回佣金");
        }
        long balancePart = refundBalancePart(o, rf.amount);
        if (balancePart > 0) {
            m.balance += balancePart;
            state.addLedger(m, 5, balancePart, "订单" + o.id + "退款");
        }
        rf.status = 9;
        rf.returnTime = System.currentTimeMillis();
        o.status = 9;
    }

    static Object refundDirect(Req r) {
        State.Member m = r.member();
        State.Order o = order(m, r.arg(0));
        if (o.status != 2) {
            throw new Fail(BAD_REQUEST, o.status == 0 ? "订单未支付" : "订单已发货，请申请售后");
        }
        refundWhole(o);
        return true;
    }

    /** The older direct refund, order by order. */
    static Object refundDirectOld(Req r) {
        State.Member m = r.member();
        JSONArray orders = r.body().getJSONArray("refundOrderInfoList");
        if (orders == null || orders.isEmpty()) {
            throw new Fail(BAD_REQUEST, "请选择订单");
        }
        for (Object x : orders) {
            State.Order o = order(m, ((JSONObject) x).get("orderId"));
            if (o.status != 2) {
                throw new Fail(BAD_REQUEST, "订单已发货，请申请售后");
            }
            refundWhole(o);
        }
        return true;
    }

    static Object expressCompanies(Req r) {
        r.member();
        List<JSONObject> l = new ArrayList<>();
        for (Object x : state.seed.getJSONArray("expressCompanies")) {
            JSONObject c = (JSONObject) x;
            JSONObject o = new JSONObject(true);
            o.put("expressCompanyId", c.getString("id"));
            o.put("expressCompanyName", c.getString("name"));
            l.add(o);
        }
        return l;
    }

    // ---- what the payment platform and the warehouse do (for testers) ----

    /**
     * GET /stub/order/advance?orderId=...: the next step the warehouse or after-sales service takes:
     * 待发货 -> 配送中 -> 待提货 (self-run) ; 已申请售后 -> 审核成功 -> 已退款.
     */
    static Object stubAdvance(Req r) {
        State.Order o = state.orders.get(r.query.get("orderId"));
        if (o == null) {
            throw new Fail(BAD_REQUEST, "订单不存在");
        }
        switch (status(o)) {
            case 2:
                o.status = 3;
                if (o.expressType == 2) {
                    JSONObject c = state.seed.getJSONArray("expressCompanies").getJSONObject(0);
                    o.expressCompanyName = c.getString("name");
                    o.expressId = "SF" + o.id;
                }
                break;
            case 3:
                if (o.expressType == 1) {
                    o.status = 8;
                } else {
                    complete(o);
                }
                break;
            case 8:
                complete(o);
                break;
            case 30:
                o.status = 31;
                o.refund.status = 31;
                break;
            case 31:
                finishRefund(o);
                break;
            default:
                throw new Fail(BAD_REQUEST, "订单状态为" + STATUS_NAMES.get(o.status) + "，没有下一步");
        }
        return Raw.json(statusJson(o));
    }

    static JSONObject statusJson(State.Order o) {
        JSONObject x = new JSONObject(true);
        x.put("orderId", o.id);
        x.put("status", o.status);
        x.put("statusName", STATUS_NAMES.get(o.status));
        return x;
    }
}
