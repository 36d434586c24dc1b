/*
 * Tracks no fragments or back stack, unlike the library; it only opens transactions.
 */
package androidx.fragment.app;

/** Stand-in for androidx.fragment's FragmentManager (served only as an AAR). */
public class FragmentManager {
    private final FragmentActivity mActivity;

    FragmentManager(FragmentActivity activity) {
        mActivity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(mActivity);
    }
}
