/*
 * Event type for EventBusProxy carrying a message string passed to the constructor and returned by
 * getMessage.
 */
package com.gardetia.cloud.event;

import com.dranelio.easyexplorer.common.event.EventBusProxy;

public class TextEvent implements EventBusProxy.Event {
    private String message;

    public TextEvent(String message, boolean test) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
