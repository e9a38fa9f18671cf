/*
 * Requests a set of Android runtime permissions through a headless fragment and reports each
 * outcome to the callbacks. onCreate reads the names from the arguments bundle and asks the system
 * for them. Each result becomes a PermissionResultRunnable, posted to the looper of the
 * constructing thread or run at once when that thread had none. The fragment then removes itself.
 */
package com.unity3d.player.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.player.IPermissionRequestCallbacks;

import np.dcc.protect.EntryPoint;

public class PermissionFragment extends Fragment
{
    private final IPermissionRequestCallbacks callbacks;
    final Activity activity;
    private final Looper looper;

    static final String PERMISSION_NAMES = "PermissionNames";
    static final int PERMISSION_REQUEST_CODE = 1;

    // Binds the native implementations of the lifecycle callbacks
    static {
        EntryPoint.stub(72);
    }

    public PermissionFragment(Activity callingActivity, IPermissionRequestCallbacks requestCallbacks)
    {
        this.callbacks = requestCallbacks;
        this.activity = callingActivity;
        // Captured here so that results return to the constructing thread; myLooper() yields null
        // on a thread without a looper.
        this.looper = Looper.myLooper();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless arguments were set before attachment, as
        // PermissionRequestRunnable does.
        requestPermissions(getArguments().getStringArray(PERMISSION_NAMES), PERMISSION_REQUEST_CODE);
    }

	@Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        for (int i = 0; i < permissions.length; i++)
        {
            // The two arrays are read in parallel by index. A denial with a false rationale flag
            // is reported as denied-and-don't-ask-again.
            PermissionResultRunnable result = new PermissionResultRunnable(this, callbacks, permissions[i], grantResults[i], activity.shouldShowRequestPermissionRationale(permissions[i]));
            if (looper != null)
            {
                new Handler(looper).post(result);
            }
            else
            {
                result.run();
            }
        }
        // Detaches the fragment once every result has been dispatched.
        activity.getFragmentManager().beginTransaction().remove(this).commit();
    }
}
