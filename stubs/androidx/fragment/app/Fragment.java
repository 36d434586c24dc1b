/*
 * Gets only onCreateView, none of the library's other lifecycle calls.
 */
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx.fragment's Fragment (served only as an AAR): a view maker attached to its activity. */
public class Fragment {
    FragmentActivity mActivity;

    public FragmentActivity getActivity() {
        return mActivity;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
