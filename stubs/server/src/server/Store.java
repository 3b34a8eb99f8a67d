// Replacement server's state (see StubServer): users, tokens, verification codes and the records
// the app sends, kept in memory; seed records read from the data files in stubs/server/data.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.Map;

public class Store {
    /** token → user id */
    public final Map<String, String> tokens = new HashMap<>();
    /** user id → user (TSysPublicUser fields plus pubUserPwd) */
    public final Map<String, JSONObject> users = new LinkedHashMap<>();
    /** phone → verification code not used yet; the log stands in for the SMS gateway */
    public final Map<String, String> codes = new HashMap<>();
    public final List<JSONObject> feedback = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 1;
    public JSONArray mobileSource;
    public JSONObject appVersion, notices;
    public JSONArray areas;
    public JSONArray alarms, cases, videos, documents, lawColumns, laws, bootyTypes, booty, stations;
    /** what users send: follows, evaluations, consultations, video-publication requests */
    public final List<JSONObject> focus = new ArrayList<>();
    public final List<JSONObject> satisfys = new ArrayList<>();
    public final List<JSONObject> asks = new ArrayList<>();
    public final List<JSONObject> videoApps = new ArrayList<>();
    public final List<JSONObject> reports = new ArrayList<>();
    public final List<JSONObject> proposals = new ArrayList<>();
    public final List<JSONObject> lawyerComplaints = new ArrayList<>();
    /** files sent with the lawyer complaints, by attachment id, and with the reports, by upload id */
    public final Map<String, byte[]> files = new HashMap<>();
    /** tus uploads by id: the bytes received so far and the length announced */
    public final Map<String, Upload> uploads = new HashMap<>();

    public static class Upload {
        public final long length;
        public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        Upload(long length) {
            this.length = length;
        }
    }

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
        s.alarms = (JSONArray) read(dataDir().resolve("alarms.json"));
        s.cases = (JSONArray) read(dataDir().resolve("cases.json"));
        s.videos = (JSONArray) read(dataDir().resolve("videos.json"));
        s.documents = (JSONArray) read(dataDir().resolve("documents.json"));
        s.lawColumns = (JSONArray) read(dataDir().resolve("law_columns.json"));
        s.laws = (JSONArray) read(dataDir().resolve("laws.json"));
        s.bootyTypes = (JSONArray) read(dataDir().resolve("booty_types.json"));
        s.booty = (JSONArray) read(dataDir().resolve("booty.json"));
        s.stations = (JSONArray) read(dataDir().resolve("stations.json"));
        s.notices = (JSONObject) read(dataDir().resolve("notices.json"));
        // the cities and counties are the app's own area.json
        s.areas = (JSONArray) read(Paths.get(System.getProperty("stubserver.areas", "src/main/assets/area.json")));
        return s;
    }

    public String newId(String prefix) {
        return prefix + (nextId++);
    }

    public Upload newUpload(String id, long length) {
        Upload u = new Upload(length);
        uploads.put(id, u);
        return u;
    }

    public String newToken(String userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    public String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        StubServer.LOG.info("SMS to " + phone + ": verification code " + code);
        return code;
    }

    /** Whether the code is the one sent to that phone; a matching code is used up. */
    public boolean useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    public JSONObject userByPhone(String phone) {
        for (JSONObject u : users.values()) {
            if (phone.equals(u.getString("pubUserPhone")) || phone.equals(u.getString("pubLoginName"))) {
                return u;
            }
        }
        return null;
    }

    /** The first record of the list whose field equals the value, or null. */
    public static JSONObject find(List<?> list, String field, String value) {
        for (Object o : list) {
            if (value.equals(((JSONObject) o).getString(field))) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
