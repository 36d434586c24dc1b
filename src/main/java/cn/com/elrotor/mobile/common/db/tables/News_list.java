/*
 * Gson-filled news item, plus a helper that stamps each parsed item with the channel it was
 * fetched for.
 */
package cn.com.elrotor.mobile.common.db.tables;

import java.util.ArrayList;
import java.util.List;

/** One news item as the backends send it. */
public class News_list {
    public String title;
    public String router;
    public String readNumber;
    public long publishTime;
    /** 1: shown with its big picture BigPic. */
    public int IsBigPic;
    public String BigPic;
    public String channelId;

    /** The items, none for a response without them, marked with their channel; the app has no database to save to. */
    public static List<News_list> parseNewsList(List<News_list> value, String channelId, boolean saveToDb) {
        // A null list becomes a new empty list, so callers can iterate without a check. Otherwise
        // the same list object is modified in place and returned.
        List<News_list> list = value == null ? new ArrayList<>() : value;
        for (News_list item : list) {
            item.channelId = channelId;
        }
        return list;
    }
}
