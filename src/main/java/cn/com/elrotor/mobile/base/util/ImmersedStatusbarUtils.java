/*
 * Makes the status bar transparent and lets the layout draw under it, then pads the content view's
 * first child back below the bar.
 */
package cn.com.elrotor.mobile.base.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class ImmersedStatusbarUtils {
    /** A transparent status bar over the content view, which keeps its content below it; dark icons if lightStatusBar. */
    public static void initAfterSetContentView(Activity activity, boolean lightStatusBar) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets the window draw beneath the status bar, and LIGHT_STATUS_BAR
        // requests dark icons. This must run after setContentView, because the content view's
        // first child is read and must already exist.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | (lightStatusBar ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(true);
    }
}
