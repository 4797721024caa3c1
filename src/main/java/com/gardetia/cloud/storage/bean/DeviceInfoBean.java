package com.gardetia.cloud.storage.bean;

import java.util.LinkedHashMap;

/**
 * A device's information as the names and values the device reports, in the order given.
 */
public class DeviceInfoBean extends LinkedHashMap<String, Object> {
}
