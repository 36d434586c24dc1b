/*
 * Arguments for a news-list fragment: its title and a list type value.
 */
package cn.com.elrotor.mobile.common.router.newslist;

public class NewsListParams {
    public String title;
    public int newsListType;
}
