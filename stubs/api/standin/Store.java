// Part of the server stand-in (see ApiStandIn): what it keeps for one run.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class Store {

    public static class Account {
        public String id;
        public String phone;
        public String password;
        public String token;
        /** Tokens a newer one replaced: screens keep the token they read, so these stay valid. */
        public final java.util.Set<String> replaced = new java.util.HashSet<>();
        public String nickName;
        public String avatar = "";
        public String signature = "";
        public String province = "";
        public String wxCode;
        public int asset;
        public int beans;
        public int grade = 1;
        public int growth;
        public int privacy = 1;
        public final Map<String, Object> extra = new HashMap<>();
    }

    public final Map<String, Account> accounts = new HashMap<>();
    public final Map<String, String> captchas = new HashMap<>();
    /** Records sent by create/add/submit calls, by kind. */
    public final Map<String, List<JsonObject>> records = new HashMap<>();
    public final Random random = new Random();
    private int nextId = 1000;

    public String newId() {
        return String.valueOf(++nextId);
    }

    public Account byToken(String token) {
        if (token == null) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (token.equals(a.token) || a.replaced.contains(token)) {
                return a;
            }
        }
        return null;
    }

    public Account byId(String id) {
        for (Account a : accounts.values()) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** A new account for a phone number with the password hash the app sends. */
    public Account register(String phone, String password) {
        Account a = new Account();
        a.id = newId();
        a.phone = phone;
        a.password = password;
        a.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        accounts.put(phone, a);
        return a;
    }

    public String newToken(Account a) {
        if (a.token != null) {
            a.replaced.add(a.token);
        }
        a.token = "t" + newId() + Long.toHexString(random.nextLong());
        return a.token;
    }

    /** Makes a 6-digit code for the phone and logs it, as an SMS would bring it. */
    public String captcha(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        captchas.put(phone, code);
        System.out.println("[stand-in] SMS to " + phone + ": code " + code);
        return code;
    }

    public List<JsonObject> list(String kind) {
        return records.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** Stores a copy of the record under a new id and returns it. */
    public JsonObject add(String kind, JsonObject record) {
        JsonObject copy = record.deepCopy();
        copy.addProperty("id", newId());
        list(kind).add(0, copy);
        return copy;
    }

    public JsonObject find(String kind, String id) {
        for (JsonObject o : list(kind)) {
            if (o.has("id") && o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    private final Map<String, JsonElement> seeds = new HashMap<>();
    /** The stand-in's own address: "{api}" in a seed (its pictures) stands for it. */
    String base = "";

    /** The seed file stubs/api/seed/NAME.json (read once per run). */
    public JsonElement seed(String name) {
        return seeds.computeIfAbsent(name, n -> {
            try {
                return new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/api/seed", n + ".json")),
                        StandardCharsets.UTF_8).replace("{api}", base));
            } catch (IOException e) {
                throw new IllegalStateException("seed " + n, e);
            }
        });
    }

    /** The time now, as the app shows times. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** A field of a record as text, or null when it is missing. */
    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public JsonArray seedArray(String name) {
        return seed(name).getAsJsonArray();
    }
}
