/*
 * Starts a permission request by storing the names in the fragment's arguments and adding the
 * fragment to its activity without a tag, which runs its onCreate request.
 */
package com.unity3d.player.permissions;

import android.os.Bundle;

import np.dcc.protect.EntryPoint;

class PermissionRequestRunnable
    implements Runnable
{
    final PermissionFragment fragment;
    final String permissions[];

    // Binds the native implementation of run()
    static {
        EntryPoint.stub(78);
    }

    PermissionRequestRunnable(PermissionFragment permissionFragment, String[] requestedPermissions)
    {
        fragment = permissionFragment;
        permissions = requestedPermissions;
    }

    @Override
    public void run()
    {
        Bundle arguments = new Bundle();
        arguments.putStringArray(PermissionFragment.PERMISSION_NAMES, permissions);
        // This must come before the add transaction below so that onCreate finds the names.
        fragment.setArguments(arguments);
        fragment.activity.getFragmentManager().beginTransaction().add(fragment, null).commit();
    }
}
