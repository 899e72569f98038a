/*
 * Starts the app as the launcher does and checks that the start screen shows two buttons, one that
 * opens the quiz and one that opens a developer page in a browser.
 */
package renlarel.example.test.mahmoudtaher1.quiz_aflam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Test
    public void launcherShowsPlayAndAppsButtons() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the package's launch intent checks that the manifest makes firstActivity the
        // launcher entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(firstActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so the buttons are laid out and can be clicked.
        firstActivity activity = Robolectric.buildActivity(firstActivity.class, launch).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnplay).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnapps).getVisibility());

        activity.findViewById(R.id.btnplay).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btnapps).performClick();
        // getNextStartedActivity removes each intent it returns, so this call sees the browser
        // intent and not the quiz intent checked above.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=sample+developer"), browser.getData());
    }
}
