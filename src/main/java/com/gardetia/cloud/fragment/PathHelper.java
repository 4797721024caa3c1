package com.gardetia.cloud.fragment;

public class PathHelper {

    /**
     * "/deviceId/rootName/..." gives "rootName", the root the timeline is listed for.
     */
    public static String formatPath(String path) {
        String[] parts = path == null ? new String[0] : path.split("/");
        return parts.length > 2 ? parts[2] : "";
    }
}
