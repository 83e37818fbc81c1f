/*
 * Stand-in for EventSource (com.zhuinden.eventemitter), written from the app's calls: the listening
 * side of an EventEmitter. Events emitted while nobody listens wait and are delivered in order to
 * the next listener.
 */
package com.zhuinden.eventemitter;

public interface EventSource<T> {

    /** A typed listener, as given to startListening. */
    interface Listener<T> {
        void onEvent(T event);
    }

    /** An untyped listener, as given to LiveEvent. */
    interface EventObserver {
        void onEventReceived(Object event);
    }

    /** Ends one listener's subscription. */
    interface Subscription {
        void stopListening();
    }

    /** Starts delivering events to the listener, first those that waited; one listener at a time. */
    Subscription startListening(Listener<T> listener);
}
