/*
 * Opens the game-over screen with a grade and a high score passed as string extras, then checks
 * the two text lines built from them and that both the new-game button and the back key go back to
 * the start screen.
 */
package renlarel.example.test.mahmoudtaher1.quiz_aflam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameOverActivityTest {
    private gameover_activity activity;

    @Before
    public void startWithGrades() {
        // Both extras are strings, matching what MainActivityTest reads from the intent the quiz
        // sends here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), gameover_activity.class)
                .putExtra("grade", "40")
                .putExtra("high", "90");
        activity = Robolectric.buildActivity(gameover_activity.class, intent).setup().get();
    }

    @Test
    public void showsGradeAndHighScore() {
        assertEquals("نتيجتك هي :40", ((TextView) activity.findViewById(R.id.txtgrade)).getText().toString());
        assertEquals("اعلى درجه :90", ((TextView) activity.findViewById(R.id.txtgradehigh)).getText().toString());
    }

    @Test
    public void newGameAndBackStartFirstActivity() {
        activity.findViewById(R.id.btnnew).performClick();
        assertEquals(firstActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Only the key-down event is sent, so this passes only if the activity acts on the back
        // key's down event, and the button's intent was already taken off the queue above.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(firstActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
