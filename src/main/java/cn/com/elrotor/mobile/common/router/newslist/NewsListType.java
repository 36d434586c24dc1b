/*
 * List kinds with their integer codes; value() returns the code, 1 for NewChannelNews.
 */
package cn.com.elrotor.mobile.common.router.newslist;

public enum NewsListType {
    NewChannelNews(1);

    private final int value;

    NewsListType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
