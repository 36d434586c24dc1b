/*
 * getDefaultComponent always gives null here, where the library returns whatever
 * setDefaultComponent stored.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnedor.wxhn.newslist.DataBinderMapperImpl;

/** Stand-in for the data-binding runtime's DataBindingUtil (not served): the app's mapper gives the bindings. */
public class DataBindingUtil {
    private static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return bind(getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(Object component, View root, int layoutId) {
        return (T) sMapper.getDataBinder((DataBindingComponent) component, root, layoutId);
    }
}
