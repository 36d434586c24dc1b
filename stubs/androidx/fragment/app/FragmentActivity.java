package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for androidx.fragment's FragmentActivity (served only as an AAR). */
public class FragmentActivity extends Activity {
    /**
     * A new manager on each call, where the library keeps one per activity.
     */
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(this);
    }
}
