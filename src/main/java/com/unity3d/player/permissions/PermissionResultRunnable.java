package com.unity3d.player.permissions;

import android.content.pm.PackageManager;

import com.unity3d.player.IPermissionRequestCallbacks;

import np.dcc.protect.EntryPoint;

class PermissionResultRunnable
    implements Runnable
{
    private IPermissionRequestCallbacks callbacks;
    private String permission;
    private int grantResult;
    private boolean showRationale;

    // Binds the native implementation of run()
    static {
        EntryPoint.stub(79);
    }

    /**
     * The fragment argument is not kept; only the callbacks, permission name, grant result and
     * rationale flag are stored for run().
     */
    PermissionResultRunnable(PermissionFragment permissionFragment, IPermissionRequestCallbacks requestCallbacks, String permissionName, int result, boolean rationale)
    {
        callbacks = requestCallbacks;
        permission = permissionName;
        grantResult = result;
        showRationale = rationale;
    }

    @Override
    public void run()
    {
        if (grantResult == PackageManager.PERMISSION_GRANTED)
        {
            callbacks.onPermissionGranted(permission);
        }
        else if (showRationale)
        {
            callbacks.onPermissionDenied(permission);
        }
        else
        {
            callbacks.onPermissionDeniedAndDontAskAgain(permission);
        }
    }
}
