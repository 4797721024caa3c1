/* Stand-in for the local API server the native SDK runs (EnvConfig.ApiUrls.localBaseUrl), and for its HTTP proxy to the device's aria2. */
package com.gardetia.stubs.sdk;

import android.os.Environment;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import zallelia.StateChange;

public final class LocalServer {
    private static final String TAG = "LocalServer";
    private static final String DEVICE_ROOT = System.getProperty("gardetia.device.root");
    private static HttpServer server;
    private static ExecutorService executor;
    private static Devices devices;
    private static DeviceFiles files;
    private static volatile boolean wifi = true;
    private static volatile StateChange agent;
    static volatile String selfId;

    private LocalServer() {
    }

    /** System property gardetia.server.port, else the port EnvConfig picks for this app's process (8896). */
    public static int port() {
        return Integer.getInteger("gardetia.server.port", 8896);
    }

    /** The stand-in device's storage: system property gardetia.device.root, else env GARDETIA_DEVICE_ROOT, else a temp folder. */
    public static File deviceRoot() {
        return folder("gardetia.device.root", "GARDETIA_DEVICE_ROOT", "gardetia-device", "共享空间");
    }

    /** For tests only: the device (same id) now stores its files in folder, as deviceRoot() then says. */
    public static synchronized void useDeviceRoot(File folder) {
        System.setProperty("gardetia.device.root", folder.getAbsolutePath());
        Devices.Device device = state().byId(1);
        device.folder = folder.getAbsoluteFile();
        device.roots = null;
    }

    /** The newer app versions offered for download: system property gardetia.update.root, else env GARDETIA_UPDATE_ROOT, else a temp folder. */
    public static File updateRoot() {
        return folder("gardetia.update.root", "GARDETIA_UPDATE_ROOT", "gardetia-update", "");
    }

    private static File neighborDisk() {
        return folder("gardetia.neighbor.root", "GARDETIA_NEIGHBOR_ROOT", "gardetia-neighbor", "data");
    }

    private static File folder(String property, String env, String temp, String firstRoot) {
        String chosen = System.getProperty(property, System.getenv(env));
        if (chosen != null && !chosen.isEmpty()) {
            return new File(chosen).getAbsoluteFile();
        }
        File folder = new File(System.getProperty("java.io.tmpdir"), temp);
        new File(folder, firstRoot).mkdirs();
        return folder;
    }

    /** For tests only: the device, its files and the sign-in service as a new process finds them; the server keeps listening. */
    public static synchronized void reset() {
        if (DEVICE_ROOT == null) {
            System.clearProperty("gardetia.device.root");
        } else {
            System.setProperty("gardetia.device.root", DEVICE_ROOT);
        }
        if (files != null) {
            files.close();
        }
        devices = null;
        files = null;
        wifi = true;
        agent = null;
        SignIn.current = null;
    }

    private static synchronized Devices state() {
        if (devices == null) {
            devices = new Devices(deviceRoot(), neighborDisk());
            files = new DeviceFiles(devices, new File(System.getProperty("java.io.tmpdir"), "gardetia-downloads"));
        }
        return devices;
    }

    static synchronized void start(String downloadPath, StateChange stateChange) {
        state().addPhone(selfId, Environment.getExternalStorageDirectory());
        if (downloadPath != null && !downloadPath.isEmpty()) {
            files.downloadDir = new File(downloadPath);
        }
        if (stateChange != null) {
            agent = stateChange;
        }
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port() + ": another process (test run) holds it", e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "local-server");
            thread.setDaemon(true);
            return thread;
        });
        server.createContext("/", LocalServer::handle);
        server.setExecutor(executor);
        server.start();
        Log.i(TAG, "listening on 127.0.0.1:" + port() + ", device folder " + deviceRoot());
    }

    static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    static void useWifi(boolean use) {
        wifi = use;
        StateChange listener = agent;
        if (listener != null) {
            listener.onDeviceChanged(state().byId(1).deviceId, use);
        }
    }

    // ---- request plumbing

    static String str(JsonObject body, String key) {
        JsonElement value = body == null ? null : body.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static int integer(JsonObject body, String key) {
        try {
            return Integer.parseInt(str(body, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<String> strings(JsonObject body, String key) {
        List<String> values = new ArrayList<>();
        JsonElement value = body == null ? null : body.get(key);
        if (value != null && value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                values.add(item.getAsString());
            }
        }
        return values;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void reply(HttpExchange ex, int success, String error, JsonElement result, String scope) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", success);
        envelope.addProperty("error", error);
        envelope.add("result", result == null ? JsonNull.INSTANCE : result);
        envelope.addProperty("scope", scope);
        send(ex, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath() == null ? "/" : uri.getPath();
            if (uri.getScheme() != null || "CONNECT".equals(ex.getRequestMethod())) {
                proxy(ex, uri);
            } else if (path.startsWith("/fileserve/")) {
                serve(ex, path.substring("/fileserve".length()));
            } else if (path.matches("/update/[^/]+") && new File(updateRoot(), path.substring(8)).isFile()) {
                send(ex, 200, "application/vnd.android.package-archive", java.nio.file.Files.readAllBytes(new File(updateRoot(), path.substring(8)).toPath()));
            } else if (path.matches("/static/banner[12]\\.png")) {
                send(ex, 200, "image/png", banner(path.contains("2") ? 0x3F7FBF : 0x4FA05A));
            } else if (path.startsWith("/imageonline/")) {
                String rest = path.substring("/imageonline/".length());
                serve(ex, rest.indexOf('/') < 0 ? "/" : rest.substring(rest.indexOf('/')));
            } else if (path.startsWith("/api/redirect")) {
                redirect(ex, query(uri.getRawQuery()));
            } else if (path.startsWith("/api/")) {
                api(ex, path.endsWith("/") ? path : path + "/", query(uri.getRawQuery()));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (ApiError e) {
            reply(ex, e.code, e.getMessage(), null, e.scope);
        } catch (Exception e) {
            Log.e(TAG, ex.getRequestMethod() + " " + ex.getRequestURI(), e);
            reply(ex, 1, "服务异常: " + e, null, "app");
        } finally {
            ex.close();
        }
    }

    /** A banner picture of the home screen: one solid colour. */
    private static byte[] banner(int rgb) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(690, 280, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(new java.awt.Color(rgb));
        graphics.fillRect(0, 0, 690, 280);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void serve(HttpExchange ex, String path) throws IOException, ApiError {
        DeviceFiles.Place place = files.resolve(path, null, null);
        if (!place.file.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(place.file.getName());
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        long length = place.file.length();
        long from = 0;
        long to = length - 1;
        java.util.regex.Matcher range = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (range.matches()) {
            from = Long.parseLong(range.group(1));
            to = range.group(2).isEmpty() ? to : Math.min(to, Long.parseLong(range.group(2)));
            if (from >= length) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + length);
                send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.sendResponseHeaders(range.matches() ? 206 : 200, length == 0 ? -1 : to - from + 1);
        try (InputStream in = new FileInputStream(place.file); OutputStream out = ex.getResponseBody()) {
            byte[] buffer = new byte[64 * 1024];
            long left = to - from + 1;
            int read;
            in.skip(from);
            while (left > 0 && (read = in.read(buffer, 0, (int) Math.min(buffer.length, left))) > 0) {
                out.write(buffer, 0, read);
                left -= read;
            }
        }
    }

    private static void redirect(HttpExchange ex, Map<String, String> query) throws IOException {
        String target = query.get("o");
        SignIn signIn = SignIn.current;
        if (signIn == null || signIn.userForSession(query.get("s")) == null || target == null || !target.startsWith("/")) {
            send(ex, 403, "text/plain", "forbidden".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int mark = target.indexOf('?');
        try {
            ex.getResponseHeaders().set("Location", new URI("http", null, "127.0.0.1", port(), mark < 0 ? target : target.substring(0, mark),
                    mark < 0 ? null : target.substring(mark + 1), null).toASCIIString());
        } catch (java.net.URISyntaxException e) {
            send(ex, 400, "text/plain", "bad target".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 302, "text/plain", new byte[0]);
    }

    /** Forwards a proxied request (Basic deviceId:sessionToken) to a service of the device, such as aria2's JSON-RPC. */
    private static void proxy(HttpExchange ex, URI uri) throws Exception {
        String auth = ex.getRequestHeaders().getFirst("Proxy-Authorization");
        String[] credentials = new String[0];
        if (auth != null && auth.startsWith("Basic ")) {
            credentials = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
        }
        SignIn signIn = SignIn.current;
        JsonObject user = credentials.length == 2 && signIn != null ? signIn.userForSession(credentials[1]) : null;
        if (user == null || state().byDeviceId(credentials[0]) == null) {
            ex.getResponseHeaders().set("Proxy-Authenticate", "Basic realm=\"zallelia\"");
            send(ex, 407, "text/plain", "proxy authentication required".getBytes(StandardCharsets.UTF_8));
            return;
        }
        state().visible(credentials[0], user.get("userId").getAsString());
        if ("CONNECT".equals(ex.getRequestMethod()) || !("127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost()))) {
            send(ex, 403, "text/plain", "only the device's own services are reachable".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] body = readAll(ex.getRequestBody());
        HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection(Proxy.NO_PROXY);
        connection.setRequestMethod(ex.getRequestMethod());
        connection.setConnectTimeout(3000);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null) {
            connection.setRequestProperty("Content-Type", type);
        }
        byte[] answer;
        int status;
        try {
            if (body.length > 0) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            answer = in == null ? new byte[0] : readAll(in);
        } catch (IOException e) {
            send(ex, 502, "text/plain", ("device service unreachable: " + uri.getHost() + ":" + uri.getPort()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String answerType = connection.getContentType();
        send(ex, status, answerType == null ? "application/octet-stream" : answerType, answer);
    }

    // ---- API

    private static void api(HttpExchange ex, String path, Map<String, String> query) throws Exception {
        byte[] raw = readAll(ex.getRequestBody());
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body = new JsonObject();
        if (raw.length > 0 && !contentType.startsWith("multipart/")) {
            JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) {
                body = parsed.getAsJsonObject();
            }
        }
        String deviceId = query.get("deviceId");
        SignIn signIn = SignIn.current;
        if (signIn == null) {
            throw new ApiError(1, "app", "SDK 未启动");
        }
        Devices devices = state();
        if (path.equals("/api/version/check/")) {
            JsonObject version = new JsonObject();
            String current = ex.getRequestHeaders().getFirst("versionName");
            // System property gardetia.app.latestVersion: a newer version to offer; unset, the caller's own.
            String latest = System.getProperty("gardetia.app.latestVersion");
            version.addProperty("version", latest != null ? latest : current == null ? "" : current);
            version.addProperty("content", latest != null ? "新版本 " + latest : "已是最新版本");
            version.addProperty("upgradeUrl", latest != null ? "http://127.0.0.1:" + port() + "/update/app-" + latest + ".apk" : "");
            version.addProperty("force", false);
            reply(ex, 0, "", version, "app");
            return;
        }
        if (path.startsWith("/api/pre/")) {
            if (path.equals("/api/pre/status/")) {
                reply(ex, 0, "", devices.preStatus(deviceId), "device");
                return;
            }
            JsonObject owner = signIn.accountWhere("userUUID", str(body, "userToken"));
            if (owner == null) {
                throw new ApiError(-1, "user", "用户无效");
            }
            if (path.equals("/api/pre/bindDevice/")) {
                devices.bindNeighbor(deviceId, owner.get("userId").getAsString(), body);
                reply(ex, 0, "", null, "device");
            } else if (path.equals("/api/pre/devices/")) {
                reply(ex, 0, "", devices.preDevices(owner.get("userId").getAsString()), "device");
            } else {
                throw ApiError.bad("未知接口 " + path);
            }
            return;
        }
        JsonObject user = signIn.userForSession(ex.getRequestHeaders().getFirst("sessionId"));
        if (user == null) {
            StateChange listener = agent;
            if (listener != null) {
                listener.onTokenError();
            }
            throw new ApiError(-1, "user", "登录已失效，请重新登录");
        }
        String userId = user.get("userId").getAsString();
        JsonElement result = null;
        String scope = path.startsWith("/api/file/") || path.startsWith("/api/list-all-files/") ? "filebasic" : path.startsWith("/api/device/") ? "device" : "app";
        switch (path) {
            case "/api/device/list/":
                result = devices.list(userId, Boolean.parseBoolean(query.get("refresh")), wifi);
                break;
            case "/api/device/delete/":
                devices.delete(integer(body, "id"), userId);
                break;
            case "/api/device/info/": {
                Devices.Device device = deviceOrPhone(devices, deviceId, userId);
                JsonObject info = devices.toJson(device, userId, wifi);
                info.remove("roots");
                info.addProperty("system", System.getProperty("os.name") + " " + System.getProperty("os.arch"));
                info.addProperty("storagePath", device.folder == null ? "" : device.folder.getAbsolutePath());
                info.addProperty("wifi", wifi);
                result = info;
                break;
            }
            case "/api/device/linkstatus/":
                result = linkStatus(deviceOrPhone(devices, deviceId, userId));
                break;
            case "/api/device/device-roots/": {
                Devices.Device device = devices.visible(deviceId, userId);
                result = "POST".equals(ex.getRequestMethod()) ? devices.saveRoots(device, body)
                        : devices.roots(device, userId, user.get("nickName").getAsString());
                break;
            }
            case "/api/device/drives/":
                result = drives(devices.visible(deviceId, userId));
                break;
            case "/api/device/rename/":
                devices.rename(integer(body, "id"), str(body, "oldName"), str(body, "newName"), userId);
                break;
            case "/api/device/scanCode/":
                if (str(body, "actionUrl").startsWith("/device/qrbind?qrCode=")) {
                    devices.bindByCode(str(body, "actionUrl").substring("/device/qrbind?qrCode=".length()), userId);
                } else if (!str(body, "actionUrl").startsWith("gardetia://")) {
                    throw ApiError.bad("无法识别的二维码");
                }
                break;
            case "/api/device/scanNeighbors/":
                result = devices.neighbors();
                break;
            case "/api/device/pay/plan/":
                devices.cancelOrder(integer(body, "id"), integer(body, "orderId"));
                break;
            case "/api/device/pay/order/status/":
                result = devices.payInfo(Integer.parseInt(query.get("id")), query.get("uuidFromClient"), userId);
                break;
            case "/api/device/pay/order/new/":
                result = devices.newOrder(integer(body, "id"), integer(body, "productId"), userId);
                break;
            case "/api/device/pay/info/":
                result = devices.payInfo(Integer.parseInt(query.get("id")), null, userId);
                break;
            case "/api/device/pay/products/":
                result = devices.products();
                break;
            case "/api/device/sharedUsers/list/":
                result = devices.sharedUsers(devices.visible(deviceId, userId), signIn);
                break;
            case "/api/device/sharedUsers/invite/": {
                String messageId = devices.invite(integer(body, "id"), str(body, "username"), user, signIn);
                StateChange listener = agent;
                JsonObject invited = signIn.accountWhere("phone", str(body, "username"));
                if (listener != null && invited.get("userId").getAsString().equals(signIn.currentUserId())) {
                    listener.onUserMessage(messageId);
                }
                break;
            }
            case "/api/device/sharedUsers/ownerCancel/":
                devices.answerShare(body, userId, "cancel");
                break;
            case "/api/device/sharedUsers/receiverAccept/":
                devices.answerShare(body, userId, "accept");
                break;
            case "/api/device/sharedUsers/receiverReject/":
                devices.answerShare(body, userId, "reject");
                break;
            case "/api/device/virtual/config/":
                result = devices.virtualConfig(deviceId, userId);
                break;
            case "/api/device/virtual/remote_config/":
                result = devices.virtualConfig(str(body, "deviceId"), userId);
                break;
            case "/api/device/virtual/list/":
                result = devices.virtualList(userId);
                break;
            case "/api/device/virtual/remove/":
                devices.removeVirtual(str(body, "deviceId"), userId);
                break;
            case "/api/device/virtual/add/samba/":
            case "/api/device/virtual/add/sftp/":
            case "/api/device/virtual/add/s3/":
            case "/api/device/virtual/add/webdav/": {
                String protocol = path.contains("samba") ? "SMB" : path.substring("/api/device/virtual/add/".length(), path.length() - 1).toUpperCase();
                if (body.has("ip")) {
                    Devices.reachable(str(body, "ip"), str(body, "port"));
                }
                JsonObject bound = new JsonObject();
                bound.addProperty("deviceId", devices.addVirtual(protocol, body, userId));
                result = bound;
                break;
            }
            case "/api/device/samba/list_servers/":
                devices.visible(deviceId, userId);
                result = new JsonArray();
                break;
            case "/api/device/samba/list_shares/":
                Devices.reachable(str(body, "ip"), str(body, "port"));
                throw ApiError.bad("无法读取 " + str(body, "ip") + " 的共享列表");
            case "/api/list-all-files/":
            case "/api/file/basic/list/":
                result = files.list(deviceId, body, userId);
                break;
            case "/api/file/basic/search/":
                result = files.search(deviceId, body, userId);
                break;
            case "/api/file/basic/index/":
                result = files.index(deviceId, body, userId);
                break;
            case "/api/file/basic/timeline/":
                result = files.timeline(deviceId, body, userId);
                break;
            case "/api/file/basic/remove/":
                files.remove(deviceId, body, userId);
                break;
            case "/api/file/basic/createFolder/":
                files.mkdir(deviceId, body, userId);
                break;
            case "/api/file/basic/copy/":
                result = files.transfer("copy", deviceId, body, userId);
                break;
            case "/api/file/basic/move/":
                result = files.transfer("move", deviceId, body, userId);
                break;
            case "/api/file/basic/download/":
                result = files.download(deviceId, body, userId);
                break;
            case "/api/file/basic/upload/":
                upload(raw, contentType, deviceId, userId);
                break;
            case "/api/star/action/list/":
                result = files.starred(deviceId, userId);
                break;
            case "/api/star/action/add_list/":
                files.star(deviceId, body, userId);
                break;
            case "/api/recent/actionGroup/list/":
                result = files.recent(deviceId, userId);
                break;
            case "/api/babylon/home/": {
                JsonObject pageInfo = new JsonObject();
                JsonArray banners = new JsonArray();
                for (int i = 1; i <= 2; i++) {
                    JsonObject banner = new JsonObject();
                    banner.addProperty("imageUrl", "http://127.0.0.1:" + port() + "/static/banner" + i + ".png");
                    banners.add(banner);
                }
                pageInfo.add("topBanners", banners);
                JsonObject home = new JsonObject();
                home.add("pageInfo", pageInfo);
                result = home;
                break;
            }
            case "/api/user/message/list/":
                result = devices.messages(userId);
                break;
            case "/api/task/status/":
                result = files.status(body, userId);
                break;
            case "/api/task/cancel/":
                files.cancel(body, userId);
                break;
            case "/api/task/history/remove/":
                files.removeHistory(body, userId);
                break;
            case "/api/task/history/restart/":
                result = files.restart(deviceId, body, userId);
                break;
            case "/api/task/history/list/":
                result = files.history(body, userId);
                break;
            case "/api/plugins/aria2/":
                devices.visible(deviceId, userId);
                result = aria2Config(query.get("action"));
                break;
            default:
                if (path.startsWith("/api/task/list/")) {
                    String type = path.substring("/api/task/list/".length(), path.length() - 1);
                    result = files.running(type, deviceId, userId);
                    break;
                }
                throw ApiError.bad("未知接口 " + path);
        }
        reply(ex, 0, "", result, scope);
    }

    /** The phone this SDK runs on when deviceId is its own (SdkConfig's DeviceId), else one of the user's devices. */
    private static Devices.Device deviceOrPhone(Devices devices, String deviceId, String userId) throws ApiError {
        return deviceId != null && deviceId.equals(selfId) ? devices.byDeviceId(selfId) : devices.visible(deviceId, userId);
    }

    private static JsonObject linkStatus(Devices.Device device) {
        JsonObject peer = new JsonObject();
        peer.addProperty("localAddr", "127.0.0.1:" + port());
        peer.addProperty("remoteAddr", "127.0.0.1:" + port());
        peer.addProperty("online", device.folder == null || device.folder.isDirectory());
        peer.addProperty("peerType", wifi ? 0 : 1);
        JsonArray peers = new JsonArray();
        peers.add(peer);
        JsonObject client = new JsonObject();
        client.addProperty("toDeviceId", device.deviceId);
        client.addProperty("allFinished", true);
        JsonArray last = new JsonArray();
        last.add(peer.get("online").getAsBoolean());
        client.add("lastPeerStatus", last);
        client.addProperty("lastShakeTimeTick", (int) (System.currentTimeMillis() / 1000));
        client.add("peers", peers);
        JsonArray clients = new JsonArray();
        clients.add(client);
        JsonObject json = new JsonObject();
        json.add("clients", clients);
        return json;
    }

    private static JsonObject drives(Devices.Device device) throws ApiError {
        if (device.folder == null) {
            throw ApiError.bad("虚拟存储没有磁盘信息");
        }
        long total = device.folder.getTotalSpace();
        long used = total - device.folder.getUsableSpace();
        JsonObject drive = new JsonObject();
        drive.addProperty("name", device.folder.getAbsolutePath());
        drive.addProperty("totalStr", DeviceFiles.readableSize(total));
        drive.addProperty("usedStr", DeviceFiles.readableSize(used));
        JsonArray drives = new JsonArray();
        drives.add(drive);
        JsonObject json = new JsonObject();
        json.addProperty("diskTotal", total);
        json.addProperty("diskUsed", used);
        json.addProperty("diskTotalStr", DeviceFiles.readableSize(total));
        json.addProperty("diskUsedStr", DeviceFiles.readableSize(used));
        json.add("drives", drives);
        return json;
    }

    /** aria2's options as the device's aria2 (RPC on gardetia.aria2.port, secret gardetia.aria2.secret) reports them. */
    private static JsonObject aria2Config(String action) throws Exception {
        if (!"readConfig".equals(action)) {
            throw ApiError.bad("不支持的操作 " + action);
        }
        String port = System.getProperty("gardetia.aria2.port", "6800");
        String secret = System.getProperty("gardetia.aria2.secret", "");
        JsonObject call = new JsonObject();
        call.addProperty("jsonrpc", "2.0");
        call.addProperty("id", String.valueOf(System.currentTimeMillis()));
        call.addProperty("method", "aria2.getGlobalOption");
        JsonArray params = new JsonArray();
        if (!secret.isEmpty()) {
            params.add("token:" + secret);
        }
        call.add("params", params);
        JsonObject options;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/jsonrpc").openConnection(Proxy.NO_PROXY);
            connection.setConnectTimeout(2000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(call.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject answer = JsonParser.parseString(new String(readAll(connection.getInputStream()), StandardCharsets.UTF_8)).getAsJsonObject();
            options = answer.getAsJsonObject("result");
        } catch (IOException e) {
            throw ApiError.bad("aria2 未运行 (127.0.0.1:" + port + ")");
        }
        options.addProperty("rpc-listen-port", port);
        options.addProperty("rpc-secret", secret);
        return options;
    }

    private static void upload(byte[] raw, String contentType, String deviceId, String userId) throws Exception {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            throw ApiError.bad("上传格式错误");
        }
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        String fileName = null;
        byte[] fileContent = null;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                fileName = new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                fileContent = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name.find()) {
                fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        if (fileContent == null) {
            throw ApiError.bad("没有上传的文件");
        }
        files.upload(deviceId, fields.get("destination"), fileName, fileContent, userId);
    }
}
