/*
 * Starts the stub news server on 8090, builds the channel activity under Robolectric, then idles
 * the main looper and polls until its list has rows, before printing the title bar and each row's
 * title, time and read count as the adapter builds them.
 */
package cn.com.elrotor.mobile.xhnnews;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.elrotor.mobile.xhnnews.NewChannelNews.NewChannelNewsListActivity;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start: the stub news server, then the channel screen as a launcher opens it, printed. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        NewsServer.start(8090);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), NewChannelNewsListActivity.class.getName())
                .putExtra("title", System.getProperty("title", "24小时新闻"));
        NewChannelNewsListActivity activity = Robolectric.buildActivity(NewChannelNewsListActivity.class, intent).setup().get();
        ListView list = (ListView) ((ViewGroup) activity.findViewById(R.id.news_list_fragment_id)).getChildAt(0);
        // Polls at most 200 times, 50 ms apart (about 10 s), idling the main looper so queued
        // callbacks run; it stops at the first row, and a list still empty after that prints no
        // rows.
        for (int i = 0; i < 200 && list.getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("title bar: " + activity.titleText.getText());
        for (int i = 0; i < list.getCount(); i++) {
            // A fresh row view for position i straight from the adapter, with no recycled view
            // passed in.
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("row " + (i + 1) + ": " + ((TextView) row.findViewById(R.id.title_text_view)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.time_tv)).getText()
                    + " | read " + ((TextView) row.findViewById(R.id.read_number_text)).getText());
        }
    }
}
