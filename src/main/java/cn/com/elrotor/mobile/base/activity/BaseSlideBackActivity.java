/*
 * Finishes the activity on a rightward swipe that starts at the left edge, and passes every other
 * touch on to normal dispatch.
 */
package cn.com.elrotor.mobile.base.activity;

import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

/** A swipe from within 24dp of the left edge across a third of the screen finishes the activity. */
public class BaseSlideBackActivity extends FragmentActivity {
    /**
     * X where the current gesture was pressed, or -1 when the press was outside the edge zone.
     */
    private float downX = -1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float density = getResources().getDisplayMetrics().density;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Example: at density 2, a press below x 48 px arms the swipe. On a 1080 px wide
            // screen, the release must then land more than 360 px to its right.
            downX = ev.getX() < 24 * density ? ev.getX() : -1;
        } else if (ev.getAction() == MotionEvent.ACTION_UP && downX >= 0
                && ev.getX() - downX > getResources().getDisplayMetrics().widthPixels / 3f) {
            finish();
            // Returning true without calling super keeps the up event from reaching any view once
            // finish() has run.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
