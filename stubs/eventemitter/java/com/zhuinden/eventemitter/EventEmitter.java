/*
 * Stand-in for EventEmitter (com.zhuinden.eventemitter), written from the app's calls: one-shot
 * events sent from a view model to the screen. Emitted events are queued until a listener is
 * attached, then delivered in order; each event is delivered once. Events are delivered on the
 * thread that emits them (or that starts listening, for queued events).
 */
package com.zhuinden.eventemitter;

import java.util.ArrayDeque;

public class EventEmitter<T> implements EventSource<T> {
    private final ArrayDeque<T> pending = new ArrayDeque<>();
    private Listener<T> listener;

    public void emit(T event) {
        Listener<T> current;
        synchronized (this) {
            current = listener;
            if (current == null) {
                pending.add(event);
                return;
            }
        }
        current.onEvent(event);
    }

    @Override
    public Subscription startListening(Listener<T> newListener) {
        synchronized (this) {
            listener = newListener;
        }
        while (true) {
            T event;
            synchronized (this) {
                if (listener != newListener || pending.isEmpty()) {
                    break;
                }
                event = pending.poll();
            }
            newListener.onEvent(event);
        }
        return () -> {
            synchronized (EventEmitter.this) {
                if (listener == newListener) {
                    listener = null;
                }
            }
        };
    }
}
