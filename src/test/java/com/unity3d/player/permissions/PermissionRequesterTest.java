/*
 * Checks PermissionRequester through the example host. It checks that one Android request carries
 * every name, that each answer is reported once and the fragment then goes away, and that a
 * request made from a thread with no looper still reports its answer.
 */
package com.unity3d.player.permissions;

import static android.Manifest.permission.*;
import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest
{
    final PermissionRequestExample host = new PermissionRequestExample();

    @Test
    public void asksAndroidOnceForTheGivenPermissions()
    {
        host.request(CAMERA, RECORD_AUDIO);
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new String[] {CAMERA, RECORD_AUDIO}, shadowOf(host.activity).getNextStartedActivityForResult().intent.getStringArrayExtra(EXTRA_REQUEST_PERMISSIONS_NAMES));
        // A second call gives null, which shows that all names went out in a single request.
        assertNull(shadowOf(host.activity).getNextStartedActivityForResult());
    }

    @Test
    public void reportsEachAnswerThenLeaves()
    {
        host.request(CAMERA, RECORD_AUDIO, READ_CONTACTS);
        host.answer("granted", "denied", "never");
        assertEquals(CAMERA + ": granted\n" + RECORD_AUDIO + ": denied\n" + READ_CONTACTS + ": denied, don't ask again\n", host.heard);
        // The fragment must have removed itself once every answer has been reported.
        assertTrue(host.activity.getFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void reportsAtOnceFromAThreadWithoutLooper() throws Exception
    {
        // A plain thread has no looper, but runOnUiThread still posts to the main looper, which
        // answer() drains.
        Thread start = new Thread(() -> host.request(CAMERA));
        start.start();
        start.join();
        host.answer("granted");
        assertEquals(CAMERA + ": granted\n", host.heard);
    }
}
