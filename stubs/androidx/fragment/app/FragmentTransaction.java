package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.fragment's FragmentTransaction (served only as an AAR): commit adds each fragment's view. */
public class FragmentTransaction {
    private final FragmentActivity mActivity;
    private final List<Runnable> mOps = new ArrayList<>();

    FragmentTransaction(FragmentActivity activity) {
        mActivity = activity;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        mOps.add(() -> {
            ViewGroup container = mActivity.findViewById(containerViewId);
            fragment.mActivity = mActivity;
            container.addView(fragment.onCreateView(LayoutInflater.from(mActivity), container, null));
        });
        return this;
    }

    /**
     * Adds run at once and 0 is returned; the library commits later on the main thread.
     */
    public int commit() {
        mOps.forEach(Runnable::run);
        return 0;
    }
}
