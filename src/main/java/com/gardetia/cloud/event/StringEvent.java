/*
 * Event type for EventBusProxy carrying one message string, fixed at construction and read through
 * getMessage.
 */
package com.gardetia.cloud.event;

import com.dranelio.easyexplorer.common.event.EventBusProxy;

public class StringEvent implements EventBusProxy.Event {
    private String message;
    public StringEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
