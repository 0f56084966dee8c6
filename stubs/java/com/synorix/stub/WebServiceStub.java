package com.synorix.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the election office's web service, which can't be had here. A small HTTP server on
 * 127.0.0.1 that answers the app's form posts to /Webservices/Login.asmx/&lt;Method&gt; with JSON,
 * from the districts, ACs, polling stations, voters and BLO users in stub-data.json and from the
 * registrations it is sent. Run alone: java com.synorix.stub.WebServiceStub [port]
 */
public class WebServiceStub {

    /** The answers of Version_Update; the system properties stub.version, stub.mandatory, stub.msg set them. */
    public int versionName = Integer.getInteger("stub.version", 1);
    public boolean mandatory = Boolean.getBoolean("stub.mandatory");
    public String versionMsg = System.getProperty("stub.msg", "");

    /** Every registration kept, per method, in the order received. */
    public final Map<String, List<Map<String, String>>> registrations = new HashMap<>();
    /** The last OTP issued to each mobile number. */
    public final Map<String, String> otps = new HashMap<>();

    private final JsonObject data;
    private final Map<String, Function<Map<String, String>, JsonElement>> methods = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastNumber = 1000;
    private HttpServer server;

    public WebServiceStub() {
        data = new JsonParser().parse(new InputStreamReader(
                WebServiceStub.class.getResourceAsStream("/stub-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        methods.put("Version_Update", f -> {
            JsonObject o = new JsonObject();
            o.addProperty("VersionName", versionName);
            o.addProperty("IsMandatory", mandatory ? 1 : 0);
            o.addProperty("Msg", versionMsg);
            return o;
        });
        methods.put("MasterData_M_DistrictMaster", f -> data.get("districts"));
        methods.put("MasterData_M_ACMaster", f -> data.get("acs"));
        methods.put("MasterData_M_PSMaster", f -> select("stations", "ACID", f.get("acid"), "RuralUrbanID", f.get("RuralUrbanID")));
        methods.put("VoterDetailsbyEpicID", this::voterByEpic);
        methods.put("Sixteeplushregistration", f -> register("Sixteeplushregistration", f, "voter_card_no"));
        methods.put("Pagnatwomanregistration", f -> register("Pagnatwomanregistration", f, "voter_card_no"));
        methods.put("PWDRegistration", f -> register("PWDRegistration", f, "voter_card_no", "mobile_no"));
        methods.put("VehicleOwnnerRegistration", f -> register("VehicleOwnnerRegistration", f, "vehicle_no"));
        methods.put("VolunteirRegistration", f -> register("VolunteirRegistration", f, "voter_card_no", "vol_id_prof", "mobile_no"));
        methods.put("IntegratedInsert", f -> register("IntegratedInsert", f, "voter_card_no"));
        methods.put("PWDVoters_For_Vehicle", this::pwdVoters);
        methods.put("PWDVoters_For_Volunteer", this::pwdVoters);
        methods.put("LoginWebservices", this::sendOtp);
        methods.put("LoginDetails", this::loginDetails);
        methods.put("VoterDetailsPollWiseForBLO", this::stationVoters);
    }

    /** Starts serving on 127.0.0.1 at the given port (0: any free one); returns the base address. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/Webservices/Login.asmx/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The registrations kept for a method, as the app sent them. */
    public List<Map<String, String>> kept(String method) {
        return registrations.getOrDefault(method, new ArrayList<>());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestURI().getPath().substring("/Webservices/Login.asmx/".length());
        Function<Map<String, String>, JsonElement> answer = methods.get(method);
        byte[] body;
        int status = 200;
        if (answer == null) {
            status = 404;
            body = ("unknown method " + method).getBytes(StandardCharsets.UTF_8);
        } else {
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (this) {
                body = new Gson().toJson(answer.apply(form)).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    /** The rows of a data table whose fields equal the given values, in pairs of key and value. */
    private JsonArray select(String table, String... keyValues) {
        JsonArray out = new JsonArray();
        for (JsonElement row : data.getAsJsonArray(table)) {
            boolean match = true;
            for (int i = 0; i < keyValues.length; i += 2) {
                JsonElement value = row.getAsJsonObject().get(keyValues[i]);
                match &= value != null && value.getAsString().equals(keyValues[i + 1]);
            }
            if (match) out.add(row.deepCopy());
        }
        return out;
    }

    private JsonArray voterByEpic(Map<String, String> form) {
        String epic = form.getOrDefault("VoterCardNumber", "").trim();
        JsonArray found = select("voters", "voter_id", epic.toUpperCase());
        JsonObject answer = found.size() > 0 ? found.get(0).getAsJsonObject() : new JsonObject();
        answer.addProperty("IsSuccess", found.size() > 0);
        answer.addProperty("statusResult", found.size() > 0 ? "1" : "0");
        if (found.size() > 0) answer.addProperty("img", data.get("photo").getAsString());
        JsonArray out = new JsonArray();
        out.add(answer);
        return out;
    }

    /**
     * Keeps a registration under a new number; one whose first non-empty key field repeats an
     * earlier one's is refused as already registered, with the earlier number.
     */
    private JsonArray register(String method, Map<String, String> form, String... keyFields) {
        List<Map<String, String>> kept = registrations.computeIfAbsent(method, k -> new ArrayList<>());
        String keyField = null;
        for (String field : keyFields) {
            if (!form.getOrDefault(field, "").trim().isEmpty()) {
                keyField = field;
                break;
            }
        }
        JsonObject answer = new JsonObject();
        for (Map<String, String> earlier : kept) {
            if (keyField != null && form.get(keyField).trim().equalsIgnoreCase(earlier.getOrDefault(keyField, "").trim())) {
                answer.addProperty("IsSuccess", "False");
                answer.addProperty("statusResult", "3");
                answer.addProperty("RegisterNo", earlier.get("RegisterNo"));
                return single(answer);
            }
        }
        Map<String, String> record = new LinkedHashMap<>(form);
        record.put("RegisterNo", "REG" + (++lastNumber));
        kept.add(record);
        answer.addProperty("IsSuccess", "true");
        answer.addProperty("statusResult", "1");
        answer.addProperty("RegisterNo", record.get("RegisterNo"));
        return single(answer);
    }

    /** The PWD voters registered at a polling station, by the PWD and the integrated registrations. */
    private JsonArray pwdVoters(Map<String, String> form) {
        JsonArray out = new JsonArray();
        for (String method : new String[]{"PWDRegistration", "IntegratedInsert"}) {
            for (Map<String, String> r : kept(method)) {
                if (r.getOrDefault("district_id", "").equals(form.get("DistrictID"))
                        && r.getOrDefault("ac_id", "").equals(form.get("acid"))
                        && r.getOrDefault("polling_station_id", "").equals(form.get("PSID"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("PWDName", r.get("Name"));
                    o.addProperty("RegisterNo", r.get("RegisterNo"));
                    out.add(o);
                }
            }
        }
        return out;
    }

    private JsonArray sendOtp(Map<String, String> form) {
        String mobile = form.getOrDefault("MobileNo", "");
        JsonObject answer = new JsonObject();
        if (select("blos", "user_mobile_no", mobile, "User_Type", form.get("UserType")).size() > 0) {
            String otp = String.valueOf(1000 + random.nextInt(9000));
            otps.put(mobile, otp);
            answer.addProperty("IsSuccess", "True");
            answer.addProperty("OTP", otp);
            answer.addProperty("statusResult", "1");
        } else {
            answer.addProperty("IsSuccess", "False");
            answer.addProperty("statusResult", "0");
        }
        return single(answer);
    }

    private JsonArray loginDetails(Map<String, String> form) {
        String mobile = form.getOrDefault("MobileNo", "");
        JsonArray blo = select("blos", "user_mobile_no", mobile);
        JsonObject answer;
        if (blo.size() > 0 && form.getOrDefault("OTP", "").equals(otps.get(mobile))) {
            answer = blo.get(0).getAsJsonObject();
            answer.addProperty("IsSuccess", "True");
            answer.addProperty("statusResult", "1");
        } else {
            answer = new JsonObject();
            answer.addProperty("IsSuccess", "False");
            answer.addProperty("statusResult", "0");
        }
        return single(answer);
    }

    /** The voters of a BLO's station, none voted yet. */
    private JsonArray stationVoters(Map<String, String> form) {
        JsonArray voters = select("voters", "Ac_ID", form.get("AC_No"), "PS_ID", form.get("PS_No"));
        for (JsonElement voter : voters) {
            voter.getAsJsonObject().addProperty("IsSuccess", "True");
            voter.getAsJsonObject().addProperty("Is_Voted", "0");
        }
        return voters;
    }

    private static JsonArray single(JsonObject o) {
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    public static void main(String[] args) throws IOException {
        String base = new WebServiceStub().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("web service stub at " + base);
    }
}
