// Stand-in for the host player's callbacks: the members the permission code calls.
package com.unity3d.player;

public interface IPermissionRequestCallbacks
{
    void onPermissionGranted(String permissionName);
    void onPermissionDenied(String permissionName);
    void onPermissionDeniedAndDontAskAgain(String permissionName);
}
