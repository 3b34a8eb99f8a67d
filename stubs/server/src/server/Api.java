// Replacement server's endpoints (see StubServer), registered by name.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

class Api {

    static Map<String, Object> envelope(boolean success, String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return envelope(true, "200", "操作成功", data);
    }

    static Map<String, Object> ok(String msg, Object data) {
        return envelope(true, "200", msg, data);
    }

    static Map<String, Object> fail(String msg) {
        return envelope(false, "500", msg, null);
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.pub("getMobileSource", r -> ok(st.mobileSource));
        // the app takes the last "_" part of the path's last segment as the version code
        s.pub("getAppVersionInfo", r -> ok(r.baseUrl + "/download/" + st.appVersion.getString("name") + "_" + st.appVersion.getIntValue("versionCode")));
        s.pub("getCountiesList", r -> ok(st.areas));
    }
}
