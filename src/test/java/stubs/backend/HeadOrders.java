package stubs.backend;

/**
 * Test-only: what an order picked up at a head leaves on the member, as far as heads go (outside
 * the tests only a created order does this; see OrderHandlers.create).
 */
public final class HeadOrders {

    private HeadOrders() {
    }

    public static void orderedAt(String mobile, int headId) {
        synchronized (BackendServer.state) {
            State.Member m = BackendServer.state.memberByMobile(mobile);
            m.lastHeadId = headId;
            m.recentHeads.remove((Integer) headId);
            m.recentHeads.add(0, headId);
        }
    }
}
