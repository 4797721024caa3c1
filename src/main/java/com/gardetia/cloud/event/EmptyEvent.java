/*
 * Event type with no data, posted through EventBusProxy as a signal.
 */
package com.gardetia.cloud.event;

import com.dranelio.easyexplorer.common.event.EventBusProxy;

public class EmptyEvent implements EventBusProxy.Event {
}
