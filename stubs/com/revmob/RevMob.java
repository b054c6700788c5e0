// Stand-in for the full-screen ad SDK, not the SDK itself: showFullscreen opens a plain full-screen
// dialog that the Back key closes, and nothing calls a network.
package com.revmob;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class RevMob {
    /**
     * Ignores both arguments and needs no network.
     */
    public static RevMob start(Activity activity, String appId) {
        return new RevMob();
    }

    /**
     * Shows at once on every call, with no ad to load or fail.
     */
    public void showFullscreen(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("AD");
        dialog.setContentView(text);
        dialog.show();
    }
}
