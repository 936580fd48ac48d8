package stubs.backend;

/**
 * Test-only: what the payment platform reports when a buyer has paid an order (outside the tests
 * the payment stand-ins always answer unpaid).
 */
public final class PaidOrders {

    private PaidOrders() {
    }

    public static void markPaid(String orderId) {
        synchronized (BackendServer.state) {
            OrderHandlers.markPaid(BackendServer.state.orders.get(orderId));
        }
    }
}
