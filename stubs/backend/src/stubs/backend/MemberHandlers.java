// Stands in, on this machine, for the app's backend (and the map API's geocoder): logins (SMS code,
// WeChat), the member's profile, addresses, balance, withdrawals, contract, invitations, fans,
// coupons and uploads.
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
import static stubs.backend.BackendServer.yuan;

/**
 * Serves the member-facing backend routes from one shared in-memory `state`: `register` maps each
 * path (exact or prefix) to a handler, and each handler reads the request, changes members,
 * addresses, ledger or coupons in place and returns the reply object. Most handlers first call
 * `r.member()` for the logged-in member. Logins come from SMS codes kept in `state.smsCodes`
 * (taken once by `useCode`) or from WeChat tokens kept in `state.wxTokens`, and `login` issues the
 * session token. Balances and amounts are handled in fen and shown in yuan through `yuan`.
 */
class MemberHandlers {

    static void register() {
        route("public/mobile/code", MemberHandlers::sendCode);
        route("stub/sms", MemberHandlers::readSms);
        route("member/code/login", MemberHandlers::smsLogin);
        route("public/logout", MemberHandlers::logout);
        route("api/v2/phone/validate", MemberHandlers::checkPhone);
        route("public/wxapp/user-info", MemberHandlers::wxToken);
        route("member/app-weixin/login", MemberHandlers::wxLogin);
        route("member/wxapp/bind", MemberHandlers::wxBindPhone);
        route("public/app/bind/wechat", MemberHandlers::phoneBindWx);
        route("member/info", MemberHandlers::info);
        route("member/mine/updateMemberInfo", MemberHandlers::updateInfo);
        route("member/mine/header/apply", MemberHandlers::applyHead);
        route("member/v2/my/index/info", MemberHandlers::mineIndex);
        route("member/v2/upgrade/notify", MemberHandlers::upgradeNotify);
        route("member/address/list", MemberHandlers::addressList);
        route("member/address/add", MemberHandlers::addressAdd);
        route("member/address/update", MemberHandlers::addressUpdate);
        prefix("member/address/delete", MemberHandlers::addressDelete);
        prefix("address/setDefault", MemberHandlers::addressDefault);
        prefix("address/getInfo", MemberHandlers::addressInfo);
        route("member/v2/balance/available", MemberHandlers::balanceAvailable);
        route("member/v2/balance/info", MemberHandlers::balanceInfo);
        route("member/v2/balance/detail", MemberHandlers::balanceDetail);
        route("member/v2/balance/types", MemberHandlers::balanceTypes);
        route("member/v2/withdraw/page/data", MemberHandlers::withdrawPage);
        route("member/v2/withdraw/tax", MemberHandlers::withdrawTax);
        route("member/v2/withdraw/apply", MemberHandlers::withdrawApply);
        route("member/v2/contract/info", MemberHandlers::contractInfo);
        route("member/v2/contract/save", MemberHandlers::contractSave);
        route("member/fans/list", MemberHandlers::fansList);
        route("member/fans/page/info", MemberHandlers::fansInfo);
        route("member/invite/forwardinvitecode", MemberHandlers::inviteShare);
        prefix("member/invite/getinviteposterUrl", MemberHandlers::invitePoster);
        route("member/recommendMemberInfo", MemberHandlers::recommenderInfo);
        route("member/recommendMember/update", MemberHandlers::setRecommender);
        route("member/v2/redpaper/index/list", MemberHandlers::couponRemind);
        route("member/redpaper/memberRedpaperList", MemberHandlers::couponCount);
        route("member/v2/redpaper/list", MemberHandlers::couponList);
        route("member/v2/redpaper/goods/list", MemberHandlers::couponGoods);
        route("public/images/upload", MemberHandlers::upload);
    }

    // ---- SMS code and logins ----

    static boolean isMobile(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    /** Issues a fresh 6-digit code for the number; it is printed and readable at /stub/sms. */
    static Object sendCode(Req r) {
        String mobile = r.body().getString("mobile");
        if (!isMobile(mobile)) {
            throw new Fail(BAD_REQUEST, "请输入正确的手机号");
        }
        String code = state.code6();
        state.smsCodes.put(mobile, code);
        // The code is only printed to standard output and kept in `smsCodes`, and `readSms` serves
        // it back over HTTP. No SMS is sent to the phone, unlike a real SMS code service.
        System.out.println("[backend stand-in] SMS to " + mobile + ": 验证码 " + code);
        return true;
    }

    /** GET /stub/sms?mobile=...: the last code sent to that number as plain text, as the phone shows it. */
    static Object readSms(Req r) {
        String code = state.smsCodes.get(r.query.get("mobile"));
        return code == null ? new Raw(404, "text/plain; charset=UTF-8", "no code sent to this number".getBytes(StandardCharsets.UTF_8))
                : new Raw(200, "text/plain; charset=UTF-8", code.getBytes(StandardCharsets.UTF_8));
    }

    /** Takes the code that was sent to the number (once). */
    static void useCode(String mobile, String code) {
        String sent = state.smsCodes.get(mobile);
        if (sent == null) {
            throw new Fail(BAD_REQUEST, "请先获取验证码");
        }
        if (!sent.equals(code == null ? null : code.trim())) {
            throw new Fail(BAD_REQUEST, "验证码错误");
        }
        state.smsCodes.remove(mobile);
    }

    static String login(Req r, State.Member m) {
        String token = state.issueToken(m);
        r.newToken = token;
        m.logins++;
        return token;
    }

    /** username = mobile, password = the SMS code; a new number becomes a new member. */
    static Object smsLogin(Req r) {
        String mobile = r.form.get("username");
        if (!isMobile(mobile)) {
            throw new Fail(BAD_REQUEST, "请输入正确的手机号");
        }
        useCode(mobile, r.form.get("password"));
        State.Member m = state.memberByMobile(mobile);
        if (m == null) {
            m = state.newMember(mobile);
        }
        return login(r, m);
    }

    static Object logout(Req r) {
        r.member();
        state.tokens.remove(r.token);
        return true;
    }

    /** Checks a code sent to the phone (the contract screen). */
    static Object checkPhone(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        String phone = b.getString("phone");
        useCode(phone, b.getString("code"));
        m.contractMobile = phone;
        return true;
    }

    /** The WeChat authorisation code becomes a WeChat token that stands for that WeChat user. */
    static Object wxToken(Req r) {
        String code = r.body().getString("code");
        if (empty(code)) {
            throw new Fail(BAD_REQUEST, "微信授权失败");
        }
        // The openid is derived from the hash of the authorisation code alone, with no call to
        // WeChat. WeChat exchanges a code for an openid on its own servers and accepts each code
        // only once. Here, the same code always gives the same openid and can be used again.
        String token = "wx" + Integer.toHexString(code.hashCode() & 0x7fffffff) + state.code6();
        state.wxTokens.put(token, "openid-" + Integer.toHexString(code.hashCode() & 0x7fffffff));
        return token;
    }

    static String openIdOf(String wxToken) {
        String openId = state.wxTokens.get(wxToken);
        if (openId == null) {
            throw new Fail(BAD_REQUEST, "微信授权已失效，请重新授权");
        }
        return openId;
    }

    /** username = the WeChat token: logs in the member bound to it, or answers "" when none is. */
    static Object wxLogin(Req r) {
        State.Member m = state.memberByOpenId(openIdOf(r.form.get("username")));
        return m == null ? "" : login(r, m);
    }

    /**
     * Binds the WeChat user to a phone number (SMS code checked). A number new to the backend
     * becomes a member; an inviter named by invitationCode (member id or invitation code) is set
     * when the member has none yet or when makeTrue confirms the choice.
     */
    static Object wxBindPhone(Req r) {
        JSONObject b = r.body();
        String openId = openIdOf(b.getString("appOpenId"));
        String mobile = b.getString("mobile");
        if (!isMobile(mobile)) {
            throw new Fail(BAD_REQUEST, "请输入正确的手机号");
        }
        boolean confirm = b.getBooleanValue("makeTrue");
        // The code is taken once; the confirming second call (makeTrue) rides on that check.
        if (confirm && mobile.equals(state.pendingBinds.get(openId))) {
            state.pendingBinds.remove(openId);
        } else {
            useCode(mobile, b.getString("code"));
        }
        State.Member m = state.memberByMobile(mobile);
        State.Member inviter = inviterOf(b.getString("invitationCode"));
        JSONObject o = new JSONObject(true);
        // An inviter other than the member's own asks the user to choose between the two first.
        if (m != null && inviter != null && m.recommendMemberId != 0 && m.recommendMemberId != inviter.id && !confirm) {
            JSONArray choices = new JSONArray();
            choices.add(memberCard(state.members.get(m.recommendMemberId)));
            choices.add(memberCard(inviter));
            state.pendingBinds.put(openId, mobile);
            o.put("ifSuccess", false);
            o.put("recommondMemberInfoSelectVoList", choices);
            return o;
        }
        State.Member other = state.memberByOpenId(openId);
        if (other != null && other != m) {
            other.wxOpenId = null;
        }
        if (m == null) {
            m = state.newMember(mobile);
        }
        m.wxOpenId = openId;
        if (inviter != null && inviter != m && (m.recommendMemberId == 0 || confirm)) {
            setInviter(m, inviter);
        }
        o.put("ifSuccess", true);
        o.put("recommondMemberInfoSelectVoList", new JSONArray());
        return o;
    }

    static State.Member inviterOf(String code) {
        if (empty(code)) {
            return null;
        }
        State.Member m = state.members.get(intOf(code, -1));
        return m != null ? m : state.memberByInvitation(code);
    }

    static JSONObject memberCard(State.Member m) {
        JSONObject o = new JSONObject(true);
        o.put("memberId", m.id);
        o.put("memberName", m.nickname);
        o.put("photoPath", m.photo);
        return o;
    }

    /** Binds WeChat (authorisation code) to the logged-in member. */
    static Object phoneBindWx(Req r) {
        State.Member m = r.member();
        String code = r.body().getString("code");
        if (empty(code)) {
            throw new Fail(BAD_REQUEST, "微信授权失败");
        }
        // The openid is derived the same way as in `wxToken`, from the code's hash without asking
        // WeChat. So one authorisation code names the same WeChat user on both routes.
        String openId = "openid-" + Integer.toHexString(code.hashCode() & 0x7fffffff);
        State.Member other = state.memberByOpenId(openId);
        if (other != null && other != m) {
            throw new Fail(BAD_REQUEST, "该微信已绑定其他账号");
        }
        m.wxOpenId = openId;
        return true;
    }

    // ---- profile ----

    static int level(State.Member m) {
        return m.fans.size() >= intOf(state.param("UpgradeLevel2NeedFans"), 3) ? 2 : 1;
    }

    static boolean hasOrdered(State.Member m) {
        for (State.Order o : state.orders.values()) {
            if (o.memberId == m.id) {
                return true;
            }
        }
        return false;
    }

    static Object info(Req r) {
        State.Member m = r.member();
        JSONObject o = new JSONObject(true);
        o.put("memberId", String.valueOf(m.id));
        // The profile screen shows username as the real name and nickname as the nickname.
        o.put("username", m.realName);
        o.put("nickname", m.nickname);
        o.put("memberName", m.nickname);
        o.put("mobile", m.mobile);
        o.put("photo", m.photo);
        o.put("sex", m.sex);
        o.put("level", level(m));
        o.put("invitationCode", m.invitationCode);
        o.put("bindWechatApp", m.wxOpenId != null);
        // A newly registered member without an inviter is offered the invitation screen once.
        o.put("ifCanBindRec", m.recommendMemberId == 0 && m.logins <= 1 && !hasOrdered(m));
        return o;
    }

    static Object updateInfo(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        // The profile screen sends its nickname as asiaName and its real name as memberName.
        if (!empty(b.getString("asiaName"))) {
            m.nickname = b.getString("asiaName").trim();
        }
        if (!empty(b.getString("memberName"))) {
            m.realName = b.getString("memberName").trim();
        }
        if (!empty(b.getString("photoPath"))) {
            m.photo = b.getString("photoPath");
        }
        if (b.containsKey("sex")) {
            m.sex = b.getBooleanValue("sex");
        }
        return true;
    }

    static Object applyHead(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        for (String k : new String[]{"communityHeadName", "mobile", "communityName", "communityHeadAddress", "idNumber",
                "idNumberFrontPhoto", "idNumberBackPhoto"}) {
            if (empty(b.getString(k))) {
                throw new Fail(BAD_REQUEST, "请填写完整的申请信息");
            }
        }
        if (m.headApply != null) {
            throw new Fail(BAD_REQUEST, "您已提交过申请，请耐心等待审核");
        }
        m.headApply = b;
        return true;
    }

    static long availableCoupons(State.Member m) {
        long now = System.currentTimeMillis();
        return m.coupons.stream().filter(c -> !c.consumed && c.expDate > now).count();
    }

    static Object mineIndex(Req r) {
        State.Member m = r.member();
        int notPay = 0;
        for (State.Order o : state.orders.values()) {
            if (o.memberId == m.id && !o.deleted && OrderHandlers.status(o) == 0) {
                notPay++;
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("balance", yuan(m.balance));
        o.put("fansNum", m.fans.size());
        o.put("redpaperNum", availableCoupons(m));
        o.put("notPay", notPay);
        return o;
    }

    /** The level-up notice, once, after the member's fans reached level 2; null otherwise. */
    static Object upgradeNotify(Req r) {
        State.Member m = r.member();
        if (level(m) < 2 || m.upgradeNotified) {
            return null;
        }
        m.upgradeNotified = true;
        JSONObject o = new JSONObject(true);
        o.put("picUrl", state.param("V2UpgradeRemindImage"));
        o.put("newLevel", level(m));
        o.put("newFansNum", m.fans.size());
        return o;
    }

    // ---- addresses ----

    static State.City cityOfAddress(State.Address a) {
        State.City c = state.cityByAdcode(a.adcode);
        if (c == null) {
            c = state.cityByName(a.cityName);
        }
        double lat = State.parseD(a.latitude, Double.NaN);
        double lng = State.parseD(a.longitude, Double.NaN);
        if (c == null && !Double.isNaN(lat) && !Double.isNaN(lng)) {
            c = state.nearestDistrict(lat, lng).city;
        }
        return c;
    }

    static String fullAddress(State.Address a) {
        StringBuilder sb = new StringBuilder();
        for (String s : new String[]{a.provinceName, a.cityName, a.districtName, a.address, a.roomNumber}) {
            if (!empty(s) && sb.indexOf(s) < 0) {
                sb.append(s);
            }
        }
        return sb.toString();
    }

    /** An address with every field the address beans read. */
    static JSONObject address(State.Address a) {
        State.City c = cityOfAddress(a);
        JSONObject o = new JSONObject(true);
        o.put("addressId", a.id);
        o.put("linkmanName", a.linkmanName);
        o.put("mobile", a.mobile);
        o.put("provinceName", a.provinceName);
        o.put("cityName", a.cityName);
        o.put("districtName", a.districtName);
        o.put("address", a.address);
        o.put("roomNumber", a.roomNumber);
        o.put("fullAddress", fullAddress(a));
        o.put("adcode", a.adcode);
        o.put("provinceCode", c == null ? "" : c.provinceCode);
        o.put("cityCode", c == null ? "" : c.cityCode);
        o.put("latitude", a.latitude);
        o.put("longitude", a.longitude);
        o.put("ifDefault", a.ifDefault);
        return o;
    }

    static State.Address findAddress(State.Member m, Object id) {
        int i = intOf(id, -1);
        for (State.Address a : m.addresses) {
            if (a.id == i) {
                return a;
            }
        }
        throw new Fail(BAD_REQUEST, "地址不存在");
    }

    /** The member's addresses, default first, paged. */
    static Object addressList(Req r) {
        State.Member m = r.member();
        List<JSONObject> l = new ArrayList<>();
        for (State.Address a : m.addresses) {
            if (a.ifDefault) {
                l.add(address(a));
            }
        }
        for (State.Address a : m.addresses) {
            if (!a.ifDefault) {
                l.add(address(a));
            }
        }
        return page(l, intOf(r.body().get("pageIndex"), 1), intOf(r.body().get("pageSize"), 0));
    }

    static void fillAddress(State.Address a, JSONObject b) {
        a.linkmanName = b.getString("linkmanName");
        a.mobile = b.getString("mobile");
        a.provinceName = b.getString("provinceName");
        a.cityName = b.getString("cityName");
        a.districtName = b.getString("districtName");
        a.address = b.getString("address");
        a.roomNumber = b.getString("roomNumber");
        a.adcode = b.getString("adcode");
        a.latitude = b.getString("latitude");
        a.longitude = b.getString("longitude");
        if (empty(a.linkmanName) || empty(a.address)) {
            throw new Fail(BAD_REQUEST, "请填写收货人和地址");
        }
        if (!isMobile(a.mobile)) {
            throw new Fail(BAD_REQUEST, "请输入正确的手机号");
        }
        // Missing region names come from the point (or the adcode) as the geocoder sees them.
        double lat = State.parseD(a.latitude, Double.NaN);
        double lng = State.parseD(a.longitude, Double.NaN);
        State.District d = !Double.isNaN(lat) && !Double.isNaN(lng) ? state.nearestDistrict(lat, lng) : null;
        if (d != null) {
            a.provinceName = empty(a.provinceName) ? d.city.province : a.provinceName;
            a.cityName = empty(a.cityName) ? d.city.name : a.cityName;
            a.districtName = empty(a.districtName) ? d.name : a.districtName;
            a.adcode = empty(a.adcode) ? d.adcode : a.adcode;
        }
    }

    static void makeDefault(State.Member m, State.Address a) {
        for (State.Address x : m.addresses) {
            x.ifDefault = x == a;
        }
    }

    static Object addressAdd(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        State.Address a = new State.Address();
        fillAddress(a, b);
        a.id = state.nextAddressId++;
        m.addresses.add(a);
        if (b.getBooleanValue("ifDefault") || m.addresses.size() == 1) {
            makeDefault(m, a);
        }
        return true;
    }

    static Object addressUpdate(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        State.Address a = findAddress(m, b.get("addressId"));
        fillAddress(a, b);
        if (b.getBooleanValue("ifDefault")) {
            makeDefault(m, a);
        } else if (a.ifDefault && b.containsKey("ifDefault")) {
            a.ifDefault = false;
        }
        return true;
    }

    static Object addressDelete(Req r) {
        State.Member m = r.member();
        State.Address a = findAddress(m, r.arg(0));
        m.addresses.remove(a);
        if (a.ifDefault && !m.addresses.isEmpty()) {
            m.addresses.get(0).ifDefault = true;
        }
        return true;
    }

    static Object addressDefault(Req r) {
        State.Member m = r.member();
        makeDefault(m, findAddress(m, r.arg(0)));
        return true;
    }

    static Object addressInfo(Req r) {
        State.Member m = r.member();
        return address(findAddress(m, r.arg(0)));
    }

    // ---- balance, withdrawals, contract ----

    static Object balanceAvailable(Req r) {
        State.Member m = r.member();
        JSONObject o = new JSONObject(true);
        o.put("balanceYuan", yuan(m.balance));
        o.put("balanceFen", String.valueOf(m.balance));
        return o;
    }

    /** The rebates and commissions still to come from orders not yet done. */
    static long expected(State.Member m) {
        long sum = 0;
        for (State.Order o : state.orders.values()) {
            int s = OrderHandlers.status(o);
            if (o.paidAt == 0 || o.doneAt != 0 || s == 4 || s == 9) {
                continue;
            }
            for (State.OrderLine l : o.lines) {
                State.Product p = state.products.get(l.goodsId);
                if (o.memberId == m.id) {
                    sum += (long) p.rebate * (l.num - l.returnNum);
                }
                State.Member buyer = state.members.get(o.memberId);
                if (buyer.recommendMemberId == m.id) {
                    sum += (long) p.commission * (l.num - l.returnNum);
                }
            }
        }
        return sum;
    }

    static Object balanceInfo(Req r) {
        State.Member m = r.member();
        long exp = expected(m);
        JSONObject o = new JSONObject(true);
        o.put("ifSign", m.contractSigned);
        o.put("remain", yuan(m.balance));
        o.put("expectedRemain", yuan(exp));
        o.put("totalRemain", yuan(m.balance + exp));
        return o;
    }

    static String typeName(int type) {
        for (Object o : state.seed.getJSONArray("balanceTypes")) {
            JSONObject t = (JSONObject) o;
            if (t.getIntValue("value") == type) {
                return t.getString("label");
            }
        }
        return "";
    }

    /** The member's balance changes of one month and type (0 = all), newest first, paged. */
    static Object balanceDetail(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        int type = intOf(b.get("type"), 0);
        String ym = b.getString("yearMonth");
        List<JSONObject> l = new ArrayList<>();
        for (State.Ledger x : m.ledger) {
            String month = new SimpleDateFormat("yyyy-MM").format(new Date(x.time));
            if ((type == 0 || x.type == type) && (empty(ym) || ym.equals(month))) {
                JSONObject o = new JSONObject(true);
                o.put("typeName", typeName(x.type));
                o.put("amount", (x.amount > 0 ? "+" : "") + yuan(x.amount));
                o.put("operationTime", State.time(x.time));
                l.add(o);
            }
        }
        return pageOf(l, intOf(b.get("pageIndex"), 1), intOf(b.get("pageSize"), 0));
    }

    static Object balanceTypes(Req r) {
        r.member();
        List<JSONObject> l = new ArrayList<>();
        for (Object o : state.seed.getJSONArray("balanceTypes")) {
            JSONObject t = (JSONObject) o;
            JSONObject x = new JSONObject(true);
            x.put("label", t.getString("label"));
            x.put("value", t.getIntValue("value"));
            l.add(x);
        }
        return l;
    }

    static JSONObject withdrawRules() {
        return state.seed.getJSONObject("withdraw");
    }

    static List<State.Ledger> withdrawalsThisMonth(State.Member m) {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        List<State.Ledger> l = new ArrayList<>();
        for (State.Ledger x : m.ledger) {
            if (x.type == 4 && month.equals(new SimpleDateFormat("yyyy-MM").format(new Date(x.time)))) {
                l.add(x);
            }
        }
        return l;
    }

    /** The monthly cap on the amount withdrawn, in 万元 as the withdrawal screen shows it. */
    static String monthlyCapWan() {
        BigDecimal fen = new BigDecimal(withdrawRules().getLongValue("maxAmountPerMonth"));
        return fen.movePointLeft(6).stripTrailingZeros().toPlainString();
    }

    static Object withdrawPage(Req r) {
        State.Member m = r.member();
        JSONObject w = withdrawRules();
        JSONObject o = new JSONObject(true);
        o.put("canWithdrawBalance", String.valueOf(m.balance));
        o.put("canWithdrawBalanceYuan", yuan(m.balance));
        o.put("account", String.valueOf(m.balance + expected(m)));
        o.put("accountYuan", yuan(m.balance + expected(m)));
        o.put("alipayAccount", m.alipayAcc);
        o.put("totalCanWithdrawBalance", monthlyCapWan());
        o.put("canWithdrawNum", String.valueOf(Math.max(0, w.getIntValue("maxTimesPerMonth") - withdrawalsThisMonth(m).size())));
        o.put("singleWithdrawAmount", yuan(w.getIntValue("minAmount")).replace(".00", ""));
        o.put("tax", Math.round(w.getDoubleValue("taxRate") * 100) + "%");
        return o;
    }

    static long fee(long amount) {
        return Math.round(amount * withdrawRules().getDoubleValue("taxRate"));
    }

    static Object withdrawTax(Req r) {
        r.member();
        long amount = intOf(r.body().get("withdrawAmount"), 0);
        JSONObject o = new JSONObject(true);
        o.put("fee", String.valueOf(fee(amount)));
        o.put("feeYuan", yuan(fee(amount)));
        return o;
    }

    static Object withdrawApply(Req r) {
        State.Member m = r.member();
        long amount = intOf(r.body().get("amount"), 0);
        JSONObject w = withdrawRules();
        if (!m.contractSigned) {
            throw new Fail(BAD_REQUEST, "请先签署电子合同");
        }
        if (amount < w.getIntValue("minAmount")) {
            throw new Fail(BAD_REQUEST, "单笔提现不得小于" + yuan(w.getIntValue("minAmount")) + "元");
        }
        if (amount > m.balance) {
            throw new Fail(BAD_REQUEST, "可提现余额不足");
        }
        List<State.Ledger> thisMonth = withdrawalsThisMonth(m);
        if (thisMonth.size() >= w.getIntValue("maxTimesPerMonth")) {
            throw new Fail(BAD_REQUEST, "本月提现次数已用完");
        }
        long withdrawn = 0;
        for (State.Ledger x : thisMonth) {
            withdrawn -= x.amount;
        }
        if (withdrawn + amount > w.getLongValue("maxAmountPerMonth")) {
            throw new Fail(BAD_REQUEST, "每月累计提现金额不得超过" + monthlyCapWan() + "万元");
        }
        m.balance -= amount;
        state.addLedger(m, 4, -amount, "提现到支付宝 " + m.alipayAcc + "（手续费" + yuan(fee(amount)) + "元）");
        return true;
    }

    static Object contractInfo(Req r) {
        State.Member m = r.member();
        JSONObject o = new JSONObject(true);
        o.put("realName", m.realName);
        o.put("idNumber", m.idNumber);
        o.put("alipayAcc", m.alipayAcc);
        o.put("mobile", m.contractMobile);
        o.put("ifSign", m.contractSigned);
        return o;
    }

    /** Signs the contract with the phone that checkPhone verified. */
    static Object contractSave(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        String mobile = b.getString("mobile");
        if (empty(mobile) || !mobile.equals(m.contractMobile)) {
            throw new Fail(BAD_REQUEST, "请先验证手机号");
        }
        if (empty(b.getString("realName")) || empty(b.getString("idNumber")) || empty(b.getString("alipayAcc"))) {
            throw new Fail(BAD_REQUEST, "请填写完整的签约信息");
        }
        m.realName = b.getString("realName");
        m.idNumber = b.getString("idNumber");
        m.alipayAcc = b.getString("alipayAcc");
        m.contractSigned = true;
        JSONObject o = new JSONObject(true);
        o.put("eProcotolUrl", State.BASE + "h5/contract?memberId=" + m.id);
        return o;
    }

    // ---- invitations and fans ----

    static void setInviter(State.Member m, State.Member inviter) {
        if (m.recommendMemberId != 0) {
            State.Member old = state.members.get(m.recommendMemberId);
            old.fans.remove((Integer) m.id);
        }
        m.recommendMemberId = inviter.id;
        m.recommendTime = System.currentTimeMillis();
        if (!inviter.fans.contains(m.id)) {
            inviter.fans.add(m.id);
        }
    }

    static Object fansList(Req r) {
        State.Member m = r.member();
        List<JSONObject> l = new ArrayList<>();
        for (int i = m.fans.size() - 1; i >= 0; i--) {
            State.Member f = state.members.get(m.fans.get(i));
            JSONObject o = new JSONObject(true);
            o.put("memberId", f.id);
            o.put("memberName", f.nickname);
            o.put("photoPath", f.photo);
            o.put("time", State.time(f.recommendTime));
            o.put("ifFinshFirstOrder", paidOrders(f) > 0);
            l.add(o);
        }
        return pageOf(l, intOf(r.body().get("pageIndex"), 1), intOf(r.body().get("pageSize"), 0));
    }

    static int paidOrders(State.Member m) {
        int n = 0;
        for (State.Order o : state.orders.values()) {
            if (o.memberId == m.id && o.paidAt != 0) {
                n++;
            }
        }
        return n;
    }

    static Object fansInfo(Req r) {
        State.Member m = r.member();
        int need = intOf(state.param("UpgradeLevel2NeedFans"), 3);
        JSONObject o = new JSONObject(true);
        o.put("fansNum", m.fans.size());
        o.put("currentLevel", level(m));
        // The fans the next level needs in all: the fans page shows "还差" the difference itself.
        o.put("nextLevelFansNum", need);
        o.put("upgradeTips", level(m) >= 2 ? "您已是高级会员" : "再邀请" + (need - m.fans.size()) + "位好友即可升级");
        State.Member ref = state.members.get(m.recommendMemberId);
        o.put("refererMemberId", ref == null ? 0 : ref.id);
        o.put("ifCanChangeRec", ref == null);
        o.put("referMemberName", ref == null ? "" : ref.nickname);
        o.put("referMemberPhoto", ref == null ? "" : ref.photo);
        o.put("referTime", ref == null ? "" : State.time(m.recommendTime));
        return o;
    }

    static Object inviteShare(Req r) {
        State.Member m = r.member();
        State.Member who = state.members.get(intOf(r.body().get("memberId"), m.id));
        if (who == null) {
            who = m;
        }
        JSONObject o = new JSONObject(true);
        o.put("memberId", who.id);
        o.put("invitationCode", who.invitationCode);
        o.put("title", who.nickname + "邀请你一起买菜");
        o.put("description", "注册填写邀请码 " + who.invitationCode + "，新人红包等你领");
        o.put("thumbUrl", who.photo);
        o.put("htmlUrl", State.BASE + "h5/invite/index.html?invitationCode=" + who.invitationCode);
        o.put("url", o.getString("htmlUrl"));
        o.put("photoUrl", State.img(900 + who.id % 100));
        return o;
    }

    static Object invitePoster(Req r) {
        r.member();
        State.Member who = state.members.get(intOf(r.arg(0), -1));
        if (who == null) {
            throw new Fail(BAD_REQUEST, "用户不存在");
        }
        return State.img(900 + who.id % 100);
    }

    /** The member an invitation code (or member id, or mobile) belongs to. */
    static Object recommenderInfo(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        State.Member who = inviterOf(b.getString("invitationCode"));
        if (who == null && !empty(b.getString("mobile"))) {
            who = state.memberByMobile(b.getString("mobile"));
        }
        if (who == null) {
            throw new Fail(BAD_REQUEST, "邀请码不存在");
        }
        if (who == m) {
            throw new Fail(BAD_REQUEST, "不能填写自己的邀请码");
        }
        return memberCard(who);
    }

    static Object setRecommender(Req r) {
        State.Member m = r.member();
        // An empty id is the invitation screen's skip: no inviter is bound.
        if (empty(r.body().getString("recommendMemberId"))) {
            return true;
        }
        State.Member who = state.members.get(intOf(r.body().get("recommendMemberId"), -1));
        if (who == null || who == m) {
            throw new Fail(BAD_REQUEST, "推荐人不存在");
        }
        if (m.recommendMemberId != 0) {
            throw new Fail(BAD_REQUEST, "已绑定推荐人");
        }
        for (int id = who.recommendMemberId; id != 0; id = state.members.get(id).recommendMemberId) {
            if (id == m.id) {
                throw new Fail(BAD_REQUEST, "不能绑定自己的下级");
            }
        }
        setInviter(m, who);
        return true;
    }

    // ---- coupons ----

    static String useLimit(State.CouponTpl t) {
        if (t.allGoods) {
            return "全场通用";
        }
        List<String> names = new ArrayList<>();
        for (Integer g : t.goods) {
            names.add(state.products.get(g).name);
        }
        return "仅限" + String.join("、", names);
    }

    /** A member's coupon in the coupon beans' form (amounts in fen). */
    static JSONObject coupon(State.OwnedCoupon c) {
        State.CouponTpl t = c.tpl;
        JSONObject o = new JSONObject(true);
        o.put("serial", String.valueOf(c.serial));
        o.put("redpaperId", String.valueOf(t.id));
        o.put("redpaperName", t.name);
        o.put("amount", String.valueOf(t.amount));
        o.put("consumeCondition", String.valueOf(t.condition));
        o.put("annotation", t.annotation);
        o.put("useLimit", useLimit(t));
        o.put("ifAllGoods", t.allGoods);
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Integer g : t.goods) {
            ids.add(String.valueOf(g));
            names.add(state.products.get(g).name);
        }
        o.put("goodsIds", String.join(",", ids));
        o.put("goodsIdList", String.join(",", ids));
        o.put("goodsInfoList", names);
        o.put("getDate", State.time(c.getDate));
        o.put("expDate", State.time(c.expDate));
        o.put("limitStartTime", State.time(c.getDate));
        o.put("limitEndTime", State.time(c.expDate));
        o.put("limitBuyType", 1);
        o.put("ifConsume", c.consumed);
        o.put("consumeTime", c.consumed ? State.time(c.consumeTime) : "");
        o.put("consumTime", c.consumed ? State.time(c.consumeTime) : "");
        o.put("ifShare", false);
        o.put("ifRemind", c.reminded);
        o.put("redpaperType", 1);
        o.put("activitiesId", t.id);
        o.put("orderSaleId", c.orderId == null ? "" : c.orderId);
        o.put("orderOrginId", c.orderId == null ? "" : c.orderId);
        o.put("memberId", 0);
        return o;
    }

    /** Coupons of a kind: 1 usable, 2 used, 3 expired. */
    static List<State.OwnedCoupon> coupons(State.Member m, int type) {
        long now = System.currentTimeMillis();
        List<State.OwnedCoupon> l = new ArrayList<>();
        for (State.OwnedCoupon c : m.coupons) {
            boolean expired = !c.consumed && c.expDate <= now;
            if ((type == 1 && !c.consumed && !expired) || (type == 2 && c.consumed) || (type == 3 && expired)) {
                l.add(c);
            }
        }
        return l;
    }

    /** The home page's coupon notice: coupons not shown before (then marked shown). */
    static Object couponRemind(Req r) {
        State.Member m = r.member();
        JSONArray a = new JSONArray();
        for (State.OwnedCoupon c : coupons(m, 1)) {
            if (!c.reminded) {
                JSONObject o = coupon(c);
                o.put("memberId", m.id);
                a.add(o);
                c.reminded = true;
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("needRemindV2", level(m) >= 2 && !m.upgradeNotified);
        o.put("redpapers", a);
        return o;
    }

    /** ifConsume "0" = usable coupons, "1" = used ones, none = all. */
    static Object couponCount(Req r) {
        State.Member m = r.member();
        String ifConsume = r.body().getString("ifConsume");
        List<State.OwnedCoupon> l = "1".equals(ifConsume) ? coupons(m, 2) : "0".equals(ifConsume) ? coupons(m, 1) : m.coupons;
        List<JSONObject> out = new ArrayList<>();
        for (State.OwnedCoupon c : l) {
            out.add(coupon(c));
        }
        return out;
    }

    static Object couponList(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        List<JSONObject> out = new ArrayList<>();
        for (State.OwnedCoupon c : coupons(m, intOf(b.get("type"), 1))) {
            out.add(coupon(c));
        }
        return pageOf(out, intOf(b.get("pageIndex"), 1), intOf(b.get("pageSize"), 0));
    }

    /** The goods a coupon (by serial) can be used on, in the requested storehouses, paged. */
    static Object couponGoods(Req r) {
        State.Member m = r.member();
        JSONObject b = r.body();
        State.OwnedCoupon c = null;
        for (State.OwnedCoupon x : m.coupons) {
            if (String.valueOf(x.serial).equals(b.getString("serial"))) {
                c = x;
            }
        }
        if (c == null) {
            throw new Fail(BAD_REQUEST, "优惠券不存在");
        }
        List<String> codes = CatalogHandlers.codesOf(b);
        List<State.Product> ps = new ArrayList<>();
        for (State.Product p : CatalogHandlers.available(codes)) {
            if (c.tpl.allGoods || c.tpl.goods.contains(p.id)) {
                ps.add(p);
            }
        }
        List<JSONObject> goods = CatalogHandlers.goodsList(ps, codes);
        for (JSONObject g : goods) {
            JSONObject labels = new JSONObject(true);
            labels.put("acvitity", new JSONArray());
            labels.put("goods", g.getJSONArray("goodsLabelList"));
            g.put("labels", labels);
        }
        return pageOf(goods, intOf(b.get("pageIndex"), 1), intOf(b.get("pageSize"), 0));
    }

    // ---- uploads ----

    /** Stores each uploaded file and answers the addresses it is served at. */
    static Object upload(Req r) {
        r.member();
        List<JSONObject> l = new ArrayList<>();
        for (Map.Entry<String, byte[]> e : r.parts.entrySet()) {
            String file = r.partNames.get(e.getKey());
            if (file == null) {
                continue;
            }
            String ext = file.contains(".") ? file.substring(file.lastIndexOf('.')) : ".jpg";
            String name = (state.nextUpload++) + ext.toLowerCase();
            // Uploaded bytes are held only in memory in `state.uploads` under a running number.
            // They are then served from the `upload/` path of `State.BASE`.
            state.uploads.put(name, e.getValue());
            JSONObject o = new JSONObject(true);
            o.put("imgUrl", State.BASE + "upload/" + name);
            o.put("url", State.BASE + "upload/" + name);
            l.add(o);
        }
        if (l.isEmpty()) {
            throw new Fail(BAD_REQUEST, "没有上传文件");
        }
        return l;
    }
}
