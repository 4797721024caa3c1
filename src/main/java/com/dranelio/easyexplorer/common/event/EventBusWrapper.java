/*
 * Forwards each EventBusProxy call to the default greenrobot EventBus through one eagerly created
 * shared instance, so callers depend on the interface instead of on the library directly.
 */
package com.dranelio.easyexplorer.common.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusWrapper implements EventBusProxy {
    private static final EventBusWrapper INSTANCE = new EventBusWrapper();

    public static EventBusWrapper getInstance() {
        return INSTANCE;
    }

    @Override
    public void post(Event event) {
        EventBus.getDefault().post(event);
    }

    @Override
    public void register(Object object) {
        // Checking registration first turns a repeated register call for the same subscriber into
        // a no-op, where EventBus itself would throw for an already registered object.
        if (!EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().register(object);
        }
    }

    @Override
    public void removeSticky(Event event) {
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void unregister(Object object) {
        // Unregistering an object that is not registered is skipped.
        if (EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().unregister(object);
        }
    }
}
