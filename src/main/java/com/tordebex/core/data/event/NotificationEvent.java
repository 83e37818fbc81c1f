package com.tordebex.core.data.event;

/** EventBus event posted by the push-message service; update = the receiving screen reloads. */
public class NotificationEvent {
    private final boolean update;

    public NotificationEvent(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }
}
