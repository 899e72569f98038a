// Stand-in for the Play in-app review API: the store is a host that is not rebuilt here. The review manager, whose tasks complete at once.
package v3;

import android.app.Activity;

import b3.h_2;

public class c_2 {
    // Asks for the review flow.
    public h_2<b_2> b() {
        return new h_2<>(new b_2(), null);
    }

    // Starts the review flow.
    public h_2<Void> a(Activity activity, b_2 reviewInfo) {
        return new h_2<>(null, null);
    }
}
