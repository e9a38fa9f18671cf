package com.unity3d.player.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Looper;

import com.unity3d.player.IPermissionRequestCallbacks;

import np.dcc.protect.EntryPoint;

/**
 * Keeps the calling activity and callbacks for the native lifecycle methods.
 */
public class PermissionFragment extends Fragment
{
    private final IPermissionRequestCallbacks callbacks;
    private final Activity activity;
    private final Looper looper;

    // Binds the native implementations of the lifecycle callbacks
    static {
        EntryPoint.stub(72);
    }

    public PermissionFragment(Activity callingActivity, IPermissionRequestCallbacks requestCallbacks)
    {
        this.callbacks = requestCallbacks;
        this.activity = callingActivity;
        // Records the looper of the constructing thread; this is null when that thread has no
        // looper.
        this.looper = Looper.myLooper();
    }
    
    @Override
    public native void onCreate(Bundle savedInstanceState);

	@Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
