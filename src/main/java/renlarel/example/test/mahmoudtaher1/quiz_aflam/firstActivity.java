/*
 * Start screen with two buttons: play opens MainActivity, and the second button sends a browsable
 * VIEW intent for a store web page. Its onBackPressed override is empty, so back does nothing on
 * this screen.
 */
package renlarel.example.test.mahmoudtaher1.quiz_aflam;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class firstActivity extends Activity {
    /**
     * Empty body without super, so the back key does not close this activity.
     */
    @Override
    public void onBackPressed() {

    }

    Button playButton;
    Button appsButton;

    private void onPlayClicked(View v) {

        startActivity(new Intent(this, MainActivity.class));
    }

    private void onAppsClicked(View v) {
        Intent browserIntent = new Intent();
        browserIntent.setAction(Intent.ACTION_VIEW);
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        browserIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=sample+developer"));
        startActivity(browserIntent);
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_first);
        playButton = findViewById(R.id.btnplay);
        appsButton = findViewById(R.id.btnapps);

        playButton.setOnClickListener(v -> onPlayClicked(v));
        appsButton.setOnClickListener(v -> onAppsClicked(v));


    }
}
