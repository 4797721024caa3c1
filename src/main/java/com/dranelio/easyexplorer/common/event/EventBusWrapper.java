package com.dranelio.easyexplorer.common.event;

import org.greenrobot.eventbus.c;

/**
 * register and unregister are each guarded by the same membership check, so each acts only when
 * that check permits.
 */
public class EventBusWrapper implements EventBusProxy {

    @Override
    public void post(Event event) {
        c.b().c(event);
    }

    @Override
    public void register(Object object) {
        if (!c.b().a(object)) {
            c.b().d(object);
        }
    }

    @Override
    public void removeSticky(Event event) {
        c.b().b(event);
    }

    @Override
    public void unregister(Object object) {
        if (c.b().a(object)) {
            c.b().e(object);
        }
    }
}
