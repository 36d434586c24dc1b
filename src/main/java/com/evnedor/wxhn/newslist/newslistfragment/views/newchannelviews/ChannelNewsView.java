/*
 * A data-bound LinearLayout row that shows one ChannelNewsViewModel and opens the item's router
 * when tapped. initView inflates the layout once and puts the tap handler on the inflated root,
 * not on this view. setData casts and binds the model, switches between the card and the normal
 * layout, writes the time text and shows or hides the bottom shadow. A tap also adds one to the
 * displayed read count and stores the new count back into the item's bottom model.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.newchannelviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.customview.IActionListener;
import cn.com.elrotor.mobile.base.customview.IView;
import cn.com.elrotor.mobile.base.recyclerview.common.CommonBottomViewModel;
import cn.com.elrotor.mobile.base.util.DateUtil;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.common.router.IntentUtil;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.ItemNewChannelNewsBinding;

public class ChannelNewsView extends LinearLayout implements IView<BaseViewModel>, View.OnClickListener {
    /**
     * Created in initView by every constructor, so it is non-null before setData or a tap can use
     * it.
     */
    ItemNewChannelNewsBinding binding;
    /**
     * Null until setData runs; the tap handler reads it without a check.
     */
    ChannelNewsViewModel viewModel;

    public ChannelNewsView(Context context) {
        super(context);
        initView(context);
    }

    public ChannelNewsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChannelNewsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ChannelNewsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void initView(Context context) {
        // With attachToRoot false the inflated root is added once, by the addView call at the end.
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_new_channel_news, this, false);
        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setData must have run first; the big-picture item wins when both are set, and a
                // wrapper with neither opens nothing.
                if (viewModel.bigPictureItem != null) {
                    IntentUtil.startRouter(v.getContext(), viewModel.bigPictureItem.router);
                    incrementReadCount(viewModel.bigPictureItem.commonBottomViewModel,binding.commonBottomView.readNumberText);
                } else if (viewModel.normalItem != null) {
                    IntentUtil.startRouter(v.getContext(), viewModel.normalItem.router);
                    incrementReadCount(viewModel.normalItem.commonBottomViewModel,binding.commonBottomView.readNumberText);
                }
            }
        });
        addView(binding.getRoot());
    }

    /**
     * Taps are handled by the listener on the inflated root, so this interface method does
     * nothing.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void setActionListener(IActionListener iActionListener) {

    }

    @Override
    public void setStyle(int i) {

    }

    @Override
    public void setData(BaseViewModel baseViewModel) {
        // Throws ClassCastException if the row is given any other BaseViewModel type.
        viewModel = (ChannelNewsViewModel) baseViewModel;
        binding.setViewModel(viewModel);
        // Runs the bindings now, so the manual text and visibility changes below come after the
        // bound values.
        binding.executePendingBindings();
        // Only the big-picture branch sets the title by hand and hides the normal layout, which
        // the normal branch shows again for a reused row. The video branch changes nothing.
        if (viewModel.bigPictureItem != null) {
            binding.titleTextView.setText(viewModel.bigPictureItem.title);
            binding.channelNewsNormalCardview.setVisibility(VISIBLE);
            binding.channelNewsNormalLayout.setVisibility(GONE);
            // The row's time uses getDateToHorString, while the model's dateText uses the day and
            // week strings.
            binding.timeText.setText(DateUtil.getDateToHorString(viewModel.bigPictureItem.commonBottomViewModel.publishTime));
        } else if (viewModel.normalItem != null) {
            binding.channelNewsNormalCardview.setVisibility(GONE);
            binding.channelNewsNormalLayout.setVisibility(VISIBLE);
            binding.timeText.setText(DateUtil.getDateToHorString(viewModel.normalItem.commonBottomViewModel.publishTime));
        } else if (viewModel.videoItem != null) {

        }
        // hideDivider defaults to false, so the shadow shows unless the model turns it off.
        if (!viewModel.hideDivider) {
            binding.bottomShadow.setVisibility(View.VISIBLE);
        } else {
            binding.bottomShadow.setVisibility(View.GONE);
        }
    }


    //阅读数+1
    public void incrementReadCount(CommonBottomViewModel viewModel, TextView textView) {
        // Counts only when readNumber is numeric and a text view is present, so a read count of
        // "41" becomes "42" in both the model and the view. A null or non-numeric count is left as
        // it is.
        if (viewModel != null && viewModel.readNumber != null && Tools.isNumber(viewModel.readNumber)) {
            if (textView != null) {
                viewModel.readNumber = String.valueOf(Long.valueOf(viewModel.readNumber) + 1);
                textView.setText(viewModel.readNumber);
            }
        }

    }
}
