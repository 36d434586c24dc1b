/*
 * Shows one channel's news in a ListView backed by an ArrayAdapter, fed by a ChannelNewsModel.
 * onCreateView builds the list, registers the fragment as the model's listener, and refreshes to
 * load the first page. getView requests the next page when it draws the last row. The listener
 * callbacks clear the loading flag, replace or extend the rows, and record whether the page was
 * empty. Both flags change only on the main thread, where the model posts its callbacks and
 * getView runs.
 */
package com.evnedor.wxhn.newslist.newslistfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.router.newslist.NewsListParams;

import com.evnedor.wxhn.newslist.newslistfragment.model.INewsListModel;
import com.evnedor.wxhn.newslist.newslistfragment.model.apimodels.ChannelNewsModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.newchannelviews.ChannelNewsView;

import java.util.List;

/**
 * The channel's news in ChannelNewsView rows: the first page when it opens, the next when the last row
 * shows, until a page comes back empty; a failed load is shown as a toast.
 */
public class NewsListFragment extends Fragment implements INewsListModel.IModelListener<List<BaseViewModel>> {
    private final NewsListParams params;
    private ArrayAdapter<BaseViewModel> adapter;
    private ChannelNewsModel model;
    /**
     * Starts true because refresh is already in flight from onCreateView, so no draw can ask for a
     * page before the first one arrives.
     */
    private boolean loading = true;
    /**
     * Set while the latest page came back empty, which stops further page requests until a
     * non-empty page clears it.
     */
    private boolean ended;

    public NewsListFragment(NewsListParams params) {
        this.params = params;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<BaseViewModel>(inflater.getContext(), 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused and only given the new item.
                ChannelNewsView view = convertView != null ? (ChannelNewsView) convertView : new ChannelNewsView(getContext());
                view.setData(getItem(position));
                // Example: with 3 rows, drawing position 2 while idle sets loading and asks for
                // the next page. Later draws of that row do nothing until a result clears loading.
                if (position == getCount() - 1 && !loading && !ended) {
                    loading = true;
                    model.load();
                }
                return view;
            }
        };
        listView.setAdapter(adapter);
        model = new ChannelNewsModel(params.title);
        model.register(this);
        model.refresh();
        return listView;
    }

    @Override
    public void onLoadFinish(INewsListModel<?, List<BaseViewModel>> model, List<BaseViewModel> page, boolean append) {
        loading = false;
        // An empty page stops paging, and a non-empty result, such as a refresh, starts it again.
        ended = page.isEmpty();
        if (!append) {
            // A refresh result replaces every row, and an appended page is added below the
            // existing ones.
            adapter.clear();
        }
        adapter.addAll(page);
    }

    @Override
    public void onLoadFail(INewsListModel<?, List<BaseViewModel>> model, String message) {
        // Clearing loading after a failure lets the next draw of the last row retry the same page.
        loading = false;
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
