// Stand-in for the Play services task type (not served here), only as far as Firebase Messaging's
// stand-in needs it: a task that is complete from the start and calls each listener at once.
package com.google.android.gms.tasks;

public final class Task<TResult> {
    public Task() {
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // The listener runs at once on the caller's thread, unlike Play services, which posts it
        // to the main thread.
        listener.onComplete(this);
        return this;
    }
}
