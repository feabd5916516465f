package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.sdk.ActivityHooks;

import app.intent.IntentHandler;

import app.auth.AccountManager2;

public class ActivityTracker implements ActivityHooks {

    public final IntentHandler intentRouter;

    public ActivityTracker() {
        intentRouter = new IntentHandler();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        intentRouter.handleIntent(activity.getIntent(), activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onAppCreated(Application application) {
    }

    @Override
    public void onActivityStarted2(Activity activity) {
        FirebaseTokenManager tokenManager = new FirebaseTokenManager(activity);
        AccountManager2.getInstance().accounts.add(tokenManager);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onNewIntent(Activity activity, Intent newIntent) {
        intentRouter.handleIntent(newIntent, activity);
    }

}
