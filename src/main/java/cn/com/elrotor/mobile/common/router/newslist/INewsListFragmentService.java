/*
 * Route-table contract that builds the news-list fragment for the given params.
 */
package cn.com.elrotor.mobile.common.router.newslist;

import androidx.fragment.app.Fragment;

public interface INewsListFragmentService {
    Fragment getFragment(NewsListParams params);
}
