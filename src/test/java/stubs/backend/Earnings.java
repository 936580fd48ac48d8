package stubs.backend;

/**
 * Test-only: commission that the member's fans' orders leave on the balance (outside the tests
 * only paid orders of fans do this).
 */
public final class Earnings {

    private Earnings() {
    }

    public static void credit(String mobile, long fen) {
        synchronized (BackendServer.state) {
            State.Member m = BackendServer.state.memberByMobile(mobile);
            m.balance += fen;
            BackendServer.state.addLedger(m, 2, fen, "佣金");
        }
    }
}
