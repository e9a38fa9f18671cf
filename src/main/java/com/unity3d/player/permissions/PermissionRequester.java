/*
 * Creates a fragment tied to the activity and the callbacks, then posts it with the permission
 * names to the UI thread.
 */
package com.unity3d.player.permissions;

import android.app.Activity;

import com.unity3d.player.IPermissionRequestCallbacks;

public class PermissionRequester
{
    public static void requestPermissions(Activity activity, String[] permissions, IPermissionRequestCallbacks callbacks)
    {
        PermissionFragment fragment = new PermissionFragment(activity, callbacks);
        activity.runOnUiThread(new PermissionRequestRunnable(fragment, permissions));
    }
}
