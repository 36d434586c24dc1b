/*
 * TextView subclass that only forwards the attribute-set constructor, so it can be inflated by
 * name from layouts.
 */
package cn.com.elrotor.mobile.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The app's text view: the system font. */
public class FontTextView extends TextView {
    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
