package com.unity3d.player.permissions;

import android.content.pm.PackageManager;

import com.unity3d.player.IPermissionRequestCallbacks;

import np.dcc.protect.EntryPoint;

class PermissionResultRunnable
    implements Runnable
{
    private IPermissionRequestCallbacks callbacks;
    private String permission;
    private int requestCode;
    private boolean flag;

    // Binds the native implementation of run()
    static {
        EntryPoint.stub(79);
    }

    /**
     * The fragment argument is not kept; only the callbacks, permission name, request code and
     * flag are stored for run().
     */
    PermissionResultRunnable(PermissionFragment permissionFragment, IPermissionRequestCallbacks requestCallbacks, String permissionName, int code, boolean requestFlag)
    {
        callbacks = requestCallbacks;
        permission = permissionName;
        requestCode = code;
        flag= requestFlag;
    }

    @Override
    public void run()
    {
        if (requestCode == PackageManager.PERMISSION_GRANTED)
        {
            callbacks.onPermissionGranted(permission);
        }
        else if (flag)
        {
            callbacks.onPermissionDenied(permission);
        }
        else
        {
            callbacks.onPermissionDeniedAndDontAskAgain(permission);
        }
    }
}
