/*
 * Declares posting, registration and sticky-removal operations over an event bus, plus a marker
 * type that every event implements.
 */
package com.dranelio.easyexplorer.common.event;

public interface EventBusProxy {
    void post(Event event);

    void register(Object object);

    void removeSticky(Event event);

    void unregister(Object object);

    public interface Event {
    }
}
