/*
 * Singleton that writes analytics events to the log. Plain events are logged at once. beginEvent
 * stores a start time per event id, and endEvent removes it and logs the elapsed milliseconds.
 */
package cn.com.elrotor.mobile.base.umeng;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Analytics events. The analytics service is not rebuilt: each event, and each timed event's duration, is logged. */
public class Monitor {
    private static final Monitor INSTANCE = new Monitor();
    /**
     * Keyed by event id, so a second beginEvent for the same id before its endEvent restarts that
     * clock.
     */
    private final Map<String, Long> beginTimes = new HashMap<>();

    public static Monitor instance() {
        return INSTANCE;
    }

    public void onEvent(String eventId) {
        Log.i("Monitor", "event " + eventId);
    }

    public void beginEvent(String eventId, Map<String, String> attributes) {
        // elapsedRealtime is unaffected by wall-clock changes, so durations stay correct if the
        // user changes the time.
        beginTimes.put(eventId, SystemClock.elapsedRealtime());
        Log.i("Monitor", "begin " + eventId + (attributes == null ? "" : " " + attributes));
    }

    public void endEvent(String eventId) {
        // remove makes each begin end at most once. An end with no matching begin logs nothing.
        Long begin = beginTimes.remove(eventId);
        if (begin != null) {
            Log.i("Monitor", "end " + eventId + " after " + (SystemClock.elapsedRealtime() - begin) + " ms");
        }
    }
}
