/*
 * Shows a paged list of WdxxWJXXListModel items under a banner header fed by
 * MyApplication.instance.bannerList6. onCreateView wires the adapter, the header and the refresh
 * layout, then starts an automatic refresh after 600 ms. HomeRefreshListener and
 * HomeLoadMoreListener are installed as the refresh and load-more listeners. loadList sends the
 * getEnterpriseList request and passes the reply to WdxxListCallback or WdxxRefreshCallback2. Item
 * events go to HomeItemClickListener and banner clicks go to HomeBannerClickListener.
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

import app.feed.adapter.WordPraiseAdapter;
import app.net.api.ApiRequests;
import app.net.api.ResponseHandler;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.BannerItem;
import cn.lorladex.cpcerect.model.WdxxWJXXListModel;
import cn.lorladex.cpcerect.util.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.util.HttpHelper;

import zuo.biao.library.base.BaseFragment;

public class WdxxListFragment2 extends BaseFragment implements View.OnClickListener {
    public RecyclerView recyclerView;//RecyclerView控件
    public RefreshLayout refreshLayout;

    public WordPraiseAdapter adapter;
    /**
     * loadList reads the last element of this list as its load-more cursor, so the items must stay
     * in received order.
     */
    public ArrayList<WdxxWJXXListModel> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_wdxx_list);
        initView();

        // A fresh list is made each time the view is created and handed to WordPraiseAdapter.
        items = new ArrayList<>();
        adapter = new WordPraiseAdapter(items, context,new HomeItemClickListener(this));
        BezierRadarHeader header = new BezierRadarHeader(context);
        header.setEnableHorizontalDrag(true);
        refreshLayout.setRefreshHeader(header);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        View headerView = LayoutInflater.from(context).inflate(R.layout.home_list_header, recyclerView, false);
        Banner banner = headerView.findViewById(R.id.banner);
        banner.setImageLoader(new BannerImageLoader());
        // 设置Banner数据源
        banner.setImages(MyApplication.instance.bannerList6);
        banner.setOnBannerListener(new HomeBannerClickListener(this));
        // Style 5 and the titles are set only when SDK_INT is greater than O (API 26), that is
        // from API 27 on. Titles are mapped from bannerList6 in order, so title i goes with image
        // i.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            banner.setBannerStyle(5);
            // Titles come from bannerList6 in the same order as the images passed to setImages.
            banner.setBannerTitles((List) MyApplication.instance.bannerList6.stream().map(new BannerTitleFunction2(this)).collect(Collectors.toList()));
        }
        // start is called last, after the loader, images, listener and titles are configured.
        banner.start();
        adapter.headerView = headerView;
        adapter.notifyItemInserted(0);
        adapter.notifyDataSetChanged();
        refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new HomeLoadMoreListener(this));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Triggers the first refresh after a 600 ms delay, so the list loads without the user
        // pulling.
        refreshLayout.autoRefresh(600);
        return view;
    }

    /**
     * With refresh=true, the request asks from cursor -1 and is handled by WdxxListCallback.
     * Otherwise the cursor is the last item's release time, or -1 if the list is null or empty,
     * and WdxxRefreshCallback2 handles the reply. Both requests ask for 10 items and pass 520 as
     * the third argument. For example, with three items, items.get(2).getReleaseTimeLong() becomes
     * the cursor.
     */
    public static void loadList(WdxxListFragment2 fragment, boolean refresh, RefreshLayout refreshLayout) {
        if (refresh) {
            ApiRequests.getEnterpriseList(-1L, 10, 520, new ResponseHandler(new WdxxListCallback(fragment, refreshLayout)));
        } else {
            long cursor = -1L;
            if (fragment.items != null && fragment.items.size() > 0) {
                cursor = fragment.items.get(fragment.items.size() - 1).getReleaseTimeLong();
            }
            ApiRequests.getEnterpriseList(cursor, 10, 520, new ResponseHandler(new WdxxRefreshCallback2(fragment, refreshLayout)));
        }
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.list);//RecyclerView控件
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Treats each banner entry as a BannerItem and loads its url with Glide. The loading image
     * serves as both placeholder and error image, and GlideRoundTransform(8) rounds the corners.
     */
    public class BannerImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageView realImageView = (ImageView) imageView;
            BannerItem item = (BannerItem) path;
            RequestOptions options = HttpHelper.requestOptions(R.mipmap.loading, R.mipmap.loading).transform(new GlideRoundTransform(8));
            RequestBuilder<Drawable> request = Glide.with(context).load(item.url);
            request.apply(options);
            request.into(realImageView);
        }
    }
}
