// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the rewarded ad. A load and a show finish later on the main looper, as the SDK's do.
package b2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import k1.f_2;
import k1.k_2;

public class b_2 {
    private k_2 callback;

    public static void a(Context context, String unitId, f_2 request, c_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new b_2()));
    }

    public void b(k_2 callback) {
        this.callback = callback;
    }

    // Shows the ad: the callback set by then hears it shown, the listener gets the reward, then
    // the callback hears it dismissed.
    public void c(Activity activity, d_2 rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.e();
            }
            rewardListener.a(new a_2());
            if (callback != null) {
                callback.b();
            }
        });
    }
}
