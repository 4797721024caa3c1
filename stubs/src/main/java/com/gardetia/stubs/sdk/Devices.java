/* Stand-in for the device cloud behind the SDK server: devices, pairing, shares, messages, virtual storages and orders, kept in memory. */
package com.gardetia.stubs.sdk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class Devices {
    static final String NEIGHBOR_DISK = "0";
    private static final String[][] PRODUCTS = {
            {"3", "体验套餐", "远程访问 7 天，免费", "0", "7"},
            {"1", "月度会员", "远程访问 30 天", "9.90", "30"},
            {"2", "年度会员", "远程访问 365 天", "99.00", "365"},
    };

    static final class Device {
        int id;
        String deviceId;
        String name;
        String owner;
        final java.util.Set<String> removedBy = new java.util.HashSet<>();
        File folder;
        String serialCode = "";
        String originalSerialCode = "";
        String pinCode = "";
        boolean virtual;
        boolean localAccess;
        String protocol = "";
        String relativeDeviceId = "";
        JsonObject config;
        JsonObject roots;
    }

    static final class Order {
        int orderId;
        String uuid;
        int deviceId;
        int productId;
        boolean paid;
        long paidAt;
    }

    private final List<Device> devices = new ArrayList<>();
    private final List<JsonObject> shares = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final String neighborMac;
    private final File neighborDisk;
    private int nextId = 1;

    Devices(File deviceRoot, File neighborDisk) {
        Device device = new Device();
        device.id = nextId++;
        device.deviceId = ShadowEasyUtil.hash(deviceRoot.getAbsolutePath());
        device.name = "家庭存储";
        device.folder = deviceRoot;
        device.serialCode = "SN0" + device.deviceId.toUpperCase(Locale.ROOT);
        devices.add(device);
        this.neighborDisk = neighborDisk;
        this.neighborMac = ShadowEasyUtil.hash(neighborDisk.getAbsolutePath() + "#mac");
    }

    /** The phone the SDK runs on, under its own device id: its storage is the phone's, listed after the user's other devices. */
    synchronized void addPhone(String deviceId, File storage) {
        if (deviceId != null && byDeviceId(deviceId) == null) {
            Device phone = new Device();
            phone.id = nextId++;
            phone.deviceId = deviceId;
            phone.name = "本机";
            phone.folder = storage;
            phone.localAccess = true;
            devices.add(phone);
        }
    }

    synchronized Device byDeviceId(String deviceId) {
        if (NEIGHBOR_DISK.equals(deviceId)) {
            Device disk = new Device();
            disk.deviceId = NEIGHBOR_DISK;
            disk.name = "新设备";
            disk.folder = neighborDisk;
            return disk;
        }
        for (Device device : devices) {
            if (device.deviceId.equals(deviceId)) {
                return device;
            }
        }
        return null;
    }

    synchronized Device byId(int id) {
        for (Device device : devices) {
            if (device.id == id) {
                return device;
            }
        }
        return null;
    }

    /** A device the user owns or has accepted a share of; the first user to ask claims an unowned one. */
    synchronized Device visible(String deviceId, String userId) throws ApiError {
        Device device = byDeviceId(deviceId);
        if (device == null || (!NEIGHBOR_DISK.equals(deviceId) && userId != null && !canSee(device, userId))) {
            throw new ApiError(-1008, "device", "设备不存在或已解绑");
        }
        return device;
    }

    /** The device of the folder has no single owner: every account has it until it removes it. */
    static boolean owns(Device device, String userId) {
        return device.owner == null ? !device.removedBy.contains(userId) : device.owner.equals(userId);
    }

    private boolean canSee(Device device, String userId) {
        if (owns(device, userId)) {
            return true;
        }
        for (JsonObject share : shares) {
            if (share.get("deviceId").getAsInt() == device.id && share.get("toUserId").getAsString().equals(userId)
                    && "已接受".equals(share.get("status").getAsString())) {
                return true;
            }
        }
        return false;
    }

    synchronized JsonObject list(String userId, boolean includeVirtual, boolean wifi) {
        JsonArray array = new JsonArray();
        for (boolean local : new boolean[]{false, true}) {
            for (Device device : devices) {
                if (device.localAccess == local && canSee(device, userId) && (includeVirtual || !device.virtual)) {
                    array.add(toJson(device, userId, wifi));
                }
            }
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("devices", array);
        return wrapper;
    }

    JsonObject toJson(Device device, String userId, boolean wifi) {
        JsonObject json = new JsonObject();
        json.addProperty("id", device.id);
        json.addProperty("deviceId", device.deviceId);
        json.addProperty("name", device.name);
        json.addProperty("online", device.folder == null || device.folder.isDirectory());
        json.addProperty("version", ShadowZalleLia.VERSION);
        json.addProperty("localAddr", "127.0.0.1:" + LocalServer.port());
        json.addProperty("pubAddr", "");
        json.addProperty("serialCode", device.serialCode);
        json.addProperty("originalSerialCode", device.originalSerialCode);
        json.addProperty("localAccess", device.localAccess);
        json.addProperty("virtual", device.virtual);
        json.addProperty("icon", device.virtual ? device.protocol : "nas");
        json.addProperty("natType", wifi ? "lan" : "relay");
        json.addProperty("ip", "127.0.0.1");
        json.addProperty("pinCode", device.pinCode);
        json.addProperty("deviceType", device.virtual ? 2 : device.localAccess ? 1 : 0);
        json.addProperty("owner", owns(device, userId));
        JsonArray roots = new JsonArray();
        long total = 0;
        long used = 0;
        if (device.localAccess) {
            JsonObject root = new JsonObject();
            root.addProperty("name", "abs");
            root.addProperty("displayName", "本机存储");
            root.addProperty("searchSupported", false);
            roots.add(root);
        }
        if (device.folder != null) {
            File[] children = device.folder.listFiles();
            if (children != null && !device.localAccess) {
                for (File child : children) {
                    if (child.isDirectory() && !child.isHidden()) {
                        JsonObject root = new JsonObject();
                        root.addProperty("name", child.getName());
                        root.addProperty("displayName", child.getName());
                        root.addProperty("searchSupported", true);
                        roots.add(root);
                    }
                }
            }
            total = device.folder.getTotalSpace();
            used = total - device.folder.getUsableSpace();
        }
        json.add("roots", roots);
        json.addProperty("diskTotal", total);
        json.addProperty("diskUsed", used);
        json.addProperty("diskTotalStr", DeviceFiles.readableSize(total));
        json.addProperty("diskUsedStr", DeviceFiles.readableSize(used));
        return json;
    }

    synchronized void delete(int id, String userId) throws ApiError {
        Device device = byId(id);
        if (device == null || !canSee(device, userId)) {
            throw new ApiError(-1008, "device", "设备不存在或已解绑");
        }
        boolean owner = owns(device, userId);
        if (owner && device.owner == null) {
            device.removedBy.add(userId);
        } else if (owner) {
            devices.remove(device);
        }
        for (int i = shares.size() - 1; i >= 0; i--) {
            if (shares.get(i).get("deviceId").getAsInt() == id
                    && (owner || shares.get(i).get("toUserId").getAsString().equals(userId))) {
                shares.remove(i);
            }
        }
    }

    synchronized void rename(int id, String oldName, String newName, String userId) throws ApiError {
        Device device = byId(id);
        if (device == null || !owns(device, userId)) {
            throw new ApiError(-1008, "device", "设备不存在或无权修改");
        }
        if (newName == null || newName.trim().isEmpty()) {
            throw ApiError.bad("设备名称不能为空");
        }
        if (oldName != null && !oldName.isEmpty() && !oldName.equals(device.name)) {
            throw ApiError.bad("设备名称已被修改，请刷新");
        }
        device.name = newName.trim();
    }

    synchronized JsonObject roots(Device device, String userId, String nickName) {
        if (device.roots != null) {
            return device.roots;
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", device.id);
        JsonObject share = new JsonObject();
        share.addProperty("name", "/");
        share.addProperty("displayName", device.name);
        share.addProperty("absPath", device.folder.getAbsolutePath());
        share.addProperty("searchSupport", true);
        json.add("shareRoot", share);
        JsonArray userRoots = new JsonArray();
        JsonObject userRoot = new JsonObject();
        userRoot.addProperty("userId", userId);
        userRoot.addProperty("nickName", nickName);
        userRoot.add("privateRoots", new JsonArray());
        userRoots.add(userRoot);
        json.add("userRoots", userRoots);
        return json;
    }

    /** Saves the roots; each private root is the folder picked on the device (absPath), made from its name when none was picked. */
    synchronized JsonObject saveRoots(Device device, JsonObject roots) throws ApiError {
        if (roots.has("userRoots") && roots.get("userRoots").isJsonArray()) {
            for (JsonElement user : roots.getAsJsonArray("userRoots")) {
                JsonElement privateRoots = user.getAsJsonObject().get("privateRoots");
                if (privateRoots == null || !privateRoots.isJsonArray()) {
                    continue;
                }
                for (JsonElement root : privateRoots.getAsJsonArray()) {
                    String name = LocalServer.str(root.getAsJsonObject(), "name");
                    if (name.isEmpty() || name.contains("..")) {
                        throw ApiError.bad("目录名称无效");
                    }
                    String picked = LocalServer.str(root.getAsJsonObject(), "absPath");
                    File folder = new File(device.folder, picked.isEmpty() ? name : picked);
                    if (!DeviceFiles.inside(device.folder, folder) || (!folder.isDirectory() && !folder.mkdirs())) {
                        throw ApiError.bad("无法创建目录 " + name);
                    }
                    if (picked.isEmpty()) {
                        root.getAsJsonObject().addProperty("absPath", folder.getAbsolutePath());
                    }
                }
            }
        }
        roots.addProperty("id", device.id);
        device.roots = roots;
        return roots;
    }

    // ---- pairing (answered by the neighbor the scan finds, at a location this server serves)

    synchronized JsonObject neighbors() {
        JsonObject neighbor = new JsonObject();
        neighbor.addProperty("deviceId", neighborMac);
        neighbor.addProperty("deviceSerial", neighborSerial());
        neighbor.addProperty("location", "http://127.0.0.1:" + LocalServer.port() + "/");
        neighbor.addProperty("deviceType", 1);
        neighbor.addProperty("brand", "Gardetia");
        neighbor.addProperty("bind", boundNeighbor() != null);
        neighbor.addProperty("version", ShadowZalleLia.VERSION);
        neighbor.addProperty("serverConnected", true);
        neighbor.addProperty("needInitial", boundNeighbor() == null);
        JsonArray array = new JsonArray();
        array.add(neighbor);
        JsonObject wrapper = new JsonObject();
        wrapper.add("devices", array);
        return wrapper;
    }

    /** The neighbour's device number, 11 characters as the app expects of a bare bind code. */
    private String neighborSerial() {
        return "SN0" + neighborMac.toUpperCase(Locale.ROOT);
    }

    /** Binds by device number (a scanned or typed qrCode): the neighbour with its whole disk, or the folder device again. */
    synchronized void bindByCode(String code, String userId) throws ApiError {
        Device bound = boundNeighbor();
        if (neighborSerial().equals(code) && bound == null) {
            JsonObject body = new JsonObject();
            body.addProperty("rootDir", "/");
            bindNeighbor(neighborMac, userId, body);
            return;
        }
        for (Device device : devices) {
            if (!device.virtual && device.serialCode.equals(code)) {
                if (device.owner == null && device.removedBy.remove(userId)) {
                    return;
                }
                throw ApiError.bad(owns(device, userId) ? "该设备已绑定" : "设备已被其他账号绑定");
            }
        }
        throw ApiError.bad("设备号无效");
    }

    private Device boundNeighbor() {
        for (Device device : devices) {
            if (neighborMac.equals(device.originalSerialCode)) {
                return device;
            }
        }
        return null;
    }

    synchronized JsonObject preStatus(String mac) throws ApiError {
        checkNeighbor(mac);
        JsonObject json = new JsonObject();
        json.addProperty("bind", boundNeighbor() != null);
        json.addProperty("diskFound", neighborDisk.isDirectory());
        json.addProperty("needInitial", boundNeighbor() == null);
        json.addProperty("serialCode", neighborSerial());
        return json;
    }

    private void checkNeighbor(String mac) throws ApiError {
        if (mac != null && !mac.isEmpty() && !mac.equals(neighborMac) && byDeviceId(mac) == null) {
            throw new ApiError(-1008, "device", "附近没有该设备");
        }
    }

    synchronized JsonObject preDevices(String userId) {
        JsonArray array = new JsonArray();
        Device bound = boundNeighbor();
        if (bound != null && owns(bound, userId)) {
            array.add(toJson(bound, userId, true));
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("devices", array);
        return wrapper;
    }

    /** Binds the neighbor to the user; its storage is the chosen folder on the neighbor's disk. */
    synchronized void bindNeighbor(String mac, String userId, JsonObject body) throws ApiError {
        checkNeighbor(mac);
        String rootDir = LocalServer.str(body, "rootDir");
        Device bound = boundNeighbor();
        if (bound != null) {
            if (!owns(bound, userId)) {
                throw new ApiError(-1008, "device", "设备已被其他账号绑定");
            }
            if (!bound.pinCode.isEmpty() && !bound.pinCode.equals(LocalServer.str(body, "pinCode"))) {
                throw ApiError.bad("PIN 码错误");
            }
        }
        File folder = new File(neighborDisk, rootDir.replaceFirst("^/?" + NEIGHBOR_DISK + "(/|$)", "/"));
        if (!DeviceFiles.inside(neighborDisk, folder) || !folder.isDirectory()) {
            throw ApiError.bad("存储目录不存在");
        }
        Device device = bound != null ? bound : new Device();
        if (bound == null) {
            device.id = nextId++;
            device.deviceId = ShadowEasyUtil.hash(neighborMac + "/" + folder.getAbsolutePath());
            device.originalSerialCode = neighborMac;
            device.serialCode = neighborSerial();
            devices.add(device);
        }
        device.owner = userId;
        device.folder = folder;
        String name = LocalServer.str(body, "deviceName");
        device.name = name.isEmpty() ? "新设备" : name;
        device.pinCode = LocalServer.str(body, "pinCode");
    }

    // ---- shares and messages

    synchronized JsonObject sharedUsers(Device device, SignIn signIn) throws Exception {
        JsonArray array = new JsonArray();
        for (JsonObject share : shares) {
            if (share.get("deviceId").getAsInt() == device.id) {
                JsonObject json = share.deepCopy();
                JsonObject to = signIn.accountWhere("userId", share.get("toUserId").getAsString());
                json.addProperty("toAvatar", to == null ? "" : to.get("avatar").getAsString());
                json.addProperty("toUserNickName", to == null ? "" : to.get("nickName").getAsString());
                array.add(json);
            }
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("sharedUsers", array);
        return wrapper;
    }

    synchronized String invite(int deviceId, String username, JsonObject from, SignIn signIn) throws Exception {
        Device device = byId(deviceId);
        String fromUserId = from.get("userId").getAsString();
        if (device == null || !owns(device, fromUserId)) {
            throw new ApiError(-1008, "device", "设备不存在或无权分享");
        }
        JsonObject to = signIn.accountWhere("phone", username);
        if (to == null) {
            throw new ApiError(-1, "app", "该用户不存在");
        }
        String toUserId = to.get("userId").getAsString();
        if (toUserId.equals(fromUserId)) {
            throw ApiError.bad("不能分享给自己");
        }
        JsonObject share = new JsonObject();
        share.addProperty("deviceSharedId", shares.size() + messages.size() + 1);
        share.addProperty("deviceId", deviceId);
        share.addProperty("fromUserId", Integer.parseInt(fromUserId));
        share.addProperty("toUserId", Integer.parseInt(toUserId));
        share.addProperty("status", "待接受");
        shares.add(share);
        JsonObject message = new JsonObject();
        message.addProperty("id", messages.size() + 1);
        message.addProperty("toUserId", toUserId);
        message.addProperty("iconType", "invite");
        message.addProperty("title", "设备分享邀请");
        message.addProperty("content", from.get("nickName").getAsString() + " 邀请你使用设备「" + device.name + "」");
        message.addProperty("actionUrl", "gardetia://device/invite/?deviceSharedId=" + share.get("deviceSharedId").getAsInt()
                + "&fromUserId=" + fromUserId);
        message.addProperty("isRead", false);
        message.addProperty("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        messages.add(message);
        return message.get("id").getAsString();
    }

    synchronized JsonObject messages(String userId) {
        JsonArray array = new JsonArray();
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).get("toUserId").getAsString().equals(userId)) {
                array.add(messages.get(i));
            }
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("entries", array);
        return wrapper;
    }

    /** The receiver accepts or rejects an invite; the owner cancels a share. */
    synchronized void answerShare(JsonObject body, String userId, String answer) throws ApiError {
        int sharedId = LocalServer.integer(body, "deviceSharedId");
        JsonObject share = null;
        for (JsonObject candidate : shares) {
            if (candidate.get("deviceSharedId").getAsInt() == sharedId) {
                share = candidate;
            }
        }
        if (share == null) {
            throw ApiError.bad("分享不存在或已取消");
        }
        boolean receiver = share.get("toUserId").getAsString().equals(userId);
        boolean owner = share.get("fromUserId").getAsString().equals(userId);
        if ("accept".equals(answer) && receiver) {
            share.addProperty("status", "已接受");
        } else if (("reject".equals(answer) && receiver) || ("cancel".equals(answer) && owner)) {
            shares.remove(share);
        } else {
            throw ApiError.bad("无权处理该分享");
        }
        int messageId = body.has("messageId") ? LocalServer.integer(body, "messageId") : -1;
        for (JsonObject message : messages) {
            if (message.get("id").getAsInt() == messageId) {
                message.addProperty("isRead", true);
            }
        }
    }

    // ---- virtual storages

    synchronized String addVirtual(String protocol, JsonObject body, String userId) throws ApiError {
        Device device = null;
        if (body.has("remoteId")) {
            device = byId(LocalServer.integer(body, "remoteId"));
        } else if (body.has("deviceId")) {
            device = byDeviceId(LocalServer.str(body, "deviceId"));
        }
        if (device != null && (!device.virtual || !owns(device, userId))) {
            throw new ApiError(-1008, "device", "存储不存在");
        }
        String name = LocalServer.str(body, "deviceName");
        if (name.isEmpty()) {
            throw ApiError.bad("名称不能为空");
        }
        if (device == null) {
            device = new Device();
            device.id = nextId++;
            device.deviceId = ShadowEasyUtil.hash(protocol + ":" + UUID.randomUUID());
            device.virtual = true;
            device.owner = userId;
            devices.add(device);
        }
        device.name = name;
        device.protocol = protocol;
        device.relativeDeviceId = LocalServer.str(body, "relativeDeviceId");
        JsonObject config = new JsonObject();
        for (String key : new String[]{"provider", "endpoint", "accessKey", "ip", "port", "domain", "url", "username", "password", "home"}) {
            if (body.has(key)) {
                config.addProperty(key, LocalServer.str(body, key));
            }
        }
        device.config = config;
        return device.deviceId;
    }

    synchronized JsonObject virtualConfig(String deviceId, String userId) throws ApiError {
        Device device = byDeviceId(deviceId);
        if (device == null || !device.virtual || !owns(device, userId)) {
            throw new ApiError(-1008, "device", "存储不存在");
        }
        JsonObject json = new JsonObject();
        json.addProperty("deviceId", device.deviceId);
        json.addProperty("deviceName", device.name);
        json.addProperty("protocol", device.protocol);
        json.addProperty("relativeDeviceId", device.relativeDeviceId);
        json.addProperty("remoteId", device.id);
        json.addProperty("config", device.config.toString());
        return json;
    }

    synchronized JsonArray virtualList(String userId) throws ApiError {
        JsonArray array = new JsonArray();
        for (Device device : devices) {
            if (device.virtual && owns(device, userId)) {
                array.add(virtualConfig(device.deviceId, userId));
            }
        }
        return array;
    }

    synchronized void removeVirtual(String deviceId, String userId) throws ApiError {
        virtualConfig(deviceId, userId);
        devices.remove(byDeviceId(deviceId));
    }

    static void reachable(String ip, String port) throws ApiError {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ip, Integer.parseInt(port.isEmpty() ? "445" : port)), 2000);
        } catch (IOException | RuntimeException e) {
            throw ApiError.bad("无法连接 " + ip + ":" + port);
        }
    }

    // ---- products and orders (payment is never taken here: an order stays unpaid unless its product is free)

    JsonArray products() {
        JsonArray array = new JsonArray();
        for (String[] product : PRODUCTS) {
            array.add(product(product));
        }
        return array;
    }

    private static JsonObject product(String[] product) {
        JsonObject json = new JsonObject();
        json.addProperty("productId", Integer.parseInt(product[0]));
        json.addProperty("productName", product[1]);
        json.addProperty("productBrief", product[2]);
        json.addProperty("productDescription", product[1] + "，" + product[2]);
        json.addProperty("productrequest", "");
        json.addProperty("price", product[3]);
        json.addProperty("originalPrice", product[3]);
        json.addProperty("dueDays", product[4]);
        return json;
    }

    private static String[] productById(int productId) throws ApiError {
        for (String[] product : PRODUCTS) {
            if (Integer.parseInt(product[0]) == productId) {
                return product;
            }
        }
        throw ApiError.bad("商品不存在");
    }

    synchronized JsonObject newOrder(int deviceId, int productId, String userId) throws ApiError {
        Device device = byId(deviceId);
        if (device == null || !owns(device, userId)) {
            throw new ApiError(-1008, "device", "设备不存在");
        }
        String[] product = productById(productId);
        Order order = new Order();
        order.orderId = orders.size() + 1;
        order.uuid = UUID.randomUUID().toString();
        order.deviceId = deviceId;
        order.productId = productId;
        order.paid = Double.parseDouble(product[3]) == 0;
        order.paidAt = System.currentTimeMillis();
        orders.add(order);
        JsonObject json = new JsonObject();
        json.addProperty("uuidFromClient", order.uuid);
        json.addProperty("price", product[3]);
        json.addProperty("productBrief", product[2]);
        json.addProperty("productName", product[1]);
        json.addProperty("orderId", order.orderId);
        return json;
    }

    synchronized void cancelOrder(int deviceId, int orderId) throws ApiError {
        for (Order order : orders) {
            if (order.orderId == orderId && order.deviceId == deviceId && !order.paid) {
                orders.remove(order);
                return;
            }
        }
        throw ApiError.bad("订单不存在或已支付");
    }

    synchronized JsonObject payInfo(int deviceId, String uuid, String userId) throws ApiError {
        Device device = byId(deviceId);
        if (device == null) {
            throw new ApiError(-1008, "device", "设备不存在");
        }
        JsonObject json = new JsonObject();
        JsonArray unpaid = new JsonArray();
        long due = 0;
        Order plan = null;
        for (Order order : orders) {
            if (order.deviceId != deviceId || (uuid != null && !uuid.equals(order.uuid))) {
                continue;
            }
            String[] product = productById(order.productId);
            if (order.paid) {
                long orderDue = order.paidAt + Long.parseLong(product[4]) * 86400000L;
                if (orderDue > due) {
                    due = orderDue;
                    plan = order;
                }
            } else {
                JsonObject item = new JsonObject();
                item.addProperty("uuidFromClient", order.uuid);
                item.addProperty("productBrief", product[2]);
                item.addProperty("productDescription", product[1] + "，" + product[2]);
                item.addProperty("orderId", order.orderId);
                unpaid.add(item);
            }
        }
        boolean active = due > System.currentTimeMillis();
        json.addProperty("hasActivePlan", active);
        json.addProperty("ignorePlan", false);
        json.addProperty("planId", plan == null ? 0 : plan.orderId);
        json.addProperty("owner", owns(device, userId));
        json.addProperty("longestPlanDueDate", active ? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(due)) : "");
        if (plan != null) {
            JsonObject product = product(productById(plan.productId));
            product.addProperty("productExpiredAt", json.get("longestPlanDueDate").getAsString());
            json.add("product", product);
        }
        json.add("unplanOrders", unpaid);
        return json;
    }
}
