/*
 * Robolectric tests that start the local NewsServer on a free port, point both backends' base URLs
 * at it, and open NewChannelNewsListActivity with a title extra. Helpers find the ListView inside
 * the news-list fragment container, build rows on demand, and poll the main looper until the
 * asynchronous loads have delivered. The tests cover the first CGI page and its paging, the
 * xhncloud model's page sequence, row taps, a failed load shown as a toast, the back and
 * edge-swipe exits, and the timed page event.
 */
package cn.com.elrotor.mobile.xhnnews.NewChannelNews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.network.xhn.CgiApi;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;
import cn.com.elrotor.mobile.xhnnews.R;

import com.evnedor.wxhn.newslist.newslistfragment.model.INewsListModel;
import com.evnedor.wxhn.newslist.newslistfragment.model.apimodels.ChannelNewsModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.newchannelviews.ChannelNewsViewModel;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The channel screen as the launcher opens it, and its model, with news from the stub news server. */
@RunWith(RobolectricTestRunner.class)
public class ChannelNewsTest {
    /**
     * Started fresh before each test and stopped after it, so no test sees another's requests.
     */
    private HttpServer server;
    /**
     * Replaced by every launch call, so helpers always act on the latest screen.
     */
    private NewChannelNewsListActivity activity;
    /**
     * The ListView inside the news-list fragment of the latest launched screen.
     */
    private ListView list;

    @Before
    public void startServer() throws Exception {
        // Fixing the zone at UTC+8 makes formatted values such as 16:00 and 12月15日 the same on
        // every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        // Port 0 lets the system pick a free port. Both base URLs then point at it, so every
        // Retrofit service built later reaches this server.
        server = NewsServer.start(0);
        CgiApi.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/cgi/";
        ApixhncloudApi.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/xhncloud/";
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Restores the static backend switch, so a test that flips it cannot change how the next
        // test loads.
        BaseApplication.sIsXinhunan = true;
    }

    /**
     * Returns the controller so a test can drive later lifecycle steps, such as pause.
     */
    private ActivityController<NewChannelNewsListActivity> launch() {
        // The title extra is the text the first test expects in the title bar.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("title", "24小时")
                .setClassName(RuntimeEnvironment.getApplication(), NewChannelNewsListActivity.class.getName());
        // setup() runs create, start and resume, so the first page request is already under way
        // when this returns.
        ActivityController<NewChannelNewsListActivity> controller = Robolectric.buildActivity(NewChannelNewsListActivity.class, intent).setup();
        activity = controller.get();
        // The fragment container's first child is the ListView that NewsListFragment returns from
        // onCreateView.
        list = (ListView) ((ViewGroup) activity.findViewById(R.id.news_list_fragment_id)).getChildAt(0);
        return controller;
    }

    private static boolean logged(String regex) {
        // ShadowLog keeps every line logged under the Monitor tag, so an event is checked by
        // matching its message text.
        return ShadowLog.getLogsForTag("Monitor").stream().anyMatch(item -> item.msg.matches(regex));
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 rounds. Each round runs main-looper tasks due within 20 ms, which
        // delivers posted results, then sleeps 25 ms of real time so that io-thread requests can
        // finish. That is at least 5 seconds in all.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(25);
        }
        // Asserting after the loop makes a timeout fail instead of passing silently.
        assertTrue(done.getAsBoolean());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private View row(int position) {
        // Passing no convertView builds a new row on every call, so the row shows the view model's
        // current state.
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Checks the launched screen and its first CGI page, then scrolls to the end to load the
     * second page.
     */
    @Test
    public void opensWithTitleAndCgiRowsAndPagesAtTheListsEnd() throws Exception {
        launch();
        // The title from the extra, the logged open event and the fullscreen layout flag all come
        // from the launch alone.
        assertEquals("24小时", activity.titleText.getText().toString());
        assertTrue(logged("event personal_push_list"));
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        // The first CGI page holds three items.
        idleUntil(() -> list.getCount() == 3);
        // The first row carries a date header in day-and-weekday form, with three spaces between
        // the two parts.
        assertEquals("12月15日   星期一", ((ChannelNewsViewModel) list.getItemAtPosition(0)).dateText);
        View normal = row(0);
        // A normal row shows its title, HH:mm time and read count, with the card layout hidden.
        assertEquals("省政府常务会议部署冬季安全生产 16:00 41",
                text(normal, R.id.title_text_view) + " " + text(normal, R.id.time_tv) + " " + text(normal, R.id.read_number_text));
        assertEquals(View.GONE, normal.findViewById(R.id.channel_news_normal_cardview).getVisibility());
        assertEquals(View.VISIBLE, normal.findViewById(R.id.bottom_shadow).getVisibility());
        View big = row(1);
        assertEquals("湘江两岸灯光秀今晚开演", text(big, R.id.title_text_view));
        assertEquals(View.VISIBLE, big.findViewById(R.id.channel_news_normal_cardview).getVisibility());
        assertEquals(View.GONE, big.findViewById(R.id.channel_news_normal_layout).getVisibility());
        // Rebinding the big row's view for position 0 must show the normal layout again, so a
        // recycled view resets its visibility.
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, big, list).findViewById(R.id.channel_news_normal_layout).getVisibility());
        ChannelNewsViewModel bigItem = (ChannelNewsViewModel) list.getItemAtPosition(1);
        // java.net.URL can open file URIs, so the cover loads from a drawable on disk without any
        // network.
        bigItem.bigPictureItem.imageUrl = new File("src/main/res/drawable/common_left.png").toURI().toString();
        // hideDivider must hide the bottom shadow in the next row built from this item.
        bigItem.hideDivider = true;
        View cover = row(1);
        assertEquals(View.GONE, cover.findViewById(R.id.bottom_shadow).getVisibility());
        // The cover decodes off the main thread, so the test waits for the drawable.
        idleUntil(() -> ((ImageView) cover.findViewById(R.id.cover_image)).getDrawable() != null);
        // Selecting the last row draws it, and that requests the next page; two more rows arrive,
        // making 5.
        list.setSelection(2);
        idleUntil(() -> list.getCount() == 5);
    }

    /**
     * Drives the model directly, without a screen, recording each callback as its append flag and
     * page size or as the failure message.
     */
    @Test
    public void xhncloudModelAppendsNextPagesUntilOneHasNoData() throws Exception {
        // Flipped before the model is built; stopServer restores it.
        BaseApplication.sIsXinhunan = false;
        List<Object> pages = new ArrayList<>();
        ChannelNewsModel model = new ChannelNewsModel("24小时");
        model.register(new INewsListModel.IModelListener<List<BaseViewModel>>() {
            @Override
            public void onLoadFinish(INewsListModel<?, List<BaseViewModel>> m, List<BaseViewModel> page, boolean append) {
                pages.add(append + " " + page.size());
            }

            @Override
            public void onLoadFail(INewsListModel<?, List<BaseViewModel>> m, String message) {
                pages.add(message);
            }
        });
        // Each call waits for exactly one new callback before the next runs. Trace: refresh
        // replaces with page one (false 3), load appends page two (true 2), load appends an empty
        // page three (true 0), and refresh returns to page one (false 3).
        for (Runnable load : new Runnable[] {model::refresh, model::load, model::load, model::refresh}) {
            // The callback count before this call, so the wait below ends at the first new
            // callback.
            int loaded = pages.size();
            load.run();
            idleUntil(() -> pages.size() > loaded);
        }
        assertEquals("[false 3, true 2, true 0, false 3]", pages.toString());
    }

    /**
     * Taps rows and checks the started intent and the read counts afterwards.
     */
    @Test
    public void tapOpensTheRouterAndCountsTheReadWhenTheCountIsANumber() throws Exception {
        launch();
        idleUntil(() -> list.getCount() == 3);
        View row = row(0);
        ((ViewGroup) row).getChildAt(0).performClick();
        // The tapped item's router becomes the data of the started view intent.
        assertEquals("https://news.example.com/a/1001.html", shadowOf(activity).getNextStartedActivity().getDataString());
        // The count goes from 41 to 42. The tapped row's view and a newly built row both show 42.
        assertEquals("42 42", text(row, R.id.read_number_text) + " " + text(row(0), R.id.read_number_text));
        ((ViewGroup) row(1)).getChildAt(0).performClick();
        // 1.2万 is not all digits, so the tap leaves it unchanged.
        assertEquals("1.2万", ((ChannelNewsViewModel) list.getItemAtPosition(1)).bigPictureItem.commonBottomViewModel.readNumber);
        ((ChannelNewsViewModel) list.getItemAtPosition(0)).normalItem = null;
        ((ViewGroup) row(0)).getChildAt(0).performClick();
    }

    /**
     * Breaks the CGI base URL so the first page request fails.
     */
    @Test
    public void failedLoadIsShown() throws Exception {
        // Adding a path segment sends the request to a path the server answers with 404, and the
        // error's message is shown as a toast.
        CgiApi.baseUrl += "missing/";
        launch();
        idleUntil(() -> "HTTP 404 Not Found".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Checks both exits from the screen and the slide animation each one uses.
     */
    @Test
    public void backImageAndLeftEdgeSwipeFinishWithTheSlide() {
        launch();
        // Tapping back must finish, log its event and set slide_out_right as the exit animation.
        activity.backImage.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(logged("event personal_center_24news_back"));
        assertEquals(R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());

        // A fresh screen, since the first one is already finishing.
        launch();
        float width = activity.getResources().getDisplayMetrics().widthPixels;
        // The press starts at mid-screen, outside the 24 dp edge zone, so the release does not
        // finish the screen.
        swipe(width / 2, width);
        assertFalse(activity.isFinishing());
        // The press starts at x 2, inside the edge zone, and travels 0.8 of the width minus 2,
        // more than a third of it, so the screen finishes.
        swipe(2, width * 0.8f);
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.slide_old_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    /**
     * A press at fromX and a release at toX, 10 ms apart at the same height, with no moves in
     * between.
     */
    private void swipe(float fromX, float toX) {
        // The obtain arguments are down time, event time, action, x, y and meta state.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 400, 0));
    }

    /**
     * Times the page event by holding the resumed screen for 3 seconds of looper time before
     * pausing it.
     */
    @Test
    public void pageIsTimedFromResumeToPause() {
        ActivityController<NewChannelNewsListActivity> controller = launch();
        // Advancing the main looper's clock 3 s between resume and pause gives about 3000 ms of
        // elapsed time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        controller.pause();
        // The pattern accepts 3000 to 3099 ms, which allows for looper work beyond the 3 s
        // advanced.
        assertTrue(logged("end personal_center_24news_page after 30\\d\\d ms"));
    }
}
