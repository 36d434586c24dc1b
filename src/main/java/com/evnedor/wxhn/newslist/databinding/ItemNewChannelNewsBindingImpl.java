/*
 * Concrete binding for the channel news item. Static tables map the layout's two included layouts
 * and seven id-only views into a 14-slot bindings array filled by mapBindings, and the constructor
 * hands those slots to the parent's fields. Pending work is kept as bits in mDirtyFlags: 0x1
 * commonBottomView, 0x2 videoPlayer, 0x4 viewModel, 0x8 invalidate-all. executeBindings takes and
 * clears the bits under a lock. If the viewModel or invalidate bit is set, it reads normalItem and
 * bigPictureItem, skipping any that are null, and pushes the bottom view model, cover image URL
 * and title into the views; then it runs both nested bindings.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elrotor.mobile.common.databinding.UiVideoPlayerBinding;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.newslistfragment.views.newchannelviews.ChannelNewsViewModel;

public class ItemNewChannelNewsBindingImpl extends ItemNewChannelNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 and 1 are the two LinearLayouts, 2 to 4 are the title, cover image and
        // video container, 5 and 6 are the included bindings, and 7 to 13 are the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The bottom-view include sits inside the view at slot 1, and its binding is stored at
        // slot 6.
        sIncludes.setIncludes(1, 
            new String[]{"news_list_item_common_bottom_view"},
            new int[]{6},
            new int[]{R.layout.news_list_item_common_bottom_view});
        // The video player include sits inside videoContainer (slot 4), and its binding is stored
        // at slot 5.
        sIncludes.setIncludes(4, 
            new String[]{"ui_video_player"},
            new int[]{5},
            new int[]{cn.com.elrotor.mobile.common.R.layout.ui_video_player});
        // Views that have ids but no expressions still get slots 7 to 13, so the parent's fields
        // can reference them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_news_normal_cardview, 7);
        sViewsWithIds.put(R.id.channel_news_normal_layout, 8);
        sViewsWithIds.put(R.id.channel_news_normal_desc, 9);
        sViewsWithIds.put(R.id.bottom_shadow, 10);
        sViewsWithIds.put(R.id.left_top_line, 11);
        sViewsWithIds.put(R.id.time_tv, 12);
        sViewsWithIds.put(R.id.left_bottom_line, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ItemNewChannelNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemNewChannelNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (NewsListItemCommonBottomViewBinding) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (cn.com.elrotor.mobile.common.databinding.UiVideoPlayerBinding) bindings[5]
            );
        // Clears the tags the layout used to locate these views during mapBindings, so no leftover
        // tag is kept on them.
        this.coverImage.setTag(null);
        this.titleTextView.setTag(null);
        this.videoContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass as soon as the object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: earlier bits are replaced by 0x8, which still passes
                // the 0xc test in executeBindings (0x8 & 0xc = 0x8), so every expression is
                // re-evaluated.
                mDirtyFlags = 0x8L;
        }
        videoPlayer.invalidateAll();
        commonBottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or either nested binding still has pending work.
        if (videoPlayer.hasPendingBindings()) {
            return true;
        }
        if (commonBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false, and a value of
        // the wrong type throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ChannelNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChannelNewsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-read every value taken from the view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Nested bindings get the same lifecycle owner, so any LiveData they observe follows this
        // item's lifecycle.
        videoPlayer.setLifecycleOwner(lifecycleOwner);
        commonBottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is commonBottomView and 1 is videoPlayer, matching the local field count of 2
        // passed to the parent.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonBottomView((NewsListItemCommonBottomViewBinding) object, fieldId);
            case 1 :
                return onChangeVideoPlayer((UiVideoPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonBottomView(NewsListItemCommonBottomViewBinding CommonBottomView, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; returning true asks for a rebind. Bits
        // 0x1 and 0x2 are not tested in executeBindings, which runs both nested bindings on every
        // pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPlayer(UiVideoPlayerBinding VideoPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change made during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elrotor.mobile.base.recyclerview.common.CommonBottomViewModel viewModelNormalItemCommonBottomViewModel = null;
        java.lang.String viewModelBigPictureItemImageUrl = null;
        com.evnedor.wxhn.newslist.newslistfragment.views.newchannelviews.ChannelNewsViewModel viewModel = this.viewModel;
        com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture.BigPictureViewModel viewModelBigPictureItem = null;
        android.text.SpannableStringBuilder viewModelNormalItemTitle = null;
        com.evnedor.wxhn.newslist.newslistfragment.views.newsnormal.NewsNormalViewModel viewModelNormalItem = null;

        // The mask 0xc is viewModel (0x4) plus invalidate-all (0x8); a change only in a nested
        // binding (0x1 or 0x2) skips the reads.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null viewModel every local stays null, so the bottom view model, image
                // URL and title below are all set to null.
                if (viewModel != null) {
                    // read viewModel.normalItem
                    viewModelNormalItem = viewModel.normalItem;
                    // read viewModel.bigPictureItem
                    viewModelBigPictureItem = viewModel.bigPictureItem;
                }


                if (viewModelNormalItem != null) {
                    // read viewModel.normalItem.commonBottomViewModel
                    viewModelNormalItemCommonBottomViewModel = viewModelNormalItem.commonBottomViewModel;
                    // read viewModel.normalItem.title
                    viewModelNormalItemTitle = viewModelNormalItem.title;
                }


                // The cover image comes from bigPictureItem, while the title and bottom model come
                // from normalItem; either item can be null without affecting the other.
                if (viewModelBigPictureItem != null) {
                    // read viewModel.bigPictureItem.imageUrl
                    viewModelBigPictureItemImageUrl = viewModelBigPictureItem.imageUrl;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.commonBottomView.setViewModel(viewModelNormalItemCommonBottomViewModel);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.coverImage, viewModelBigPictureItemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelNormalItemTitle);
        }
        // Runs after commonBottomView.setViewModel above, so the nested binding shows the new
        // model in this same pass.
        executeBindingsOn(videoPlayer);
        executeBindingsOn(commonBottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonBottomView
        flag 1 (0x2L): videoPlayer
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
