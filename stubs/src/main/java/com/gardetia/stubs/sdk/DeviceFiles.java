/* Stand-in for the device side of the SDK server: file work on a real folder of this machine, and the tasks that copy, move, download and upload. */
package com.gardetia.stubs.sdk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class DeviceFiles {
    private static final String[][] TYPES = {
            {"image", "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"},
            {"video", "mp4", "mkv", "avi", "mov", "wmv", "flv", "webm", "m4v", "3gp", "ts"},
            {"music", "mp3", "wav", "flac", "aac", "ogg", "m4a", "wma"},
            {"archive", "zip", "rar", "7z", "tar", "gz", "bz2", "xz", "apk"},
            {"doc", "txt", "md", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "html", "htm", "csv", "rtf", "srt", "ass"},
    };

    /** A path of the app resolved to a device and a file in the device's folder. */
    static final class Place {
        Devices.Device device;
        File file;
        String rel;
    }

    final class Task implements Runnable {
        final String key = UUID.randomUUID().toString();
        final String action;
        final String userId;
        final Place from;
        final File target;
        final String toDevice;
        final String toDeviceName;
        final String toRel;
        final int direction;
        long total;
        volatile long done;
        volatile String status = "waiting";
        volatile boolean cancelled;
        volatile String err = "";
        long started;
        long ended;

        Task(String action, String userId, Place from, File target, String toDevice, String toDeviceName, String toRel, int direction) {
            this.action = action;
            this.userId = userId;
            this.from = from;
            this.target = target;
            this.toDevice = toDevice;
            this.toDeviceName = toDeviceName;
            this.toRel = toRel;
            this.direction = direction;
            this.total = sizeOf(from.file);
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            status = "transfer";
            started = System.currentTimeMillis();
            try {
                boolean moved = false;
                if ("move".equals(action)) {
                    try {
                        Files.move(from.file.toPath(), target.toPath());
                        moved = true;
                        done = total;
                    } catch (IOException e) {
                        moved = false;
                    }
                }
                if (!moved) {
                    copyTree(from.file, target);
                    if ("move".equals(action)) {
                        deleteTree(from.file);
                    }
                }
                status = cancelled ? "fail" : "finish";
            } catch (Exception e) {
                err = String.valueOf(e.getMessage());
                status = "fail";
            }
            ended = System.currentTimeMillis();
        }

        private void copyTree(File source, File dest) throws IOException {
            if (cancelled) {
                throw new IOException("已取消");
            }
            if (source.isDirectory()) {
                if (!dest.isDirectory() && !dest.mkdirs()) {
                    throw new IOException("无法创建目录 " + dest.getName());
                }
                File[] children = source.listFiles();
                for (File child : children == null ? new File[0] : children) {
                    copyTree(child, new File(dest, child.getName()));
                }
                return;
            }
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
                int read;
                while ((read = in.read(buffer)) > 0) {
                    if (cancelled) {
                        throw new IOException("已取消");
                    }
                    out.write(buffer, 0, read);
                    done += read;
                }
            }
            dest.setLastModified(source.lastModified());
        }

        int progress() {
            if ("finish".equals(status)) {
                return 100;
            }
            return total <= 0 ? 0 : (int) Math.min(99, done * 100 / total);
        }

        long speed() {
            long elapsed = (ended > 0 ? ended : System.currentTimeMillis()) - started;
            return started == 0 || elapsed <= 0 ? 0 : done * 1000 / elapsed;
        }

        boolean finished() {
            return "finish".equals(status) || "fail".equals(status);
        }

        JsonObject json() {
            JsonObject json = new JsonObject();
            json.addProperty("id", key);
            json.addProperty("key", key);
            json.addProperty("jobKey", key);
            json.addProperty("action", action);
            json.addProperty("direction", direction);
            json.addProperty("status", status);
            json.addProperty("transferStatus", status);
            json.addProperty("progress", progress());
            json.addProperty("err", err);
            json.addProperty("fileName", from.file.getName());
            json.addProperty("fileSize", String.valueOf(total));
            json.addProperty("isDir", from.file.isDirectory() || target.isDirectory());
            json.addProperty("iconType", from.file.isDirectory() || target.isDirectory() ? "dir" : iconType(from.file.getName()));
            json.addProperty("fromDevice", from.device.deviceId);
            json.addProperty("fromDeviceName", from.device.name);
            json.addProperty("fromRelPath", from.rel);
            json.addProperty("fromAbsPath", from.file.getAbsolutePath());
            json.addProperty("toDevice", toDevice);
            json.addProperty("toDeviceName", toDeviceName);
            json.addProperty("toRelPath", toRel);
            json.addProperty("toAbsPath", target.getAbsolutePath());
            json.addProperty("transfer", (int) Math.min(Integer.MAX_VALUE, done));
            json.addProperty("transferSize", readableSize(done));
            json.addProperty("speed", speed());
            json.addProperty("uploadSpeed", direction == 1 ? (int) speed() : 0);
            json.addProperty("downloadSpeed", direction == 2 ? (int) speed() : 0);
            json.addProperty("endTimeTick", String.valueOf(ended));
            return json;
        }
    }

    private final Devices devices;
    private final Map<String, Set<String>> stars = new HashMap<>();
    private final List<Task> tasks = new ArrayList<>();
    private final ExecutorService worker = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "device-task");
        thread.setDaemon(true);
        return thread;
    });
    volatile File downloadDir;

    DeviceFiles(Devices devices, File downloadDir) {
        this.devices = devices;
        this.downloadDir = downloadDir;
    }

    void close() {
        worker.shutdownNow();
    }

    // ---- paths

    /** "/<deviceId>/root/a", or "/root/a" on the device named by the query; the phone's "/abs/<absolute path>", its "/" being its storage. */
    Place resolve(String path, String queryDeviceId, String userId) throws ApiError {
        List<String> segments = new ArrayList<>();
        for (String segment : (path == null ? "" : path).replace('\\', '/').split("/")) {
            if (!segment.isEmpty() && !".".equals(segment)) {
                if ("..".equals(segment)) {
                    throw ApiError.bad("路径无效");
                }
                segments.add(segment);
            }
        }
        Place place = new Place();
        if (!segments.isEmpty() && devices.byDeviceId(segments.get(0)) != null) {
            place.device = devices.visible(segments.remove(0), userId);
        } else {
            place.device = devices.visible(queryDeviceId, userId);
        }
        if (place.device.localAccess) {
            if (!segments.isEmpty() && !"abs".equals(segments.get(0))) {
                throw ApiError.bad("路径无效");
            }
            String abs = segments.isEmpty() ? place.device.folder.getAbsolutePath() : "/" + String.join("/", segments.subList(1, segments.size()));
            place.file = new File(abs);
            place.rel = "/abs" + (abs.equals("/") ? "" : abs);
            return place;
        }
        if (place.device.folder == null) {
            throw ApiError.bad("虚拟存储暂不支持文件浏览");
        }
        if (!place.device.folder.isDirectory()) {
            throw new ApiError(-1000, "filebasic", "存储根目录不存在");
        }
        place.rel = "/" + String.join("/", segments);
        place.file = segments.isEmpty() ? place.device.folder : new File(place.device.folder, String.join("/", segments));
        return place;
    }

    static boolean inside(File folder, File file) {
        try {
            String root = folder.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.equals(root) || path.startsWith(root + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private static String child(String rel, String name) {
        return (rel.endsWith("/") ? rel : rel + "/") + name;
    }

    // ---- file beans

    static String iconType(String name) {
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String[] type : TYPES) {
            for (int i = 1; i < type.length; i++) {
                if (type[i].equals(ext)) {
                    return type[0];
                }
            }
        }
        return "other";
    }

    static String readableSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.1f%s", value, units[unit]);
    }

    private static JsonObject bean(File file, String rel) {
        JsonObject json = new JsonObject();
        boolean dir = file.isDirectory();
        String modified = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(file.lastModified()));
        json.addProperty("id", rel);
        json.addProperty("name", file.getName());
        json.addProperty("fileType", dir ? "dir" : "file");
        json.addProperty("iconType", dir ? "dir" : iconType(file.getName()));
        json.addProperty("rights", (file.canRead() ? "r" : "-") + (file.canWrite() ? "w" : "-") + (file.canExecute() ? "x" : "-"));
        json.addProperty("size", String.valueOf(dir ? 0 : file.length()));
        json.addProperty("modifiedTime", modified);
        json.addProperty("modifiedTick", String.valueOf(file.lastModified()));
        json.addProperty("createTime", modified);
        json.addProperty("timeTag", modified.substring(0, 10));
        json.addProperty("rootPath", rel);
        json.addProperty("viewType", 0);
        return json;
    }

    private static boolean matches(File file, String filter, String text) {
        if (file.isHidden()) {
            return false;
        }
        if (text != null && !text.isEmpty() && !nameMatches(file.getName().toLowerCase(Locale.ROOT), text.toLowerCase(Locale.ROOT))) {
            return false;
        }
        if (filter == null || filter.isEmpty() || "all".equals(filter)) {
            return true;
        }
        if ("dir".equals(filter)) {
            return file.isDirectory();
        }
        return file.isFile() && filter.equals(iconType(file.getName()));
    }

    /** The search syntax of SearchRuleActivity: "*" stands for any run of characters; without one the text may sit anywhere. */
    private static boolean nameMatches(String name, String text) {
        if (!text.contains("*")) {
            return name.contains(text);
        }
        String[] parts = text.split("\\*", -1);
        StringBuilder regex = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            regex.append(i == 0 ? "" : ".*").append(java.util.regex.Pattern.quote(parts[i]));
        }
        return name.matches(regex.toString());
    }

    private static JsonObject wrapper(JsonArray entries, String next) {
        JsonObject json = new JsonObject();
        json.addProperty("next", next);
        json.add("entries", entries);
        return json;
    }

    private static JsonObject page(List<File> files, List<String> rels, String position, int pageSize) {
        int from = 0;
        try {
            from = Math.max(0, Integer.parseInt(position));
        } catch (NumberFormatException ignored) {
        }
        JsonArray entries = new JsonArray();
        int to = Math.min(files.size(), from + Math.max(1, pageSize));
        for (int i = from; i < to; i++) {
            entries.add(bean(files.get(i), rels.get(i)));
        }
        return wrapper(entries, String.valueOf(to));
    }

    private static void walk(File dir, String rel, String filter, String text, List<File> files, List<String> rels) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isHidden()) {
                continue;
            }
            if (matches(child, filter, text)) {
                files.add(child);
                rels.add(child(rel, child.getName()));
            }
            if (child.isDirectory()) {
                walk(child, child(rel, child.getName()), filter, text, files, rels);
            }
        }
    }

    // ---- file endpoints

    JsonObject list(String deviceId, JsonObject body, String userId) throws ApiError {
        Place place = resolve(LocalServer.str(body, "path"), deviceId, userId);
        if (!place.file.isDirectory()) {
            throw new ApiError(-1001, "filebasic", "目录不存在");
        }
        final String order = LocalServer.str(body, "order");
        final boolean desc = "desc".equalsIgnoreCase(LocalServer.str(body, "orderBy"));
        List<File> files = new ArrayList<>();
        File[] children = place.file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            if (matches(child, LocalServer.str(body, "filter"), LocalServer.str(body, "search"))) {
                files.add(child);
            }
        }
        Comparator<File> comparator;
        if (order.contains("date") || order.contains("time")) {
            comparator = Comparator.comparingLong(File::lastModified);
        } else if (order.contains("size")) {
            comparator = Comparator.comparingLong(File::length);
        } else if (order.contains("type")) {
            comparator = Comparator.comparing((File f) -> iconType(f.getName())).thenComparing(f -> f.getName().toLowerCase(Locale.ROOT));
        } else {
            comparator = Comparator.comparing(f -> f.getName().toLowerCase(Locale.ROOT));
        }
        if (desc) {
            comparator = comparator.reversed();
        }
        files.sort(Comparator.comparing((File f) -> !f.isDirectory()).thenComparing(comparator));
        JsonArray entries = new JsonArray();
        for (File file : files) {
            entries.add(bean(file, child(place.rel, file.getName())));
        }
        return wrapper(entries, "");
    }

    JsonObject search(String deviceId, JsonObject body, String userId) throws ApiError {
        String dir = LocalServer.str(body, "dir");
        Place place = resolve(dir.isEmpty() ? LocalServer.str(body, "rootName") : dir, deviceId, userId);
        if (!place.file.isDirectory()) {
            throw new ApiError(-1001, "filebasic", "目录不存在");
        }
        List<File> files = new ArrayList<>();
        List<String> rels = new ArrayList<>();
        walk(place.file, place.rel, LocalServer.str(body, "filter"), LocalServer.str(body, "text"), files, rels);
        return page(files, rels, LocalServer.str(body, "position"), LocalServer.integer(body, "pageSize"));
    }

    JsonObject timeline(String deviceId, JsonObject body, String userId) throws ApiError {
        Place place = resolve(LocalServer.str(body, "rootName"), deviceId, userId);
        if (!place.file.isDirectory()) {
            throw new ApiError(-1001, "filebasic", "目录不存在");
        }
        final List<File> files = new ArrayList<>();
        final List<String> rels = new ArrayList<>();
        String filter = LocalServer.str(body, "filter");
        walk(place.file, place.rel, filter.isEmpty() ? null : filter, null, files, rels);
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).isFile()) {
                order.add(i);
            }
        }
        order.sort((a, b) -> Long.compare(files.get(b).lastModified(), files.get(a).lastModified()));
        List<File> sortedFiles = new ArrayList<>();
        List<String> sortedRels = new ArrayList<>();
        for (int i : order) {
            sortedFiles.add(files.get(i));
            sortedRels.add(rels.get(i));
        }
        return page(sortedFiles, sortedRels, LocalServer.str(body, "position"), LocalServer.integer(body, "pageSize"));
    }

    JsonObject index(String deviceId, JsonObject body, String userId) throws ApiError {
        Place place = resolve(LocalServer.str(body, "rootName"), deviceId, userId);
        List<File> files = new ArrayList<>();
        walk(place.file, place.rel, null, null, files, new ArrayList<>());
        JsonObject json = new JsonObject();
        json.addProperty("count", files.size());
        return json;
    }

    JsonObject recent(String deviceId, String userId) throws ApiError {
        Place place = resolve("/", deviceId, userId);
        List<File> files = new ArrayList<>();
        List<String> rels = new ArrayList<>();
        walk(place.file, place.rel, null, null, files, rels);
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).isFile()) {
                order.add(i);
            }
        }
        order.sort((a, b) -> Long.compare(files.get(b).lastModified(), files.get(a).lastModified()));
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        for (int i : order.subList(0, Math.min(30, order.size()))) {
            JsonObject bean = bean(files.get(i), rels.get(i));
            String day = bean.get("timeTag").getAsString();
            String type = bean.get("iconType").getAsString();
            if (group == null || !group.get("title").getAsString().equals(day) || !group.get("fileType").getAsString().equals(type)
                    || !("image".equals(type) || "video".equals(type))) {
                group = new JsonObject();
                group.addProperty("title", day);
                group.addProperty("fileType", type);
                group.add("entries", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("entries").add(bean);
        }
        JsonObject json = new JsonObject();
        json.add("entries", groups);
        return json;
    }

    void mkdir(String deviceId, JsonObject body, String userId) throws ApiError {
        Place place = resolve(LocalServer.str(body, "path"), deviceId, userId);
        if (place.file.exists()) {
            throw ApiError.bad("文件夹已存在");
        }
        boolean parents = !body.has("force") || body.get("force").getAsBoolean();
        if (!(parents ? place.file.mkdirs() : place.file.mkdir())) {
            throw ApiError.bad("创建文件夹失败");
        }
    }

    void remove(String deviceId, JsonObject body, String userId) throws ApiError {
        List<Place> places = new ArrayList<>();
        for (String path : LocalServer.strings(body, "paths")) {
            Place place = resolve(path, deviceId, userId);
            if (!place.file.exists()) {
                throw new ApiError(-1001, "filebasic", "文件不存在: " + place.rel);
            }
            if (place.file.equals(place.device.folder) || place.rel.equals("/")) {
                throw ApiError.bad("不能删除根目录");
            }
            places.add(place);
        }
        for (Place place : places) {
            try {
                deleteTree(place.file);
            } catch (IOException e) {
                throw ApiError.bad("删除失败: " + e.getMessage());
            }
        }
    }

    private static void deleteTree(File file) throws IOException {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        for (File child : children == null ? new File[0] : children) {
            deleteTree(child);
        }
        Files.deleteIfExists(file.toPath());
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            size += sizeOf(child);
        }
        return size;
    }

    synchronized void star(String deviceId, JsonObject body, String userId) throws ApiError {
        for (String path : LocalServer.strings(body, "paths")) {
            Place place = resolve(path, deviceId, userId);
            if (!place.file.exists()) {
                throw new ApiError(-1001, "filebasic", "文件不存在: " + place.rel);
            }
            stars.computeIfAbsent(userId + "@" + place.device.deviceId, k -> new LinkedHashSet<>()).add(place.rel);
        }
    }

    synchronized JsonObject starred(String deviceId, String userId) throws ApiError {
        Place root = resolve("/", deviceId, userId);
        JsonArray entries = new JsonArray();
        for (String rel : stars.getOrDefault(userId + "@" + root.device.deviceId, Collections.emptySet())) {
            File file = resolve(rel, root.device.deviceId, userId).file;
            if (file.exists()) {
                entries.add(bean(file, rel));
            }
        }
        return wrapper(entries, "");
    }

    // ---- tasks

    private static File unique(File dir, String name) {
        File file = new File(dir, name);
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, base + "(" + i + ")" + ext);
        }
        return file;
    }

    /** Copies or moves each path into destination; answers one job per path. */
    JsonObject transfer(String action, String deviceId, JsonObject body, String userId) throws ApiError {
        List<String> paths = LocalServer.strings(body, "paths");
        if (paths.isEmpty()) {
            throw ApiError.bad("未选择文件");
        }
        Place dest = resolve(LocalServer.str(body, "destination"), deviceId, userId);
        if (!dest.file.isDirectory() && !dest.file.mkdirs()) {
            throw new ApiError(-1001, "filebasic", "目标目录不存在");
        }
        String singleName = LocalServer.str(body, "singleFileName");
        List<Task> created = new ArrayList<>();
        for (String path : paths) {
            Place from = resolve(path, deviceId, userId);
            if (!from.file.exists()) {
                throw new ApiError(-1001, "filebasic", "文件不存在: " + from.rel);
            }
            if (inside(from.file, dest.file)) {
                throw ApiError.bad("不能" + ("move".equals(action) ? "移动" : "复制") + "到自身或其子目录");
            }
            File target = unique(dest.file, paths.size() == 1 && !singleName.isEmpty() ? singleName : from.file.getName());
            created.add(new Task(action, userId, from, target, dest.device.deviceId, dest.device.name,
                    child(dest.rel, target.getName()), 0));
        }
        return submit(created, dest.device.deviceId);
    }

    JsonObject download(String deviceId, JsonObject body, String userId) throws ApiError {
        File dir = downloadDir;
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw ApiError.bad("下载目录不可用");
        }
        List<Task> created = new ArrayList<>();
        for (String path : LocalServer.strings(body, "paths")) {
            Place from = resolve(path, deviceId, userId);
            if (!from.file.exists()) {
                throw new ApiError(-1001, "filebasic", "文件不存在: " + from.rel);
            }
            File target = unique(dir, from.file.getName());
            created.add(new Task("download", userId, from, target, "local", "本机", target.getAbsolutePath(), 2));
        }
        if (created.isEmpty()) {
            throw ApiError.bad("未选择文件");
        }
        return submit(created, deviceId);
    }

    /** The part's content names a file of this machine (the phone); it is copied into destination. */
    void upload(String deviceId, String destination, String fileName, byte[] content, String userId) throws ApiError, IOException {
        Place dest = resolve(destination, deviceId, userId);
        if (!dest.file.isDirectory() && !dest.file.mkdirs()) {
            throw new ApiError(-1001, "filebasic", "目标目录不存在");
        }
        Place from = new Place();
        from.device = new Devices.Device();
        from.device.deviceId = "local";
        from.device.name = "本机";
        File source = new File(new String(content, "UTF-8").trim());
        if (!source.isFile()) {
            source = File.createTempFile("upload", ".part");
            source.deleteOnExit();
            Files.write(source.toPath(), content);
        }
        from.file = source;
        from.rel = source.getAbsolutePath();
        String name = fileName == null || fileName.isEmpty() ? source.getName() : new File(fileName).getName();
        File target = new File(dest.file, name);
        Task task = new Task("upload", userId, from, target, dest.device.deviceId, dest.device.name, child(dest.rel, target.getName()), 1);
        synchronized (this) {
            tasks.add(task);
        }
        task.run();
        if ("fail".equals(task.status)) {
            throw ApiError.bad("上传失败: " + task.err);
        }
    }

    private synchronized JsonObject submit(List<Task> created, String deviceId) {
        JsonArray jobs = new JsonArray();
        for (Task task : created) {
            tasks.add(task);
            worker.execute(task);
            JsonObject job = new JsonObject();
            job.addProperty("deviceId", deviceId);
            job.addProperty("jobKey", task.key);
            jobs.add(job);
        }
        JsonObject json = new JsonObject();
        json.add("jobs", jobs);
        return json;
    }

    synchronized JsonObject status(JsonObject body, String userId) {
        JsonArray entries = new JsonArray();
        long progress = 0;
        long speed = 0;
        int count = 0;
        int running = 0;
        for (String key : LocalServer.strings(body, "jobs")) {
            for (Task task : tasks) {
                if (task.key.equals(key) && task.userId.equals(userId)) {
                    entries.add(task.json());
                    progress += task.progress();
                    speed += task.speed();
                    count++;
                    running += task.finished() ? 0 : 1;
                }
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("title", running > 0 ? "正在处理 " + running + " 项" : "已完成 " + count + " 项");
        json.addProperty("totalProgress", count == 0 ? 0 : (int) (progress / count));
        json.addProperty("totalUploadSpeed", (int) Math.min(Integer.MAX_VALUE, speed));
        json.add("entries", entries);
        return json;
    }

    private boolean concerns(Task task, String deviceId) {
        return deviceId == null || deviceId.isEmpty() || deviceId.equals(task.from.device.deviceId) || deviceId.equals(task.toDevice)
                || deviceId.equals(task.from.device.name) || deviceId.equals(task.toDeviceName);
    }

    synchronized JsonObject running(String type, String deviceId, String userId) {
        JsonArray entries = new JsonArray();
        for (Task task : tasks) {
            if (!task.finished() && task.userId.equals(userId) && concerns(task, deviceId)
                    && ("all".equals(type) || type.equals(task.action))) {
                entries.add(task.json());
            }
        }
        return wrapper(entries, "");
    }

    synchronized JsonObject history(JsonObject body, String userId) {
        boolean failed = "fail".equals(LocalServer.str(body, "historyType"));
        List<Task> done = new ArrayList<>();
        for (int i = tasks.size() - 1; i >= 0; i--) {
            Task task = tasks.get(i);
            if (task.finished() && task.userId.equals(userId) && concerns(task, LocalServer.str(body, "deviceId"))
                    && failed != "finish".equals(task.status)) {
                done.add(task);
            }
        }
        int from = 0;
        try {
            from = Math.max(0, Integer.parseInt(LocalServer.str(body, "from")));
        } catch (NumberFormatException ignored) {
        }
        int to = Math.min(done.size(), from + Math.max(1, LocalServer.integer(body, "pageSize")));
        JsonArray entries = new JsonArray();
        for (int i = from; i < to; i++) {
            entries.add(done.get(i).json());
        }
        return wrapper(entries, to < done.size() ? String.valueOf(to) : "");
    }

    synchronized void cancel(JsonObject body, String userId) throws ApiError {
        String key = LocalServer.str(body, "jobKey");
        for (Task task : tasks) {
            if (task.key.equals(key) && task.userId.equals(userId)) {
                task.cancelled = true;
                if ("waiting".equals(task.status)) {
                    task.err = "已取消";
                    task.status = "fail";
                }
                return;
            }
        }
        throw ApiError.bad("任务不存在");
    }

    synchronized void removeHistory(JsonObject body, String userId) {
        Set<String> keys = new LinkedHashSet<>();
        JsonElement list = body.get("taskList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement item : list.getAsJsonArray()) {
                keys.add(LocalServer.str(item.getAsJsonObject(), "key"));
                keys.add(LocalServer.str(item.getAsJsonObject(), "id"));
            }
        }
        tasks.removeIf(task -> task.finished() && task.userId.equals(userId) && keys.contains(task.key));
    }

    JsonObject restart(String deviceId, JsonObject body, String userId) throws ApiError {
        synchronized (this) {
            tasks.removeIf(task -> task.finished() && task.userId.equals(userId) && task.key.equals(LocalServer.str(body, "key")));
        }
        String action = LocalServer.str(body, "action");
        String toRel = LocalServer.str(body, "toRelPath");
        String toDir = toRel.contains("/") ? toRel.substring(0, toRel.lastIndexOf('/')) : "/";
        JsonObject request = new JsonObject();
        JsonArray paths = new JsonArray();
        paths.add("/" + LocalServer.str(body, "fromDevice") + LocalServer.str(body, "fromRelPath"));
        request.add("paths", paths);
        if ("download".equals(action)) {
            return download(deviceId, request, userId);
        }
        if (!"copy".equals(action) && !"move".equals(action)) {
            throw ApiError.bad("该任务不能重新开始");
        }
        request.addProperty("destination", "/" + LocalServer.str(body, "toDevice") + (toDir.isEmpty() ? "/" : toDir));
        request.addProperty("singleFileName", toRel.substring(toRel.lastIndexOf('/') + 1));
        return transfer(action, deviceId, request, userId);
    }
}
