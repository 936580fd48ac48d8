package stubs.backend;

/**
 * Test-only: what time and a finished order do to a member's coupon (outside the tests a coupon
 * runs out only after its days, and is used only by an order).
 */
public final class MemberCoupons {

    private MemberCoupons() {
    }

    /** The coupon of that name runs out: its end date passes. */
    public static void expire(String mobile, String name) {
        synchronized (BackendServer.state) {
            coupon(mobile, name).expDate = System.currentTimeMillis() - 1000;
        }
    }

    /** The coupon of that name is used by an order. */
    public static void use(String mobile, String name) {
        synchronized (BackendServer.state) {
            State.OwnedCoupon c = coupon(mobile, name);
            c.consumed = true;
            c.consumeTime = System.currentTimeMillis();
        }
    }

    private static State.OwnedCoupon coupon(String mobile, String name) {
        for (State.OwnedCoupon c : BackendServer.state.memberByMobile(mobile).coupons) {
            if (c.tpl.name.equals(name)) {
                return c;
            }
        }
        throw new IllegalArgumentException(name);
    }
}
