/*
 * Plays the quiz through the screens a player uses and checks its flow: each right choice adds 10
 * to the score, the score chooses which of three question sets the next question comes from, and
 * each set is walked through its order list with a position counter. A wrong choice opens a dialog
 * that either ends the game or, after a rewarded ad, continues. Several tests write the activity's
 * fields directly to jump to a score or to the end of a set, and ad loads and shows run as posts
 * to the main looper, so tests idle it before expecting their results.
 */
package renlarel.example.test.mahmoudtaher1.quiz_aflam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import app.phrases.PhraseTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The four answer buttons, in the order choice() scans them.
     */
    private static final int[] CHOICES = {R.id.choice1, R.id.choice2, R.id.choice3, R.id.choice4};

    /** Opens the quiz from the start screen's Play button, as a player does. */
    private static MainActivity play() {
        firstActivity start = Robolectric.buildActivity(firstActivity.class).setup().get();
        start.findViewById(R.id.btnplay).performClick();
        // Building MainActivity from the intent the Play button started keeps whatever that intent
        // carries, as on a real start.
        Intent intent = shadowOf(start).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Returns the first button, in CHOICES order, whose text equals correctAnswer when right is
     * true or differs from it when right is false, and fails the test if no button fits.
     */
    private static Button choice(MainActivity activity, boolean right) {
        for (int id : CHOICES) {
            Button button = activity.findViewById(id);
            if (button.getText().toString().equals(activity.correctAnswer) == right) {
                return button;
            }
        }
        throw new AssertionError("no such choice");
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithSetOneQuestionAndStoredHighScore() {
        // The stored high score is written before the activity is built, so the quiz reads 20 when
        // it opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("myanswerscore", Context.MODE_PRIVATE)
                .edit().putInt("highscoree", 20).commit();
        MainActivity activity = play();
        PhraseTable table = new PhraseTable();
        assertEquals("0", text(activity, R.id.score));
        assertEquals("20", text(activity, R.id.highscore));
        // The position is 1 once the first question shows, so it counts questions already taken
        // from the order list, and the shown one is setOneOrder.get(0).
        assertEquals(1, activity.setOnePosition);
        int row = activity.setOneOrder.get(0);
        assertEquals(table.setOneQuestions[row], text(activity, R.id.question));
        assertEquals(table.getSetOneChoice3(row), text(activity, R.id.choice3));
    }

    @Test
    public void rightChoicesScoreAndRaiseTheHighScoreOnceItIsReached() {
        RuntimeEnvironment.getApplication().getSharedPreferences("myanswerscore", Context.MODE_PRIVATE)
                .edit().putInt("highscoree", 20).commit();
        MainActivity activity = play();
        choice(activity, true).performClick();
        // Example: 0 plus 10 gives 10, still below the stored 20, so the high score text stays 20.
        assertEquals("10", text(activity, R.id.score));
        assertEquals("20", text(activity, R.id.highscore));
        assertEquals("اجابه صحيحه ", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.setOnePosition);

        choice(activity, true).performClick();
        choice(activity, true).performClick();
        // After three right answers the score is 30, above 20, so both the shown and the stored
        // high score become 30.
        assertEquals("30", text(activity, R.id.highscore));
        assertEquals(30, activity.getSharedPreferences("myanswerscore", Context.MODE_PRIVATE).getInt("highscoree", 0));
    }

    @Test
    public void wrongChoiceOpensContinueDialogWhoseEndShowsGameOver() {
        MainActivity activity = play();
        // One right answer first makes the score 10, so the game-over intent carries grade "10" as
        // a string.
        choice(activity, true).performClick();
        choice(activity, false).performClick();
        assertEquals("اجابه خاطئه ", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.btnend).performClick();
        Intent gameOver = shadowOf(activity).getNextStartedActivity();
        assertEquals(gameover_activity.class.getName(), gameOver.getComponent().getClassName());
        assertEquals("10", gameOver.getStringExtra("grade"));
        assertEquals(text(activity, R.id.highscore), gameOver.getStringExtra("high"));
    }

    @Test
    public void rewardedAdContinuesWithTheNextQuestion() {
        MainActivity activity = play();
        // Runs the posted work, the rewarded ad load among it, so an ad is ready before continue
        // is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        choice(activity, false).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnanother).performClick();
        // Showing the ad is posted too; idling runs it, so the shown, reward and dismissed
        // callbacks fire before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(2, activity.setOnePosition);

        // Continuing past the end of set one, then of set two, starts the set over.
        PhraseTable table = new PhraseTable();
        // A position equal to the size marks set one as used up, so continuing must start over at
        // setOneOrder.get(0).
        activity.setOnePosition = activity.setOneSize;
        choice(activity, false).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnanother).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(table.setOneQuestions[activity.setOneOrder.get(0)], text(activity, R.id.question));

        // A score of 300 falls in the set two band, as 290 plus 10 shows in
        // scoreBandsMoveToSetTwoAndSetThree.
        activity.score = 300;
        activity.setTwoPosition = activity.setTwoSize;
        choice(activity, false).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnanother).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(table.setTwoQuestions[activity.setTwoOrder.get(0)], text(activity, R.id.question));
    }

    @Test
    public void continueBeforeAnyAdHasLoadedKeepsTheDialog() {
        // Only the create step runs and the main looper is never idled, so the test relies on no
        // rewarded ad having loaded when continue is pressed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        choice(activity, false).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnanother).performClick();
        assertEquals("Sorry, no ads now", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void scoreBandsMoveToSetTwoAndSetThree() {
        MainActivity activity = play();
        PhraseTable table = new PhraseTable();
        // 290 plus a right answer gives 300, which takes the next question from set two at
        // setTwoOrder.get(0); later 590 plus 10 gives 600, which moves to set three.
        activity.score = 290;
        choice(activity, true).performClick();
        int row = activity.setTwoOrder.get(0);
        assertEquals(1, activity.setTwoPosition);
        assertEquals(table.getSetTwoAnswer(row), activity.correctAnswer);

        activity.score = 590;
        choice(activity, true).performClick();
        row = activity.setThreeOrder.get(0);
        assertEquals(1, activity.setThreePosition);
        assertEquals(table.getSetThreeAnswer(row), activity.correctAnswer);
        assertEquals(Arrays.asList(table.setThreeChoices[row]), Arrays.asList(
                text(activity, R.id.choice1), text(activity, R.id.choice2),
                text(activity, R.id.choice3), text(activity, R.id.choice4)));
    }

    @Test
    public void usedUpSetThreeShowsOnlyTheContinueDialog() {
        MainActivity activity = play();
        // 600 selects set three, and a position at its size leaves no question, so a right answer
        // (score 610) must show only the continue dialog, keep the old question and leave the
        // position unchanged.
        activity.score = 600;
        activity.setThreePosition = activity.setThreeSize;
        String question = text(activity, R.id.question);
        choice(activity, true).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(question, text(activity, R.id.question));
        assertEquals(activity.setThreeSize, activity.setThreePosition);
    }

    @Test
    public void hardwareBackKeyStartsFirstActivity() {
        MainActivity activity = play();
        // Only the key-down event is sent, so the activity is expected to start firstActivity on
        // the back key's down event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(firstActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
