package com.commonlib.manager;

import org.greenrobot.eventbus.EventBus;

/**
 * Eager singleton whose a(Object) posts an event on EventBus's default bus, reaching every
 * subscriber registered there.
 */
public class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager a() {
        return INSTANCE;
    }

    public void a(Object event) {
        EventBus.getDefault().post(event);
    }
}
