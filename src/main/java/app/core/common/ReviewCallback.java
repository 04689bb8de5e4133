/*
 * Keeps the activity and manager given at construction and checks each completed task; only a
 * successful task reaches the manager.
 */
package app.core.common;

import android.app.Activity;

import d.b.a.b.a.f.c_2;
import d.b.a.b.a.h.OnCompleteListener;
import d.b.a.b.a.h.r;

/**
 * Listens to the in-app review request: when the store hands a review info, the review flow starts for
 * the activity; when the request fails, the prompt is skipped.
 */
public final class ReviewCallback<T> implements OnCompleteListener<T> {
    private final Activity activity;
    private final c_2 reviewManager;

    public ReviewCallback(Activity activity, c_2 reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public void onComplete(r<T> task) {
        if (task.isSuccessful()) {
            // getResult is read only inside the success branch. On failure the method returns
            // without making any call.
            reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
