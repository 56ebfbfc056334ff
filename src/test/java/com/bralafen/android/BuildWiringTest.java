/*
 * Checks under Robolectric that the app's manifest and resources fit together. The application is
 * the app's own class, the launcher intent resolves to MainActivity, and a formatted string fills
 * in its argument. Library view-tag ids equal the app's R ids, and a drawable is packaged.
 */
package com.bralafen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildWiringTest {
    @Test
    public void manifestAndResourcesAreWired() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof BralafenApplication);

        // setPackage limits the lookup to this app's own launcher activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        assertEquals("com.bralafen.android.MainActivity", info.activityInfo.name);

        assertEquals("Talk to Talkmate", context.getString(R.string.talk_shortcut, "Talkmate"));
        // Library code copied into unnamed/ tags views through the app's R; the libraries read the same ids.
        assertEquals(androidx.compose.ui.R.id.compose_prefetch_scheduler, R.id.compose_prefetch_scheduler);
        assertEquals(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, R.id.view_tree_saved_state_registry_owner);
        // getIdentifier returns 0 for an unknown name, so a non-zero id shows the drawable was
        // packaged.
        assertNotEquals(0, context.getResources().getIdentifier("agent_gemini", "drawable", context.getPackageName()));
    }
}
