/*
 * Stand-in for LiveEvent (com.zhuinden.liveevent), written from the app's calls: listens to an
 * EventSource for as long as the lifecycle owner is at least started, and stops when it stops or
 * is destroyed. Events emitted meanwhile wait in the source.
 */
package com.zhuinden.liveevent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zhuinden.eventemitter.EventSource;

public class LiveEvent<T> {
    private EventSource.Subscription subscription;

    public LiveEvent(EventSource<T> source, LifecycleOwner owner, EventSource.EventObserver observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner o) {
                if (subscription == null) {
                    subscription = source.startListening(observer::onEventReceived);
                }
            }

            @Override
            public void onStop(LifecycleOwner o) {
                if (subscription != null) {
                    subscription.stopListening();
                    subscription = null;
                }
            }

            @Override
            public void onDestroy(LifecycleOwner o) {
                o.getLifecycle().removeObserver(this);
            }
        });
    }
}
