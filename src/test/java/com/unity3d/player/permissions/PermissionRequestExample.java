/*
 * Acts as both host and user in a Robolectric test. run() requests the permissions named by one
 * system property, answers with another, and prints what the callbacks recorded. request() only
 * posts work to the UI thread. answer() runs that work, takes the permission intent that results,
 * and feeds back a faked result. So answer() must follow request().
 */
package com.unity3d.player.permissions;

import static android.content.pm.PackageManager.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.IPermissionRequestCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Plays the host and the user: asks for -Dpermissions, answers -Danswers, prints the answers. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestExample
    implements IPermissionRequestCallbacks
{
    final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * Gets one line per callback, in call order. Tests compare the whole string.
     */
    String heard = "";

    public void onPermissionGranted(String permission)
    {
        heard += permission + ": granted\n";
    }

    public void onPermissionDenied(String permission)
    {
        heard += permission + ": denied\n";
    }

    public void onPermissionDeniedAndDontAskAgain(String permission)
    {
        heard += permission + ": denied, don't ask again\n";
    }

    void request(String... permissions)
    {
        PermissionRequester.requestPermissions(activity, permissions, this);
    }

    void answer(String... answers)
    {
        // Runs the task that request() posted, so the permission intent has been started before it
        // is read.
        ShadowLooper.idleMainLooper();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] permissions = request.getStringArrayExtra(EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[answers.length];
        for (int i = 0; i < answers.length; i++)
        {
            results[i] = answers[i].equals("granted") ? PERMISSION_GRANTED : PERMISSION_DENIED;
            // Any answer except "granted" is a denial. Only "denied" leaves the rationale flag on,
            // so for example "never" is a denial with no rationale.
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[i], answers[i].equals("denied"));
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent(request).putExtra(EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        // Drains the main looper again, so work queued while the result is delivered runs before
        // heard is read.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void run()
    {
        request(System.getProperty("permissions").split(","));
        answer(System.getProperty("answers").split(","));
        System.out.print(heard);
    }
}
