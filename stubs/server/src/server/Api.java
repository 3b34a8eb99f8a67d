// Replacement server's endpoints (see StubServer), registered by name.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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
        s.pub("getAppVersionInfo", r -> ok(r.baseUrl + update(st)));
        // the update the app downloads from that address with ".apk" added
        s.raw("/download/", (r, ex) -> sendFile(ex, "files", r.path.equals(update(st) + ".apk") ? st.appVersion.getString("file") : ""));
        s.pub("getCountiesList", r -> {
            JSONObject city = Store.find(st.areas, "orgId", r.param("orgId"));
            return ok(city == null ? st.areas : city.getJSONArray("countList"));
        });
        accounts(s, st);
        queries(s, st);
        documents(s, st);
        submissions(s, st);
        lawyersGoodsStations(s, st);
        messages(s, st);
    }

    /** The path of the current version's update, without its extension. */
    static String update(Store st) {
        return "/download/" + st.appVersion.getString("name") + "_" + st.appVersion.getIntValue("versionCode");
    }

    /** The user's records of the list, newest first. */
    static List<JSONObject> mine(List<JSONObject> list, String userField, String user, String timeField) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : list) {
            if (user.equals(o.getString(userField))) {
                rows.add(o);
            }
        }
        rows.sort((a, b) -> b.getString(timeField).compareTo(a.getString(timeField)));
        return rows;
    }

    /** Marks the user's records whose field has the value as read. */
    static Map<String, Object> read(List<JSONObject> list, String field, String value) {
        for (JSONObject o : list) {
            if (value.equals(o.getString(field))) {
                o.put("readStatus", 1);
            }
        }
        return ok("操作成功", null);
    }

    static void messages(StubServer s, Store st) {
        s.sec("getMyselfNewsCount", r -> {
            List<List<JSONObject>> kinds = new ArrayList<>();
            kinds.add(mine(st.asks, "pubUserId", r.userId, "askTime"));
            kinds.add(mine(st.reports, "repPerson", r.userId, "repCreateTime"));
            kinds.add(mine(st.proposals, "pubUserId", r.userId, "posalTime"));
            kinds.add(mine(st.lawyerComplaints, "pubUserId", r.userId, "lcTime"));
            kinds.add(mine(st.focus, "pubUserId", r.userId, "focusTime"));
            List<JSONObject> counts = new ArrayList<>();
            for (int i = 0; i < kinds.size(); i++) {
                int read = 0;
                for (JSONObject o : kinds.get(i)) {
                    read += o.getIntValue("readStatus") != 0 ? 1 : 0;
                }
                JSONObject c = new JSONObject(true);
                c.put("queryType", String.valueOf(i + 1));
                c.put("totalCount", String.valueOf(kinds.get(i).size()));
                c.put("read_count", String.valueOf(read));
                c.put("newMessage", read < kinds.get(i).size());
                counts.add(c);
            }
            return ok(counts);
        });
        s.sec("getAsklistpage", r -> {
            Map<String, Object> reply = page(mine(st.asks, "pubUserId", r.userId, "askTime"), r, "listData");
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) reply.get("data");
            data.put("totalRecordCount", String.valueOf(data.get("total")));
            return reply;
        });
        s.sec("getReportlistpage", r -> page(mine(st.reports, "repPerson", r.userId, "repCreateTime"), r, "rows"));
        s.sec("getComplaintProposal", r -> page(mine(st.proposals, "pubUserId", r.userId, "posalTime"), r, "rows"));
        s.sec("getLawyerComplain", r -> page(mine(st.lawyerComplaints, "pubUserId", r.userId, "lcTime"), r, "rows"));
        s.sec("getFocusCaseListPage", r -> page(mine(st.focus, "pubUserId", r.userId, "focusTime"), r, "rows"));
        s.sec("updateAskReadStatus", r -> read(mine(st.asks, "pubUserId", r.userId, "askTime"), "askId", r.param("askId")));
        s.sec("updateReportReadStatus", r -> read(mine(st.reports, "repPerson", r.userId, "repCreateTime"), "repId", r.param("repId")));
        s.sec("updateProposalReadStatus", r -> read(mine(st.proposals, "pubUserId", r.userId, "posalTime"), "posalId", r.param("posalId")));
        s.sec("updateLawyerComplainReadStatus", r -> read(mine(st.lawyerComplaints, "pubUserId", r.userId, "lcTime"), "lcId", r.param("lcId")));
        s.sec("updateCaseInfoReadStatus", r -> read(mine(st.focus, "pubUserId", r.userId, "focusTime"), "focusBusinessId", r.param("caseCode")));
    }

    static void lawyersGoodsStations(StubServer s, Store st) {
        s.sec("InsertLawyerComplainManyFiles", r -> {
            JSONObject lc = new JSONObject(true);
            lc.put("lcId", st.newId("lc"));
            lc.put("pubUserId", r.userId);
            for (String k : new String[]{"lcTitle", "lcContent", "caseCode", "lcCasePersonIden"}) {
                lc.put(k, r.param(k));
            }
            lc.put("lcTime", now());
            lc.put("lcAcceptResult", 0);
            lc.put("readStatus", 0);
            JSONArray attaches = new JSONArray();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                JSONObject a = attach(st, lc.getString("lcId"), f.getKey(), "");
                st.files.put(a.getString("attachId"), f.getValue());
                attaches.add(a);
            }
            lc.put("attaches", attaches);
            st.lawyerComplaints.add(lc);
            return ok("提交成功", null);
        });
        s.sec("getBootyType", r -> ok(st.bootyTypes));
        s.sec("getBootylistpage", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : st.booty) {
                JSONObject b = (JSONObject) o;
                if (contains(b, "bootyName", r.param("bootyName")) && contains(b, "losePlace", r.param("losePlace"))
                        && (r.param("bootyTypeId").isEmpty() || r.param("bootyTypeId").equals(b.getString("bootyTypeId")))
                        && (r.param("orgId").isEmpty() || r.param("orgId").equals(b.getString("orgId")))
                        && (r.param("startTime").isEmpty() || !before(b.getString("bootyCreateTime"), r.param("startTime")))) {
                    rows.add(booty(b, r));
                }
            }
            rows.sort((a, b) -> b.getString("bootyCreateTime").compareTo(a.getString("bootyCreateTime")));
            return page(rows, r, "rows");
        });
        s.sec("getBootyById", r -> {
            JSONObject b = Store.find(st.booty, "bootyId", r.param("bootyId"));
            return b == null ? fail("未找到该物品") : ok(booty(b, r));
        });
        s.pub("getPoliceStation", r -> {
            double lat = Double.parseDouble(r.param("latitude"));
            double lng = Double.parseDouble(r.param("longitude"));
            List<JSONObject> out = new ArrayList<>();
            for (Object o : st.stations) {
                JSONObject p = copy((JSONObject) o);
                p.put("distance", String.valueOf(Math.round(metres(lat, lng, p.getDoubleValue("lat"), p.getDoubleValue("lng")))));
                out.add(p);
            }
            out.sort((a, b) -> Double.compare(a.getDoubleValue("distance"), b.getDoubleValue("distance")));
            return ok(out);
        });
    }

    /** The found item with its photo's URL on this server. */
    static JSONObject booty(JSONObject b, StubServer.Request r) {
        JSONObject c = copy(b);
        c.put("bootyImg", r.baseUrl + "/attach/" + b.getString("bootyImg"));
        return c;
    }

    /** Whether the time "yyyy-MM-dd HH:mm:ss" falls before the day "Y-M-D". */
    static boolean before(String time, String day) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
        return f.parse(time).before(f.parse(day));
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The attachment category by the file's extension: 1 image, 2 document, 3 video, 4 audio, 5 other. */
    static int category(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        if (ext.matches("jpg|jpeg|bmp|png|gif")) {
            return 1;
        } else if (ext.matches("doc|docx|pdf|txt|xls|xlsx")) {
            return 2;
        } else if (ext.matches("mp4|mov|avi|ts|mpeg")) {
            return 3;
        } else if (ext.matches("wav|mp3|amr")) {
            return 4;
        }
        return 5;
    }

    static JSONObject attach(Store st, String businessId, String name, String path) {
        JSONObject a = new JSONObject(true);
        a.put("attachId", st.newId("at"));
        a.put("attachBusinessId", businessId);
        a.put("attachDesc", name);
        a.put("attachPath", path);
        a.put("attachFileCategory", category(name));
        return a;
    }

    static void submissions(StubServer s, Store st) {
        s.sec("SaveOnlineReportingInfo", r -> {
            JSONObject rep = new JSONObject(true);
            rep.put("repId", st.newId("rep"));
            rep.put("repPerson", r.userId);
            for (String k : new String[]{"caseCode", "caseStartTime", "caseEndTime", "casePlace", "repContent", "orgName", "orgId"}) {
                rep.put(k, r.param(k));
            }
            rep.put("repCheckStatus", 0);
            rep.put("readStatus", 0);
            rep.put("repDevType", 2);
            rep.put("repCreateTime", now());
            rep.put("attaches", new JSONArray());
            st.reports.add(rep);
            return ok("保存成功", rep);
        });
        s.sec("tusOnlineReportingInfo", r -> {
            Store.Upload u = st.uploads.get(r.param("fileNewName"));
            JSONObject rep = Store.find(st.reports, "repId", r.param("pfbBusinessId"));
            if (u == null || u.bytes.size() != u.length || !String.valueOf(u.length).equals(r.param("Offset"))) {
                return fail("上传的文件不完整");
            }
            if (rep == null || !r.userId.equals(rep.getString("repPerson"))) {
                return fail("未找到该举报");
            }
            st.uploads.remove(r.param("fileNewName"));
            st.files.put(r.param("fileNewName"), u.bytes.toByteArray());
            rep.getJSONArray("attaches").add(attach(st, rep.getString("repId"), r.param("fileOldName"), "/files/" + r.param("fileNewName")));
            return ok("上传成功", null);
        });
        s.sec("complaintProposal", r -> {
            JSONObject p = new JSONObject(true);
            p.put("posalId", st.newId("posal"));
            p.put("pubUserId", r.userId);
            p.put("caseCode", r.param("caseCode"));
            p.put("posalContent", r.param("posalContent"));
            p.put("posalTime", now());
            p.put("posalCreateTime", now());
            p.put("posalAnswerStatus", 0);
            p.put("readStatus", 0);
            st.proposals.add(p);
            return ok("提交成功", null);
        });
        // tus 1.0.0: POST creates, HEAD answers the offset, PATCH (or POST with the override) appends;
        // GET answers a report's attached upload
        s.raw("/files/", (r, ex) -> {
            // PATCH appends the body whatever its Content-Type, and the request's Tus-Resumable
            // header is never checked. tus 1.0.0 servers answer 415 for a PATCH that is not
            // application/offset+octet-stream, and 412 for an unsupported version.
            ex.getResponseHeaders().set("Tus-Resumable", "1.0.0");
            String id = r.path.substring("/files/".length());
            String method = r.headers.containsKey("x-http-method-override") ? r.headers.get("x-http-method-override") : r.method;
            Store.Upload u = st.uploads.get(id);
            if (method.equals("GET") && st.files.containsKey(id)) {
                StubServer.send(ex, 200, st.files.get(id));
            } else if (method.equals("POST") && id.isEmpty()) {
                id = st.newId("up");
                st.newUpload(id, Long.parseLong(r.headers.get("upload-length")));
                ex.getResponseHeaders().set("Location", r.baseUrl + "/files/" + id);
                ex.sendResponseHeaders(201, -1);
            } else if (u == null) {
                ex.sendResponseHeaders(404, -1);
            } else if (method.equals("HEAD")) {
                ex.getResponseHeaders().set("Upload-Offset", String.valueOf(u.bytes.size()));
                ex.getResponseHeaders().set("Upload-Length", String.valueOf(u.length));
                ex.sendResponseHeaders(200, -1);
            } else if (method.equals("PATCH") && Long.parseLong(r.headers.get("upload-offset")) == u.bytes.size()
                    && u.bytes.size() + r.body.length <= u.length) {
                u.bytes.write(r.body);
                ex.getResponseHeaders().set("Upload-Offset", String.valueOf(u.bytes.size()));
                ex.sendResponseHeaders(204, -1);
            } else {
                ex.sendResponseHeaders(409, -1);
            }
            ex.close();
        });
    }

    /** One page of the rows, with the count of all of them. */
    static Map<String, Object> page(List<JSONObject> rows, StubServer.Request r, String listName) {
        int size = Math.max(1, r.intParam("pageSize", 10));
        int from = Math.min(rows.size(), (Math.max(1, r.intParam("pageIndex", 1)) - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", rows.size());
        data.put(listName, new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return ok(data);
    }

    /** Whether the record's date field falls on the day "Y-M-D" (unpadded); "" matches all. */
    static boolean sameDay(JSONObject o, String field, String day) throws ParseException {
        if (day.isEmpty()) {
            return true;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
        return f.format(f.parse(day)).equals(f.format(f.parse(o.getString(field))));
    }

    static boolean contains(JSONObject o, String field, String text) {
        return text.isEmpty() || o.getString(field).contains(text);
    }

    /** Documents of the type, county, day and title asked for, newest first. */
    static List<JSONObject> documents(Store st, StubServer.Request r) throws ParseException {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : st.documents) {
            JSONObject d = (JSONObject) o;
            if (r.param("docTypeId").equals(d.getString("docTypeId"))
                    && (r.param("orgId").isEmpty() || r.param("orgId").equals(d.getString("orgId")))
                    && sameDay(d, "docReleaseTime", r.param("docReleaseTime"))
                    && contains(d, "docDataTitle", r.param("docDataTitle"))) {
                JSONObject row = copy(d);
                row.remove("docDataContent");
                rows.add(row);
            }
        }
        rows.sort((a, b) -> b.getString("docReleaseTime").compareTo(a.getString("docReleaseTime")));
        return rows;
    }

    static void documents(StubServer s, Store st) {
        StubServer.Endpoint list = r -> page(documents(st, r), r, "rows");
        s.pub("getAdministrationDocumentlistpage", list);
        s.sec("getAdministrationDocumentlistpage", list);
        s.sec("getCriminalDocumentlistpage", r -> {
            List<JSONObject> rows = documents(st, r);
            rows.removeIf(d -> !r.param("caseCode").equals(d.getString("caseCode"))
                    || !r.param("psnIdenCode").equalsIgnoreCase(d.getString("psnIdenCode")));
            return page(rows, r, "rows");
        });
        s.pub("getLawColumnlistpage", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : st.lawColumns) {
                if (contains((JSONObject) o, "lawColumnContent", r.param("lawColumnContent"))) {
                    rows.add((JSONObject) o);
                }
            }
            return ok(rows);
        });
        s.pub("getLawlistpage", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : st.laws) {
                JSONObject law = (JSONObject) o;
                if (r.param("lawColumnId").equals(law.getString("lawColumnId")) && contains(law, "lawTitle", r.param("lawTitle"))) {
                    JSONObject row = law(law, r);
                    row.remove("lawContent");
                    rows.add(row);
                }
            }
            return page(rows, r, "listData");
        });
        s.pub("getLawInfoById", r -> {
            JSONObject law = Store.find(st.laws, "lawId", r.param("lawId"));
            return ok(law == null ? null : law(law, r));
        });
        // attachments, served from the data files with their length
        s.raw("/attach/", (r, ex) -> sendFile(ex, "files", r.path.substring("/attach/".length())));
        // the case videos, from the data's videos folder
        s.raw("/videos/", (r, ex) -> sendFile(ex, "videos", r.path.substring("/videos/".length())));
        // the notice pages: the general one, and one per document type (?i=<type>)
        s.raw("/html/infoSearch/", (r, ex) -> {
            String key = r.path.endsWith("/notice.html") ? "notice" : r.path.endsWith("/bulletin.html") ? r.param("i") : "";
            String text = st.notices.getString(key);
            if (text == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
            StubServer.send(ex, 200, ("<html><head><meta charset=\"utf-8\"><title>公告</title></head><body><p>" + text + "</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The file of the data folder with its length, or 404 when there is none. */
    static void sendFile(HttpExchange ex, String folder, String name) throws Exception {
        Path file = Store.dataDir().resolve(folder).resolve(name).normalize();
        if (!file.startsWith(Store.dataDir().resolve(folder)) || !Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        StubServer.send(ex, 200, Files.readAllBytes(file));
    }

    /** The law with its attachment's URL on this server, or a null URL when it has none. */
    static JSONObject law(JSONObject law, StubServer.Request r) {
        JSONObject l = copy(law);
        String file = l.getString("lawOtherFileName");
        l.put("lawOtherUrl", file == null ? null : r.baseUrl + "/attach/" + file);
        return l;
    }

    static List<JSONObject> of(List<JSONObject> list, String user, String field, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) {
            if (user.equals(o.getString("pubUserId")) && value.equals(o.getString(field))) {
                out.add(o);
            }
        }
        return out;
    }

    static boolean follows(Store st, String user, String code, String type) {
        for (JSONObject f : of(st.focus, user, "focusBusinessId", code)) {
            if (type.equals(f.getString("focusType"))) {
                return true;
            }
        }
        return false;
    }

    static JSONObject copy(JSONObject o) {
        return JSON.parseObject(o.toJSONString());
    }

    static void queries(StubServer s, Store st) {
        s.sec("getAlarmInfo", r -> {
            JSONObject a = Store.find(st.alarms, "jiechujingCode", r.param("jiechujingCode"));
            if (a == null) {
                return envelope(false, "404", "未找到该接警编号的记录", null);
            }
            a = copy(a);
            a.put("selectTime", now());
            a.put("whetherFoucs", follows(st, r.userId, a.getString("jiechujingCode"), "2"));
            a.put("satisfys", of(st.satisfys, r.userId, "csBusCode", a.getString("jiechujingCode")));
            return ok(a);
        });
        s.sec("getCaseInfo", r -> {
            JSONObject c = Store.find(st.cases, "caseCode", r.param("caseCode"));
            String iden = r.param("psnIdenCode");
            if (c == null) {
                return envelope(false, "404", "未找到该案件", null);
            }
            c = copy(c);
            JSONArray victims = c.getJSONArray("casePeoples");
            String type = null;
            for (int i = 0; i < victims.size(); i++) {
                if (iden.equalsIgnoreCase(victims.getJSONObject(i).getString("psnIdenCode"))) {
                    victims.add(0, victims.remove(i));
                    type = "2";
                }
            }
            for (Object p : c.getJSONArray("suspectPeoplelist")) {
                if (iden.equalsIgnoreCase(((JSONObject) p).getString("psnIdenCode"))) {
                    type = "3";
                }
            }
            if (type == null) {
                return envelope(false, "404", "未找到该案件", null);
            }
            c.put("psnTypeId", type);
            c.put("psnIdenCode", iden);
            c.put("selectTime", now());
            c.put("whetherFoucs", follows(st, r.userId, c.getString("caseCode"), "1"));
            c.put("satisfys", of(st.satisfys, r.userId, "csBusCode", c.getString("caseCode")));
            for (JSONObject app : of(st.videoApps, r.userId, "caseCode", c.getString("caseCode"))) {
                c.put("vpCheckStatus", app.getString("vpCheckStatus"));
                c.put("vpCheckRemark", app.getString("vpCheckRemark"));
            }
            return ok(c);
        });
        s.sec("SaveCaseAlarmFocusInfo", r -> {
            if (!follows(st, r.userId, r.param("focusBusinessId"), r.param("focusType"))) {
                JSONObject f = new JSONObject(true);
                f.put("focusId", st.newId("f"));
                f.put("pubUserId", r.userId);
                f.put("focusBusinessId", r.param("focusBusinessId"));
                f.put("focusType", r.param("focusType"));
                f.put("psnIdenCode", r.param("psnIdenCode"));
                f.put("focusTime", now());
                f.put("readStatus", 0);
                st.focus.add(f);
            }
            return ok("关注成功", null);
        });
        s.sec("CancelCaseAlarmFocusInfo", r -> {
            st.focus.removeIf(f -> r.userId.equals(f.getString("pubUserId"))
                    && r.param("focusBusinessId").equals(f.getString("focusBusinessId"))
                    && r.param("focusType").equals(f.getString("focusType")));
            return ok("取消关注成功", null);
        });
        s.sec("AlarmOrCaseSatisfy", r -> {
            if (!of(st.satisfys, r.userId, "csBusCode", r.param("csBusCode")).isEmpty()) {
                return fail("您已评价过");
            }
            JSONObject e = new JSONObject(true);
            e.put("csId", st.newId("cs"));
            e.put("pubUserId", r.userId);
            e.put("csBusCode", r.param("csBusCode"));
            e.put("csType", r.intParam("csType", 0));
            e.put("csResult", r.intParam("csResult", 0));
            e.put("csContent", r.param("csContent"));
            e.put("csTime", now());
            st.satisfys.add(e);
            return ok("评价成功", null);
        });
        s.sec("AlarmInfoConsultation", r -> {
            JSONObject a = new JSONObject(true);
            a.put("askId", st.newId("ask"));
            a.put("pubUserId", r.userId);
            a.put("pubUserName", st.users.get(r.userId).getString("pubUserName"));
            a.put("caseCode", r.param("caseCode"));
            a.put("psnIdenCode", r.param("psnIdenCode"));
            a.put("askContent", r.param("askContent"));
            a.put("caseType", r.intParam("askType", 1));
            a.put("askTime", now());
            a.put("askCreateTime", now());
            a.put("askReplyStatus", 0);
            a.put("readStatus", 0);
            st.asks.add(a);
            return ok("咨询提交成功", null);
        });
        s.sec("insertVideoPublic", r -> {
            if (!of(st.videoApps, r.userId, "caseCode", r.param("caseCode")).isEmpty()) {
                return fail("已申请过视频公开");
            }
            JSONObject v = new JSONObject(true);
            v.put("vpId", st.newId("vp"));
            v.put("pubUserId", r.userId);
            v.put("caseCode", r.param("caseCode"));
            v.put("vpCheckStatus", "0");
            st.videoApps.add(v);
            return ok("视频公开申请已提交", null);
        });
        s.sec("getCaseVideos", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Object o : st.videos) {
                JSONObject v = copy((JSONObject) o);
                if (r.param("caseCode").equals(v.getString("caseCode"))) {
                    v.put("videoFileDesUrl", r.baseUrl + v.getString("videoFilePath"));
                    out.add(v);
                }
            }
            return ok(out);
        });
        s.sec("getDocumentInfo", r -> {
            JSONObject d = Store.find(st.documents, "docDataId", r.param("docDataId"));
            return d == null ? fail("未找到该文书") : ok(d);
        });
    }

    /** The user as the app reads it: without the password. */
    static JSONObject view(JSONObject user) {
        JSONObject v = (JSONObject) user.clone();
        v.remove("pubUserPwd");
        return v;
    }

    static void accounts(StubServer s, Store st) {
        s.pub("login", r -> {
            JSONObject u = st.userByPhone(r.param("path0"));
            if (u == null || !u.getString("pubUserPwd").equals(r.param("path1"))) {
                return envelope(false, "500", "用户名或密码错误", null);
            }
            Map<String, Object> reply = ok("登录成功", view(u));
            reply.put("jwt_token", st.newToken(u.getString("pubUserId")));
            return reply;
        });
        StubServer.Endpoint sendCode = r -> {
            String phone = r.param("phoneNumber");
            if (r.userId != null) {
                JSONObject other = st.userByPhone(phone);
                if (other != null && !other.getString("pubUserId").equals(r.userId)) {
                    return fail("该手机号已被注册");
                }
                if (phone.isEmpty()) {
                    phone = st.users.get(r.userId).getString("pubUserPhone");
                }
            }
            st.sendCode(phone);
            return ok("验证码已发送", null);
        };
        s.pub("sendVerificationCode", sendCode);
        s.sec("sendVerificationCode", sendCode);
        s.pub("reg", r -> {
            String phone = r.param("pubUserPhone");
            if (st.userByPhone(phone) != null || st.userByPhone(r.param("pubLoginName")) != null) {
                return fail("该手机号已注册");
            }
            if (!st.useCode(phone, r.param("verificationContent"))) {
                return fail("验证码错误");
            }
            JSONObject u = new JSONObject(true);
            u.put("pubUserId", st.newId("u"));
            for (String k : new String[]{"pubLoginName", "pubUserPhone", "pubUserName", "pubUserPwd", "pubUserIden", "pubUserEmail"}) {
                u.put(k, r.param(k));
            }
            u.put("pubLawyerIden", "");
            u.put("pubRegistType", 0);
            u.put("pubIsRealName", 0);
            u.put("pubIsLawyer", 0);
            u.put("pubRegistTime", now());
            st.users.put(u.getString("pubUserId"), u);
            return ok("注册成功", view(u));
        });
        s.pub("updateUserPassByverificationContent", r -> {
            JSONObject u = st.userByPhone(r.param("pubUserId"));
            if (u == null) {
                u = st.users.get(r.param("pubUserId"));
            }
            if (u == null) {
                return fail("该手机号未注册");
            }
            return setPassword(st, u, r);
        });
        s.sec("updateUserPassById", r -> setPassword(st, st.users.get(r.userId), r));
        s.sec("getUserInfoById", r -> ok(view(st.users.get(r.userId))));
        s.sec("updatePubUserInfo", r -> {
            JSONObject u = st.users.get(r.userId);
            for (String k : new String[]{"pubUserName", "pubUserIden", "pubUserEmail"}) {
                u.put(k, r.param(k));
            }
            return ok("修改成功", null);
        });
        s.sec("identityConfirmation", r -> {
            JSONObject u = st.users.get(r.userId);
            if (r.param("realName").isEmpty() || r.param("idCard").length() != 18) {
                return fail("姓名或身份证号有误");
            }
            u.put("pubUserName", r.param("realName"));
            u.put("pubUserIden", r.param("idCard"));
            u.put("pubIsRealName", 1);
            return ok("实名认证成功", null);
        });
        s.sec("lawyerCertification", r -> {
            JSONObject u = st.users.get(r.userId);
            if (r.param("professionalCertificateNum").isEmpty()) {
                return fail("请输入执业证号");
            }
            if (!r.param("idCard").isEmpty()) {
                u.put("pubUserIden", r.param("idCard"));
            }
            u.put("pubLawyerIden", r.param("professionalCertificateNum"));
            u.put("pubIsLawyer", 1);
            u.put("pubLawyerCertTime", now());
            return ok("律师认证成功", null);
        });
        s.sec("updateMyTelephone", r -> {
            JSONObject u = st.users.get(r.userId);
            String phone = r.param("pubUserPhone");
            JSONObject other = st.userByPhone(phone);
            if (other != null && other != u) {
                return fail("该手机号已被注册");
            }
            if (!u.getString("pubUserPwd").equals(r.param("pubUserPwd"))) {
                return fail("密码错误");
            }
            if (!st.useCode(phone, r.param("verificationContent"))) {
                return fail("验证码错误");
            }
            u.put("pubUserPhone", phone);
            u.put("pubLoginName", phone);
            st.tokens.values().removeIf(id -> id.equals(r.userId));
            return ok("手机号修改成功，请重新登录", null);
        });
        s.sec("insertOpinionFeedback", r -> {
            JSONObject f = new JSONObject(true);
            f.put("opinionId", st.newId("op"));
            f.put("pubUserId", r.userId);
            f.put("opinionContent", r.param("opinionContent"));
            f.put("opinionTime", now());
            st.feedback.add(f);
            return ok("提交成功，感谢您的反馈", null);
        });
    }

    static Map<String, Object> setPassword(Store st, JSONObject u, StubServer.Request r) {
        if (!st.useCode(u.getString("pubUserPhone"), r.param("verificationContent"))) {
            return fail("验证码错误");
        }
        u.put("pubUserPwd", r.param("pubUserPwd"));
        st.tokens.values().removeIf(id -> id.equals(u.getString("pubUserId")));
        return ok("密码修改成功，请重新登录", null);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
