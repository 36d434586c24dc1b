/*
 * Starts an ACTION_VIEW intent for a router string parsed as a URI.
 */
package cn.com.elrotor.mobile.common.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtil {
    /** Opens a link with whatever app views it. */
    public static void startRouter(Context context, String router) {
        // If no installed app handles the URI, startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(router)));
    }
}
