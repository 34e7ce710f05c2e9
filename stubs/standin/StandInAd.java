/*
 * Stand-in, not an ad service: the part that the ad stand-ins in com.facebook.ads and
 * com.google.android.gms.ads share. A load finishes later, on the main looper, and succeeds when the
 * ConnectivityManager has a connected active network; a shown ad is a plain placeholder.
 */
package standin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class StandInAd {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;
    private boolean loaded;

    public StandInAd(Context context) {
        this.context = context;
    }

    /** Drops a pending load and posts a new one, which runs onLoaded online and onError (if any) offline. */
    public void load(final Runnable onLoaded, final Runnable onError) {
        destroy();
        pending = new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                loaded = network != null && network.isConnected();
                if (loaded) {
                    onLoaded.run();
                } else if (onError != null) {
                    onError.run();
                }
            }
        };
        handler.post(pending);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Puts a loaded interstitial on screen: a full-screen Dialog with the word "Ad". */
    public void show() {
        if (loaded) {
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(placeholder(new TextView(context)));
            dialog.show();
        }
    }

    public void destroy() {
        handler.removeCallbacks(pending);
        loaded = false;
    }

    /** Makes view a loaded banner: a solid bar with the word "Ad", 50 dp high. */
    public static TextView placeholder(TextView view) {
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setMinHeight(Math.round(50 * view.getResources().getDisplayMetrics().density));
        return view;
    }
}
