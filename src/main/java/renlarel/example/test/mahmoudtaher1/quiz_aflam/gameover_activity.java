/*
 * Shows the result of a run. onCreate starts the review request, registers an empty consent
 * callback and loads an interstitial with an ID taken from a string resource. It then shows the
 * "grade" and "high" extras that MainActivity put in the intent. The new-game button starts
 * firstActivity and, if the interstitial load has already finished, calls d on it. Back leads to
 * firstActivity.
 */
package renlarel.example.test.mahmoudtaher1.quiz_aflam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import b3.d_2;
import b3.h_2;

import k1.f_2;
import k1.l_2;
import k1.n_2;

import u1.a_2;

import v3.b_2;
import v3.c_2;

public class gameover_activity extends Activity {
    TextView gradeText;
    TextView highText;
    Button newButton;

    /**
     * Null until the load callback in onCreate succeeds, and not reset after use.
     */
    private a_2 interstitialAd;

    /**
     * Like MainActivity, it starts firstActivity without calling super, so this activity stays on
     * the task.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, firstActivity.class));

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gameover_activity);
        // Only starts a request whose result comes back later through onReviewInfoReceived, so the
        // screen is set up while it runs.
        requestInAppReview();


        n_2.a(this, new p1.c_2() {
            @Override
            public void a(p1.b_2 consentInfo) {

            }
        });

        f_2 adRequest = new f_2.a_2().c();

        // Unlike MainActivity, the unit ID comes from the admob_interstitial_id string resource.
        a_2.a(
                this,
                getString(R.string.admob_interstitial_id),
                adRequest,
                new u1.b_2() {
                    @Override
                    public void a(l_2 loadAdError) {
                        // Handle the error
                        Log.d("Constraints", loadAdError.toString());
                        interstitialAd = null;
                    }

                    @Override
                    public void b(a_2 ad) {
                        interstitialAd = ad;
                        Log.i("Constraints", "onAdLoaded");
                    }


                });








        this.gradeText = findViewById(R.id.txtgrade);
        this.highText = findViewById(R.id.txtgradehigh);
        this.newButton = findViewById(R.id.btnnew);

        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, and string concatenation then shows the
        // text "null".
        String grade = intent.getStringExtra("grade");
        String high = intent.getStringExtra("high");
        gradeText.setText( "نتيجتك هي :" + grade);
        highText.setText("اعلى درجه :" + high);
        newButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                Intent back = new Intent(gameover_activity.this , firstActivity.class);

                startActivity(back);

                // The ad is used only if its load finished before the click; otherwise navigation
                // happens alone. It is shown after the start, so it opens over firstActivity.
                if (interstitialAd != null) {
                    interstitialAd.d(gameover_activity.this);

                }

            }
        });
    }

    /**
     * Takes manager from v3.d_2.a, asks it for a task with b(), and registers onReviewInfoReceived
     * to get the task once it completes.
     */
    private void requestInAppReview() {
        c_2 manager = v3.d_2.a(this);
        h_2<b_2> request = manager.b();
        request.b(
                task -> onReviewInfoReceived(manager, task)
        );
    }

    /**
     * The task result is passed back to the same manager only when task.m() is true. Otherwise the
     * value from task.i() is cast to v3.a_2 and c() is called on it.
     */
    private void onReviewInfoReceived(c_2 manager, h_2<b_2> task) {
        if (task.m()) {
            b_2 reviewInfo = task.j();
            h_2<Void> flow = manager.a(this, reviewInfo);
            flow.b(new d_2<Void>() {
                @Override
                public void a(h_2<Void> completed) {

                }
            });
        } else {
            ((v3.a_2) task.i()).c();
        }
    }

    /**
     * Returns false for every key and never calls super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key is routed to onBackPressed, which returns to firstActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return false;
    }

    }
