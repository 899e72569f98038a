// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the banner, a view that shows a plain grey placeholder once its ad has loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import k1.f_2;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Loads the banner.
    public void b(f_2 request) {
        post(() -> setBackgroundColor(Color.LTGRAY));
    }
}
