// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the interstitial. A load and a show finish later on the main looper, as the SDK's do.
package u1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import k1.f_2;
import k1.k_2;

public class a_2 {
    private k_2 callback;

    public static void a(Context context, String unitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void b(k_2 callback) {
        this.callback = callback;
    }

    // Shows the ad: the callback set by then hears it shown, then dismissed.
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.e();
                callback.b();
            }
        });
    }
}
