/*
 * Sticky EventBus event posted after each check of whether notifications are enabled.
 */
package com.dranelio.easyexplorer.common.notify;

import com.dranelio.easyexplorer.common.event.EventBusProxy;

public class NotificationEnabledEvent implements EventBusProxy.Event {
    public NotificationEnabledEvent(boolean enabled) {
    }
}
