/*
 * Runs the quiz. onCreate reads the stored high score, starts the ad loads, builds one shuffled
 * index order per question set from PhraseTable and shows the first question. Each of the four
 * choice handlers compares its button text with correctAnswer. A match adds 10 points, saves the
 * score through updateScore and calls nextQuestion, which picks the set from the score. A miss
 * opens the continue dialog: its continue button needs a loaded rewarded ad to move on, and its
 * end button calls openGameOver, which hands the shown score and high score to gameover_activity
 * as text extras.
 */
package renlarel.example.test.mahmoudtaher1.quiz_aflam;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;

import k1.f_2;
import k1.k_2;
import k1.l_2;
import k1.n_2;

import app.phrases.PhraseTable;

import u1.a_2;

public class MainActivity extends AppCompatActivity {

    // Interstitial ad unit ID.
    private static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    // Rewarded ad unit ID.
    private static final String REWARDED_AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

    private static final String TAG = "MainActivity";

    /**
     * Null until the load callback in loadInterstitialAd stores a result, and set back to null
     * after dismissal, so every use is guarded by a null check.
     */
    private a_2 interstitialAd;
    /**
     * Follows the same null-until-loaded cycle as interstitialAd, driven by loadRewardedAd and the
     * dismissal callback in showRewardAdForContinue.
     */
    private b2.b_2 rewardedAd;

    private PhraseTable questionBank;
    /**
     * Grows by 10 per correct answer and never falls; nextQuestion switches sets at 300 and 600.
     */
    int score = 0;
    int setOneSize;
    int setTwoSize;
    int setThreeSize;
    /**
     * Count how many questions each set has served. Sets one and two are read modulo their size,
     * so their positions may grow past it; set three's position is capped by a check instead.
     */
    int setOnePosition = 0;
    int setTwoPosition = 0;
    int setThreePosition = 0;
    /**
     * Each holds a shuffled permutation of 0 to size minus one, built in onCreate and read through
     * the matching position.
     */
    ArrayList<Integer> setOneOrder;
    ArrayList<Integer> setTwoOrder;
    ArrayList<Integer> setThreeOrder;
    /**
     * Set by nextQuestion to the answer text of the question on screen.
     */
    String correctAnswer;
    TextView scoreView;
    TextView highScoreView;
    TextView questionView;
    Button choice1Button;
    Button choice2Button;
    Button choice3Button;
    Button choice4Button;
    /**
     * Taken once in onCreate from the "myanswerscore" preferences and reused by every updateScore
     * call.
     */
    SharedPreferences.Editor prefsEditor;
    int highScore;
    /**
     * Set to 2 here and assigned nowhere else in this class, so a wrong answer takes the
     * showContinueDialog branch.
     */
    int failureMode = 2;

    /**
     * Receives the consent callback registered in onCreate and does nothing with it.
     */
    private static void onConsentInfoUpdated(p1.b_2 consentInfo) {
    }



    /**
     * Reads the score texts from the views rather than the int fields, so the next screen shows
     * exactly what was displayed. The next activity is started first; the interstitial calls come
     * after it.
     */
    private void openGameOver() {
        String grade = scoreView.getText().toString();
        String high = highScoreView.getText().toString();
        Intent intent = new Intent(this,gameover_activity.class);
        intent.putExtra("grade" , grade);
        intent.putExtra("high" , high);
        startActivity(intent);


        if (interstitialAd != null) {
            interstitialAd.d(this);
            interstitialAd.b(new k_2() {
                @Override
                public void b() {
                    super.b();
                    // Called when fullscreen content is dismissed.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    Log.d("MainActivity", "Ad dismissed fullscreen content.");
                    // Clearing the field before reloading makes a later openGameOver skip the ad
                    // block until the load callback stores a new object.
                    interstitialAd = null;
                    loadInterstitialAd();

                }

                @Override
                public void c(k1.a_2 adError) {
                    super.c(adError);
                    // Called when fullscreen content failed to show.
                    Log.e("MainActivity", "Ad failed to show fullscreen content.");
                }

                @Override
                public void e() {
                    super.e();
                    // Called when fullscreen content is shown.
                    Log.d("MainActivity", "Ad showed fullscreen content.");
                }

            });
        }


    }
    /**
     * Example: at score 290 a correct answer gives 300, and the following question comes from set
     * two.
     */
    private void onChoice1Click(View v) {

        if (choice1Button.getText() == correctAnswer) {
            score += 10;
            // updateScore must run before nextQuestion, because nextQuestion chooses the set from
            // score; in the other order the question at 300 would still come from set one.
            updateScore();
            nextQuestion();
            Toast.makeText(MainActivity.this, "اجابه صحيحه ", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(MainActivity.this, "اجابه خاطئه ", Toast.LENGTH_SHORT).show();
            if (failureMode == 2) {
                showContinueDialog();
            }
            else {
                openGameOver();

            }
        }
    }


    /**
     * Same flow as onChoice1Click, for the second button.
     */
    private void onChoice2Click(View v) {


        if (choice2Button.getText() == correctAnswer) {
            score += 10;
            updateScore();
            nextQuestion();
            Toast.makeText(MainActivity.this, "اجابه صحيحه ", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(MainActivity.this, "اجابه خاطئه ", Toast.LENGTH_SHORT).show();
            if (failureMode == 2) {
                showContinueDialog();

            }
            else {
                openGameOver();

            }
        }
    }

    /**
     * Same flow as onChoice1Click, for the third button.
     */
    private void onChoice3Click(View v) {

        if (choice3Button.getText() == correctAnswer) {
            score += 10;
            updateScore();
            nextQuestion();
            Toast.makeText(MainActivity.this, "اجابه صحيحه ", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(MainActivity.this, "اجابه خاطئه ", Toast.LENGTH_SHORT).show();
            if (failureMode == 2) {
                showContinueDialog();

            }
            else {
                openGameOver();

            }

        }
    }

    /**
     * Same flow as onChoice1Click, for the fourth button.
     */
    private void onChoice4Click(View v) {

        if (choice4Button.getText() == correctAnswer) {
            score += 10;
            updateScore();
            nextQuestion();
            Toast.makeText(MainActivity.this, "اجابه صحيحه ", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(MainActivity.this, "اجابه خاطئه ", Toast.LENGTH_SHORT).show();
            if (failureMode == 2) {
                showContinueDialog();
            }
            else {
                openGameOver();

            }
        }
    }

    /**
     * Passed as the listener to rewardedAd.c. It ignores its argument, closes the dialog and shows
     * a fresh question without changing the score, so the missed question is replaced and no
     * points are given for it.
     */
    private void dismissDialogAndNextQuestion(Dialog dialog, b2.a_2 ignored) {
        dialog.dismiss();
        nextQuestion();


    }

    /**
     * With no loaded rewarded ad it only shows a toast. The dialog cannot be cancelled, so it
     * stays open and the player can retry or end the game.
     */
    private void showRewardAdForContinue(Dialog dialog, View v) {
        if (rewardedAd != null) {
            rewardedAd.c(MainActivity.this, ignored -> dismissDialogAndNextQuestion(dialog, ignored));
            rewardedAd.b(new k_2() {

                /**
                 * Called when the ad failed to show full screen content.
                 */
                @Override
                public void c(k1.a_2 adError) {
                    super.c(adError);


                }

                /**
                 * Called when ad showed the full screen content.
                 */
                @Override
                public void e() {
                    super.e();

                }

                /**
                 * Called when full screen content is dismissed.
                 */
                @Override
                public void b() {
                    super.b();
                    // Null here means a second continue shows the toast until loadRewardedAd's
                    // callback stores a new object.
                    rewardedAd = null;
                    loadRewardedAd();


                }


            });
        } else {
            Toast.makeText(MainActivity.this, "Sorry, no ads now", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Called from the dialog's end button and leads straight to the game-over screen.
     */
    private void onEndGameClicked(View v) {
        openGameOver();


    }



    /**
     * Each set's position indexes into its shuffled order and advances once per question, so no
     * question repeats within a set until it is used up. Sets one and two then start over in the
     * same order, as continuing after wrong answers can outrun them; once set three is used up,
     * only the continue dialog is shown and no position changes.
     */
    private void nextQuestion() {

        // Score picks the set: 0 to 290 uses set one, 300 to 590 set two, and 600 or more set
        // three. For example, thirty correct answers reach 300 and switch to set two.
        if (score < 300) {
            // The modulo wraps the position. With a set of 20 questions, position 23 reads entry 3
            // of the shuffled order. A set size of zero would throw ArithmeticException here.
            int order = setOneOrder.get(setOnePosition % setOneSize);
            questionView.setText(questionBank.getSetOneQuestion(order));
            choice1Button.setText(questionBank.getSetOneChoice1(order));
            choice2Button.setText(questionBank.getSetOneChoice2(order));
            choice3Button.setText(questionBank.getSetOneChoice3(order));
            choice4Button.setText(questionBank.getSetOneChoice4(order));
            correctAnswer = questionBank.getSetOneAnswer(order);
            ++setOnePosition;

        } else if (score < 600) {
            int order = setTwoOrder.get(setTwoPosition % setTwoSize);
            questionView.setText(questionBank.getSetTwoQuestion(order));
            choice1Button.setText(questionBank.getSetTwoChoice1(order));
            choice2Button.setText(questionBank.getSetTwoChoice2(order));
            choice3Button.setText(questionBank.getSetTwoChoice3(order));
            choice4Button.setText(questionBank.getSetTwoChoice4(order));
            correctAnswer = questionBank.getSetTwoAnswer(order);
            ++setTwoPosition;

        } else if (setThreePosition >= setThreeSize) {
            showContinueDialog();

        } else {
            int order = setThreeOrder.get(setThreePosition);
            questionView.setText(questionBank.getSetThreeQuestion(order));
            choice1Button.setText(questionBank.getSetThreeChoice1(order));
            choice2Button.setText(questionBank.getSetThreeChoice2(order));
            choice3Button.setText(questionBank.getSetThreeChoice3(order));
            choice4Button.setText(questionBank.getSetThreeChoice4(order));
            correctAnswer = questionBank.getSetThreeAnswer(order);
            ++setThreePosition;

        }
    }


    /**
     * Saves the high score on every call. commit writes synchronously before returning. Example:
     * with a stored 120, reaching 130 sets both views to 130 and stores 130 under "highscoree".
     */
    @SuppressLint("SetTextI18n")
    private void updateScore() {
        scoreView.setText("" + score);

        if (score >= highScore) {
            highScoreView.setText("" + score);
            highScore = score;

        }
        prefsEditor.putInt("highscoree", highScore);
        prefsEditor.commit();
    }


    /**
     * Builds a new dialog on each call. Back presses and outside touches cannot close it, so only
     * its two buttons lead on.
     */
    public void showContinueDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_dialog);

        Button continueButton = dialog.findViewById(R.id.btnanother);
        Button endButton = dialog.findViewById(R.id.btnend);

        continueButton.setOnClickListener(v -> showRewardAdForContinue(dialog, v));

        endButton.setOnClickListener(v -> onEndGameClicked(v));
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * Called from onCreate and again after each interstitial dismissal. The failure callback
     * leaves the field null, and the success callback stores the loaded object.
     */
    public void loadInterstitialAd() {

        f_2 adRequest = new f_2.a_2().c();
        a_2.a(this, INTERSTITIAL_AD_UNIT_ID, adRequest, new u1.b_2() {
                    @Override
                    public void a(l_2 loadAdError) {
                        // Handle the error
                        Log.d(TAG, loadAdError.toString());
                        interstitialAd = null;
                    }

                    @Override
                    public void b(a_2 ad) {
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                    }
                }
        );
    }

    /**
     * Same load pattern as loadInterstitialAd, for the rewarded ad. It is called from onCreate and
     * after each rewarded dismissal.
     */
    public void loadRewardedAd() {
        b2.b_2.a(
                this,
                REWARDED_AD_UNIT_ID,
                new f_2.a_2().c(),
                new b2.c_2() {

                    @Override
                    public void a(l_2 loadAdError) {
                        // Handle the error.
                        Log.d(TAG, loadAdError.toString());
                        rewardedAd = null;
                    }

                    @Override
                    public void b(b2.b_2 ad) {
                        rewardedAd = ad;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
    }

    /**
     * Starts firstActivity without calling super, so this activity is not finished and stays on
     * the task below the new screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, firstActivity.class));



    }

    /**
     * Order matters here: set sizes come before the orders built from them, and views and orders
     * exist before the first nextQuestion. The click listeners are attached only after the first
     * question is on screen.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        questionBank = new PhraseTable();
        setOneSize = questionBank.setOneQuestions.length;
        setTwoSize = questionBank.setTwoQuestions.length;
        setThreeSize = questionBank.setThreeChoices.length;

        this.scoreView = findViewById(R.id.score);
        this.highScoreView = findViewById(R.id.highscore);
        this.questionView = findViewById(R.id.question);
        this.choice1Button = findViewById(R.id.choice1);
        this.choice2Button = findViewById(R.id.choice2);
        this.choice3Button = findViewById(R.id.choice3);
        this.choice4Button = findViewById(R.id.choice4);

        SharedPreferences prefs = getSharedPreferences("myanswerscore", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Defaults to 0 when no high score has been saved yet.
        highScore = prefs.getInt("highscoree", 0);
        highScoreView.setText("" + highScore);







        loadRewardedAd();

        final AdView adView = findViewById(R.id.adView);
        f_2 adRequest = new f_2.a_2().c();
        adView.b(adRequest);

        // Routes the consent result to the empty onConsentInfoUpdated.
        n_2.a(this, (p1.b_2 consentInfo) -> onConsentInfoUpdated(consentInfo));


        loadInterstitialAd();

        // A new shuffle on each onCreate, so every run shows the questions in a different order.
        setOneOrder = new ArrayList<Integer>();
        for (int i = 0; i < setOneSize; i++)
            setOneOrder.add(i);
        Collections.shuffle(setOneOrder);

        setTwoOrder = new ArrayList<Integer>();
        for (int i = 0; i < setTwoSize; i++)
            setTwoOrder.add(i);
        Collections.shuffle(setTwoOrder);

        setThreeOrder = new ArrayList<Integer>();
        for (int i = 0; i < setThreeSize; i++)
            setThreeOrder.add(i);
        Collections.shuffle(setThreeOrder);

        // Must follow the three loops, since nextQuestion indexes the order lists.
        nextQuestion();

        choice1Button.setOnClickListener(v -> onChoice1Click(v));
        choice2Button.setOnClickListener(v -> onChoice2Click(v));
        choice3Button.setOnClickListener(v -> onChoice3Click(v));
        choice4Button.setOnClickListener(v -> onChoice4Click(v));
    }


    /**
     * Returns false for every key and never calls super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The hardware back key is routed to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return false;
    }
}
