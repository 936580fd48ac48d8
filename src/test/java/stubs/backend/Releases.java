package stubs.backend;

/**
 * Test-only: what the backend's operators do when they publish another version of the app (the
 * update info the app's version check reads).
 */
public final class Releases {

    private Releases() {
    }

    public static void publish(int versionNum, String versionChar, String discription, boolean force) {
        synchronized (BackendServer.state) {
            BackendServer.state.seed.getJSONObject("apk").fluentPut("versionNum", versionNum)
                    .fluentPut("versionChar", versionChar).fluentPut("discription", discription)
                    .fluentPut("ifForceUpdate", force);
        }
    }
}
