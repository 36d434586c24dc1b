/*
 * Loads a remote image into an ImageView. It fetches and decodes on the RxJava io scheduler, then
 * posts the bitmap back to the main thread.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class CommonBindingAdapters {
    /** Clears the image and loads url's off the main thread, unless the view is rebound to another url first. */
    public static void loadImage(ImageView view, String url) {
        // Clearing first keeps a reused view from showing the previous row's picture while the new
        // one loads.
        view.setImageDrawable(null);
        // The tag records the newest url. Example: a view bound to A and then to B gets A's
        // result, finds tag B, and drops A's bitmap.
        view.setTag(url);
        if (url != null) {
            Schedulers.io().scheduleDirect(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // Views may only be changed on the main thread, hence the post.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (url.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    // A failed fetch is only logged, and the view stays blank.
                    Log.w("loadImage", url, e);
                }
            });
        }
    }
}
