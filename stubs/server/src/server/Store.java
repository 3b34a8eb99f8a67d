// Replacement server's state (see StubServer): users, tokens, verification codes and the records
// the app sends, kept in memory; seed records read from the data files in stubs/server/data.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class Store {
    /** token → user id */
    public final Map<String, String> tokens = new HashMap<>();
    /** the seed data files by name, as read */
    public final Map<String, Object> seed = new HashMap<>();
    public JSONArray mobileSource;
    public JSONObject appVersion;
    public JSONArray areas;

    static Path dataDir() {
        return Paths.get(System.getProperty("stubserver.data", "stubs/server/data"));
    }

    static Object read(Path file) throws IOException {
        return JSON.parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    public static Store load() throws IOException {
        Store s = new Store();
        s.mobileSource = (JSONArray) read(dataDir().resolve("mobile_source.json"));
        s.appVersion = (JSONObject) read(dataDir().resolve("app_version.json"));
        // the cities and counties are the app's own area.json
        s.areas = (JSONArray) read(Paths.get(System.getProperty("stubserver.areas", "src/main/assets/area.json")));
        return s;
    }
}
