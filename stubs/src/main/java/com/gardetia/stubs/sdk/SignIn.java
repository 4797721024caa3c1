/* Stand-in for the SDK's sign-in service: accounts and sessions in the host's KVDB, SMS codes written to the log. */
package com.gardetia.stubs.sdk;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import zallelia.KVDB;
import zallelia.KVFetch;
import zallelia.KVValue;

public final class SignIn {
    static final String PURPOSE_REGISTER = "register";
    static final String PURPOSE_LOGIN = "login";
    static final String PURPOSE_RESET = "reset";
    private static final String ACCOUNT = "account/";
    private static final String SESSION = "session/";
    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();
    private static final Map<String, String> pendingWechat = new ConcurrentHashMap<>();
    private static final Map<String, String> deviceTokens = new ConcurrentHashMap<>();

    static volatile SignIn current;

    private final KVDB kvdb;
    private volatile String sessionId;

    SignIn(KVDB kvdb) {
        if (kvdb == null) {
            throw new IllegalArgumentException("kvDB is nil");
        }
        this.kvdb = kvdb;
    }

    /** The last SMS code sent to this phone, whatever it was for; null if none. */
    public static String lastSmsCode(String phone) {
        String[] code = smsCodes.get(phone);
        return code == null ? null : code[1];
    }

    /** Issues an SMS code for phone, logs it as the SMS would arrive, and returns its nonce. */
    String sendCode(String phone, String purpose) throws Exception {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Exception("手机号格式不正确");
        }
        boolean exists = findAccount(phone) != null;
        if (!PURPOSE_REGISTER.equals(purpose) && !exists) {
            throw new Exception("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        String nonce = UUID.randomUUID().toString();
        smsCodes.put(phone, new String[]{purpose, code, nonce});
        Log.i("SMS", "[" + phone + "] 您的验证码是 " + code + "，5分钟内有效。");
        return nonce;
    }

    private void checkCode(String phone, String code, String nonce, String purpose) throws Exception {
        String[] issued = smsCodes.get(phone);
        if (issued == null || !issued[0].equals(purpose) || !issued[1].equals(code)
                || (nonce != null && !nonce.isEmpty() && !issued[2].equals(nonce))) {
            throw new Exception("验证码错误");
        }
        smsCodes.remove(phone);
    }

    JsonObject passwordLogin(String phone, String password) throws Exception {
        Entry account = findAccount(phone);
        if (account == null) {
            throw new Exception("账号不存在");
        }
        String stored = account.json.get("password").getAsString();
        if (stored.isEmpty() || !stored.equals(password)) {
            throw new Exception("账号或密码错误");
        }
        return openSession(account.json);
    }

    JsonObject smsLogin(String phone, String code, String nonce) throws Exception {
        checkCode(phone, code, nonce, PURPOSE_LOGIN);
        return openSession(findAccount(phone).json);
    }

    JsonObject register(String phone, String code, String password, String nonce) throws Exception {
        if (findAccount(phone) != null) {
            throw new Exception("该手机号已注册");
        }
        if (password == null || password.length() < 6) {
            throw new Exception("密码至少6位");
        }
        checkCode(phone, code, nonce, PURPOSE_REGISTER);
        return openSession(createAccount(phone, password));
    }

    JsonObject resetPassword(String phone, String code, String password, String nonce) throws Exception {
        if (password == null || password.length() < 6) {
            throw new Exception("密码至少6位");
        }
        checkCode(phone, code, nonce, PURPOSE_RESET);
        Entry account = findAccount(phone);
        account.json.addProperty("password", password);
        replace(ACCOUNT, account);
        return openSession(account.json);
    }

    JsonObject sessionLogin(String sid) throws Exception {
        JsonObject user = userForSession(sid);
        if (user == null) {
            throw new Exception("登录已失效，请重新登录");
        }
        sessionId = sid;
        user.addProperty("sessionId", sid);
        return user;
    }

    void logout() throws Exception {
        String sid = sessionId;
        sessionId = null;
        for (Entry session : fetch(SESSION)) {
            if (session.json.get("sessionId").getAsString().equals(sid)) {
                kvdb.delete(SESSION.getBytes(StandardCharsets.UTF_8), session.id);
            }
        }
    }

    /** Logs in the account bound to this WeChat code, or answers null and leaves a bind state in state[0]. */
    JsonObject wechatLogin(String wechatCode, String[] state) throws Exception {
        if (wechatCode == null || wechatCode.isEmpty()) {
            throw new Exception("微信授权失败");
        }
        for (Entry account : fetch(ACCOUNT)) {
            if (account.json.getAsJsonArray("wechat").toString().contains("\"" + wechatCode + "\"")) {
                return openSession(account.json);
            }
        }
        state[0] = UUID.randomUUID().toString();
        pendingWechat.put(state[0], wechatCode);
        return null;
    }

    /** Binds the WeChat identity of a bind state to the phone (registering it if new) after an SMS check. */
    JsonObject wechatBind(String phone, String code, String nonce, String wechatCode, String wechatState) throws Exception {
        String pending = pendingWechat.get(wechatState == null ? "" : wechatState);
        if (pending == null) {
            throw new Exception("微信授权已失效，请重新登录");
        }
        checkCode(phone, code, nonce, PURPOSE_REGISTER);
        pendingWechat.remove(wechatState);
        Entry account = findAccount(phone);
        JsonObject json = account == null ? newAccount(phone, "") : account.json;
        json.getAsJsonArray("wechat").add(pending);
        if (wechatCode != null && !wechatCode.isEmpty()) {
            json.getAsJsonArray("wechat").add(wechatCode);
        }
        if (account == null) {
            kvdb.add(ACCOUNT.getBytes(StandardCharsets.UTF_8), new Entry(0, json));
        } else {
            replace(ACCOUNT, account);
        }
        return openSession(json);
    }

    String deviceToken(String oldToken, String clientId) {
        String key = clientId == null ? "" : clientId;
        String token = deviceTokens.get(key);
        if (token == null || (oldToken != null && !oldToken.isEmpty() && !oldToken.equals(token))) {
            token = UUID.randomUUID().toString().replace("-", "");
            deviceTokens.put(key, token);
        }
        return token;
    }

    String currentUserId() {
        JsonObject user = userForSession(sessionId);
        return user == null ? null : user.get("userId").getAsString();
    }

    /** The account signed in with this session id, or null. */
    JsonObject userForSession(String sid) {
        if (sid == null || sid.isEmpty()) {
            return null;
        }
        try {
            for (Entry session : fetch(SESSION)) {
                if (session.json.get("sessionId").getAsString().equals(sid)) {
                    return accountWhere("userId", session.json.get("userId").getAsString());
                }
            }
        } catch (Exception e) {
            Log.w("SDK", "session lookup failed", e);
        }
        return null;
    }

    JsonObject accountWhere(String field, String value) throws Exception {
        for (Entry account : fetch(ACCOUNT)) {
            if (account.json.get(field).getAsString().equals(value)) {
                return account.json;
            }
        }
        return null;
    }

    private Entry findAccount(String phone) throws Exception {
        for (Entry account : fetch(ACCOUNT)) {
            if (account.json.get("phone").getAsString().equals(phone)) {
                return account;
            }
        }
        return null;
    }

    private JsonObject createAccount(String phone, String password) throws Exception {
        JsonObject json = newAccount(phone, password);
        kvdb.add(ACCOUNT.getBytes(StandardCharsets.UTF_8), new Entry(0, json));
        return json;
    }

    private JsonObject newAccount(String phone, String password) throws Exception {
        JsonObject json = new JsonObject();
        json.addProperty("phone", phone);
        json.addProperty("password", password);
        json.addProperty("userId", String.valueOf(10000 + fetch(ACCOUNT).size() + 1));
        json.addProperty("userUUID", UUID.randomUUID().toString());
        json.addProperty("nickName", phone);
        json.addProperty("avatar", "");
        json.add("wechat", new com.google.gson.JsonArray());
        return json;
    }

    private JsonObject openSession(JsonObject account) throws Exception {
        String sid = UUID.randomUUID().toString().replace("-", "");
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", sid);
        session.addProperty("userId", account.get("userId").getAsString());
        kvdb.add(SESSION.getBytes(StandardCharsets.UTF_8), new Entry(0, session));
        sessionId = sid;
        JsonObject user = account.deepCopy();
        user.addProperty("sessionId", sid);
        return user;
    }

    private void replace(String key, Entry entry) throws Exception {
        kvdb.delete(key.getBytes(StandardCharsets.UTF_8), entry.id);
        kvdb.add(key.getBytes(StandardCharsets.UTF_8), new Entry(0, entry.json));
    }

    private List<Entry> fetch(String key) throws Exception {
        final List<Entry> entries = new ArrayList<>();
        kvdb.fetch(key.getBytes(StandardCharsets.UTF_8), new KVFetch() {
            @Override
            public void fetchCallback(long id, byte[] value) {
                entries.add(new Entry(id, JsonParser.parseString(new String(value, StandardCharsets.UTF_8)).getAsJsonObject()));
            }
        });
        return entries;
    }

    private static final class Entry implements KVValue {
        long id;
        final JsonObject json;

        Entry(long id, JsonObject json) {
            this.id = id;
            this.json = json;
        }

        @Override
        public long id() {
            return id;
        }

        @Override
        public byte[] marshal() {
            return json.toString().getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public void setID(long id) {
            this.id = id;
        }
    }
}
