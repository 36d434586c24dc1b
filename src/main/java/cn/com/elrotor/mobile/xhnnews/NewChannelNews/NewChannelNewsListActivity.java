/*
 * Shows a channel news list screen: onCreate inflates the layout, sets up the immersive status
 * bar, puts the "title" intent extra in the header and attaches a news list fragment of the
 * channel-news type, obtained through the route service. Analytics calls bracket each visible
 * period of the page, with beginEvent in onResume and endEvent in onPause, plus one event on
 * create and one on back tap. The back image is the only view given a click listener, and finish
 * plays a slide-out animation.
 */
package cn.com.elrotor.mobile.xhnnews.NewChannelNews;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.umeng.Monitor;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.FontTextView;
import cn.com.elrotor.mobile.common.router.RouteServiceManager;
import cn.com.elrotor.mobile.common.router.newslist.INewsListFragmentService;
import cn.com.elrotor.mobile.common.router.newslist.NewsListParams;
import cn.com.elrotor.mobile.common.router.newslist.NewsListType;
import cn.com.elrotor.mobile.xhnnews.R;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 频道新闻
 */
@Route(path = "/xhnnews/channel")
public class NewChannelNewsListActivity extends BaseSlideBackActivity implements View.OnClickListener {


    /**
     * Assigned in findViews, so this stays null until loadNewsFragment has run from onCreate.
     */
    public ImageView backImage;
    public FontTextView titleText;
    public ImageButton rightButton;


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing transition uses these two animations instead of
        // the default ones.
        overridePendingTransition(R.anim.slide_old_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        // Only the back view is handled; clicks from any other id fall through and do nothing.
        if (viewId == R.id.common_left) {
            Monitor.instance().onEvent("personal_center_24news_back");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_channel_news_activity);
        ImmersedStatusbarUtils.initAfterSetContentView(this, true);
        // Must come after setContentView, because findViews looks up views in that layout and
        // titleText.setText would fail on a null view otherwise.
        loadNewsFragment();
        Monitor.instance().onEvent("personal_push_list");
    }

    private void loadNewsFragment() {
        final String title = getIntent().getStringExtra("title");
        // A null or empty extra shows as blank header text.
        if (!TextUtils.isEmpty(title)) {
            findViews(title);
        } else {
            findViews("");
        }
        backImage.setOnClickListener(this);

        final NewsListParams params = new NewsListParams();
        // The raw extra is passed on here, so the fragment can still receive null.
        params.title = title;
        params.newsListType = NewsListType.NewChannelNews.value();
        Fragment newsFragment = RouteServiceManager.provide(INewsListFragmentService.class,
                "/newslist/news_list_fragment_service").getFragment(params);
        // The fragment goes into the news_list_fragment_id container of the layout set in
        // onCreate.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.news_list_fragment_id, newsFragment)
                .commit();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.instance().endEvent("personal_center_24news_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same key as endEvent in onPause, so each resume/pause pair brackets one visit.
        Monitor.instance().beginEvent("personal_center_24news_page", null);
    }

    public void findViews(String title) {
        backImage = this.findViewById(R.id.common_left);
        titleText = this.findViewById(R.id.common_title);
        titleText.setText(title);
    }
}
