package androidx.databinding.adapters;

import android.widget.TextView;

/** Stand-in for the data-binding runtime's text adapter (not served). */
public class TextViewBindingAdapter {
    /**
     * Always sets the text; the library skips text equal to what is shown.
     */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
