/*
 * Shows a pull-to-refresh list of WdxxRCKHListModel items below a banner header. onCreateView
 * builds the list, adapter and banner, sets the refresh and load-more listeners, and starts an
 * automatic refresh. Load-more reaches fetchList, which sends responses to WdxxRefreshCallback3 to
 * replace items or to WdxxLoadMoreCallback to append to them. The items list is the state they
 * share: callbacks change it in place and fetchList reads its last element to page. EventBus
 * registration is held from onCreateView until onDestroy.
 */
package app.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.adapter.ExamAdapter2;
import app.net.api.ApiRequests;
import app.net.api.ResponseHandler;
import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.BannerItem;
import cn.lorladex.cpcerect.model.MessageEvent;
import cn.lorladex.cpcerect.model.WdxxRCKHListModel;
import cn.lorladex.cpcerect.util.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.HttpHelper;

import zuo.biao.library.base.BaseFragment;

public class WdxxRCKHFragment extends BaseFragment implements View.OnClickListener {
    public ExamAdapter2 adapter;
    /**
     * The callbacks only add to and clear this list in place, so the instance handed to
     * ExamAdapter2 stays the one they change.
     */
    public ArrayList<WdxxRCKHListModel> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        setContentView(R.layout.fragment_exam_recycler);
        // register(this) runs only when isRegistered(this) is false, so repeated onCreateView calls register once. onDestroy() does the
        // reverse with unregister(this), and the two must stay paired.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // A new list for each view, so items from an earlier view are dropped before the adapter
        // is built around this one.
        this.items = new ArrayList<>();
        this.adapter = new ExamAdapter2(this.items, this.context, new WdxxItemListener(this));
        BezierRadarHeader header = new BezierRadarHeader(this.context);
        header.setEnableHorizontalDrag(true);
        this.refreshLayout.setRefreshHeader(header);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        RecyclerView recyclerView = this.recyclerView;
        // Inflated with the RecyclerView as parent but not attached, so the adapter rather than
        // the inflater places the view.
        View bannerView = LayoutInflater.from(this.context).inflate(R.layout.item_banner, recyclerView, false);
        Banner mBannerView = (Banner) bannerView.findViewById(R.id.banner);
        mBannerView.setImageLoader(new WdxxBannerImageLoader());
        // Images and titles both come from bannerList4, so each title lines up with its image by
        // index.
        mBannerView.setImages(MyApplication.instance.bannerList4);
        mBannerView.setOnBannerListener(new WdxxBannerPageListener(this));
        // Streams need API level 24, but this check is stricter. On level 26 and lower, the banner style and titles
        // keep their defaults.
        if (Build.VERSION.SDK_INT > 26) {
            Stream<String> bannerTitleStream = MyApplication.instance.bannerList4.stream().map(
                    new WdxxBannerTitleMapper(this));
            mBannerView.setBannerStyle(5);
            mBannerView.setBannerTitles((List) bannerTitleStream.collect(Collectors.toList()));
        }
        // Called only after the image loader, the image list, the listener and the titles are all set.
        mBannerView.start();
        // The banner becomes the adapter's header; the two notify calls report a new item at
        // position 0 and then redraw everything.
        this.adapter.headerView = bannerView;
        this.adapter.notifyItemInserted(0);
        this.adapter.notifyDataSetChanged();
        refreshLayout.setOnRefreshListener(new WdxxRefreshListener(this));
        //刷新
        refreshLayout.setOnLoadMoreListener(new WdxxLoadMoreListener(this));
        //加载更多
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Requests nothing directly: after a 600 ms delay the layout enters refresh and calls the
        // refresh listener set above.
        this.refreshLayout.autoRefresh(600);
        return this.view;
    }

    // Reloads from the start, or loads the page after the last loaded item's release time.
    public static void fetchList(WdxxRCKHFragment wdxxRCKHFragment, boolean isFirstDownload, RefreshLayout refreshLayout) {
        // -1 is sent when there is no item to page from: always on refresh, and on load-more when
        // items is empty.
        long lastRTime = -1;
        if(isFirstDownload) {
            lastRTime = -1;
            ApiRequests.getExamineList(lastRTime, 10, 510, new ResponseHandler(new WdxxRefreshCallback3(wdxxRCKHFragment, refreshLayout)));
        }else{
            if(wdxxRCKHFragment.items!=null && wdxxRCKHFragment.items.size()>0){
                WdxxRCKHListModel lastModel = wdxxRCKHFragment.items.get(wdxxRCKHFragment.items.size() - 1);
                // For example, a last item with getReleaseTimeNum() 5000 sends 5000. An empty list
                // sends -1 like a refresh, yet its reply is still appended.
                lastRTime = lastModel.getReleaseTimeNum();
            }
            ApiRequests.getExamineList(lastRTime, 10, 510, new ResponseHandler(new WdxxLoadMoreCallback(wdxxRCKHFragment, refreshLayout)));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when isRegistered(this) holds, matching the guarded register(this) in onCreateView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        messageEvent.getCode();
    }

    /**
     * Loads each banner image with Glide, using options from HttpHelper built on the loadpic
     * drawable and rounded by GlideRoundTransform(8).
     */
    public class WdxxBannerImageLoader extends ImageLoader {

        @Override
        public void displayImage(final Context context, Object obj, ImageView view) {
            ImageView imageView = (ImageView) view;
            // obj is one entry of bannerList4, so an entry that is not a BannerItem throws
            // ClassCastException here.
            final BannerItem mBannerItem = (BannerItem) obj;
            RequestOptions options =
                    HttpHelper.requestOptions(R.drawable.loadpic, R.drawable.loadpic).transform(new GlideRoundTransform(8));
            RequestBuilder<Drawable> itemResponse =
                    Glide.with(context).load(mBannerItem.url);
            itemResponse.apply(options);
            itemResponse.into(imageView);
        }
    }
}
