/*
 * Final ActivityApi subclass that passes its Activity straight to the ActivityApi constructor.
 */
package n.g.a.b.h.service;

import android.app.Activity;

import app.signin.activity.ActivityApi;

public final class ActivityHost extends ActivityApi
{
    public ActivityHost(Activity activity)
    {
        super(activity);
    }
}
