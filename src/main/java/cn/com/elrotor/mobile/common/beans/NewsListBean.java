/*
 * Gson target for a news-list response; data and value stay null when the JSON omits them.
 */
package cn.com.elrotor.mobile.common.beans;

import cn.com.elrotor.mobile.common.db.tables.News_list;

import java.util.List;

/** A news-list response: {"data": {"value": [items]}}. */
public class NewsListBean {
    public Data data;

    public static class Data {
        public List<News_list> value;
    }
}
