/*
 * Derives network settings for each process from the running process name when these constants are
 * first read, and builds the API base URLs from them. A name containing "gardetia" maps to port
 * 8896, otherwise one containing "dranelio" maps to 8895, and any other name maps to 8893. The
 * suffix and the port follow that same order.
 */
package com.dranelio.easyexplorer.common.config;

import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.utils.serialize.ObjectPreferences;

public interface EnvConfig {

    /**
     * Read once, so BaseApp must already have an attached context when any of these constants is
     * first touched.
     */
    String processName = BaseApp.getAttachedContext().getApplicationInfo().processName;

    /**
     * "gardetia" is checked before "dranelio" here, but vendorName checks them the other way round.
     * For example, a process named "dranelio.gardetia" gets ":8896" with "vendorDranelio".
     */
    String processSuffix = processName.contains("gardetia") ? (":" + 8896)
            : (processName.contains("dranelio") ? (":" + 8895) : (":" + 8893));
    int serverPort = processName.contains("gardetia") ? 8896 : (processName.contains("dranelio") ? 8895 :
            8893);

    /**
     * For example, a name with only "gardetia" gives "vendorGardetia", and a name with neither
     * word gives "vendorBabylon".
     */
    String vendorName = processName.contains("dranelio") ? "vendorDranelio"
            : (processName.contains("gardetia") ? "vendorGardetia" : "vendorBabylon");

    interface ApiUrls {

        String localBaseUrl = "http:" + "//" + "127.0.0.1" + processSuffix;

        String baseUrl = initBaseUrl();

        /**
         * Builds the https URL for the fixed host on port 443.
         */
        static String initBaseUrl() {
            ObjectPreferences preferences = new ObjectPreferences(BaseApp.getAppContext(),
                    "environmentConfig");
            String environmentType = preferences.getString("environment", "release");
            String hostPath = "https:" + "//";

            String environmentPath;

            String address = "127.0.0.1" + processSuffix;

            int port = 443;
            String uri = "www.service.example" + ":" + port;
            environmentPath = uri;

            String baseUrl = hostPath + environmentPath;
            return baseUrl;
        }
    }

}
