/*
 * Loads one page of channel news and turns it into date-labelled row models for the channel list.
 * load() picks one of two backends by BaseApplication.sIsXinhunan and subscribes a BaseObserver
 * that reports back to this model as both success and failure callback. onSuccess parses the
 * response for channelId, converts it to list view models, wraps each one in a
 * ChannelNewsViewModel with a date label, and hands the list and the append flag to the listeners.
 * Paging comes from the inherited pageNumber, which is sent as a string on each request.
 */
package com.evnedor.wxhn.newslist.newslistfragment.model.apimodels;

import android.annotation.SuppressLint;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.util.DateUtil;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.network.base.BaseNetworkApi;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.CgiApi;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;

import com.evnedor.wxhn.newslist.api.CgiNewsListApiInterface;
import com.evnedor.wxhn.newslist.api.QxrmtApiInterface;
import com.evnedor.wxhn.newslist.newslistfragment.model.INewsListModel;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;
import com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture.BigPictureViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.newchannelviews.ChannelNewsViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.newsnormal.NewsNormalViewModel;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChannelNewsModel extends INewsListModel<NewsListBean, List<BaseViewModel>> {

    /**
     * Set once by the constructor and passed to News_list.parseNewsList, so parsed rows are tied
     * to this channel.
     */
    private String channelId;

    public ChannelNewsModel(String channelId) {
        // The last flag is the inverse of the backend switch that load() tests.
        super(NewsListBean.class, true, null, null, !BaseApplication.sIsXinhunan);
        this.channelId = channelId;
    }

    @Override
    public void onSuccess(NewsListBean response, boolean append) {
        NewsListBean bean;
        // A null response or a response with null data leaves bean null, so the parser gets a null
        // value, while the listeners still get the original response.
        if (response != null && response.data != null) {
            bean = response;
        } else {
            bean = null;
        }
        // Parse, convert, then wrap: buildViewModels returns one ChannelNewsViewModel for each
        // converted item, in the same order.
        List<BaseViewModel> viewModels = buildViewModels(NewsListConverterUtil.toViewModels(News_list.parseNewsList(null != bean ? bean.data.value : null, channelId, false)));
        notifyResultToListeners(response, viewModels, append);
    }

    @SuppressLint("CheckResult")
    @Override
    public void load() {
        // The CGI backend uses a fixed action and the "hour24" argument, and the other backend
        // sends only siteParam and the page. Both chains subscribe and observe on io, so results
        // are not delivered on the main thread.
        if (BaseApplication.sIsXinhunan) {
            CgiApi.getService(CgiNewsListApiInterface.class)
                    .getChannelNews(CgiApi.appParam, "get_channel_news", "hour24", String.valueOf(pageNumber))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new BaseObserver<NewsListBean>(this, this));
        } else {
            ApixhncloudApi.getService(QxrmtApiInterface.class).getChannelNews(BaseNetworkApi.siteParam, String.valueOf(pageNumber))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new BaseObserver<NewsListBean>(this, this));
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Only the message goes on, and it can be null for exceptions that have none.
        loadFail(t.getMessage());
    }

    @Override
    public void onItemClick(BaseViewModel model) {

    }

    /**
     * Each input item gets a wrapper; an item that is neither a normal nor a big-picture model
     * still adds a wrapper with no item and a null dateText. For a day string D and a week string
     * W the label is "D   W", with three spaces. Both branches read
     * commonBottomViewModel.publishTime, so that model must be non-null.
     */
    private List<BaseViewModel> buildViewModels(List<BaseViewModel> list) {
        List<BaseViewModel> viewModels = new ArrayList<>();
        ChannelNewsViewModel viewModel;
        for (int i = 0; i < list.size(); i++) {
            viewModel = new ChannelNewsViewModel();
            if (list.get(i) instanceof NewsNormalViewModel) {
                viewModel.normalItem = (NewsNormalViewModel) list.get(i);
                viewModel.dateText = DateUtil.getDateToDayString(viewModel.normalItem.commonBottomViewModel.publishTime);
                viewModel.dateText = viewModel.dateText + "   " + DateUtil.getWeek(viewModel.normalItem.commonBottomViewModel.publishTime);
            } else if (list.get(i) instanceof BigPictureViewModel) {
                viewModel.bigPictureItem = (BigPictureViewModel) list.get(i);
                viewModel.dateText = DateUtil.getDateToDayString(viewModel.bigPictureItem.commonBottomViewModel.publishTime);
                viewModel.dateText = viewModel.dateText + "   " + DateUtil.getWeek(viewModel.bigPictureItem.commonBottomViewModel.publishTime);
            }
            viewModels.add(viewModel);
        }
        return viewModels;
    }
}
