package stubs.backend;

import com.alibaba.fastjson.JSONObject;

/**
 * Test-only: the map web API's reverse geocoder or the backend's city lookup out of service for a
 * while, answering every question with its error form; {@link #end()} brings them back.
 */
public final class Outages {

    private Outages() {
    }

    /** The geocoder answers as it does when it fails: a status and a message, no result. */
    public static void geocoder() {
        BackendServer.route("geocoder/v2", r -> BackendServer.Raw.json(
                new JSONObject(true).fluentPut("status", 1).fluentPut("message", "服务器内部错误")));
    }

    public static void cityInfo() {
        BackendServer.route("public/city/info", r -> {
            throw new BackendServer.Fail(500, "服务繁忙，请稍后再试");
        });
    }

    public static void end() {
        CatalogHandlers.register();
    }
}
