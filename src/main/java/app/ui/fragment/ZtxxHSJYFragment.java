/*
 * Shows a paged list of ZtxxHSJYListModel items under a banner header built from
 * MyApplication.instance.bannerList1, with banner titles taken from the same list through
 * BannerTitleFunction3. onCreateView sets up the adapter, the header and the refresh layout, then
 * auto-refreshes after 600 ms. RefreshLoadListener and RefreshReloadListener are the refresh and
 * load-more listeners. loadList sends the getPartyHistoryList request and picks the callback for
 * the reply. Item events go to FragmentCallback and banner clicks go to BannerPageListener.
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

import app.feed.adapter.HsjyAdapter;
import app.net.api.ApiRequests;
import app.net.api.ResponseHandler;
import app.util.HttpHelper;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.BannerItem;
import cn.lorladex.cpcerect.model.ZtxxHSJYListModel;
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

import zuo.biao.library.base.BaseFragment;

public class ZtxxHSJYFragment extends BaseFragment implements View.OnClickListener {
    public RecyclerView recyclerView;//RecyclerView控件
    public RefreshLayout refreshLayout;
    public HsjyAdapter adapter;
    /**
     * loadList reads the last element here as its load-more cursor, so the items must stay in
     * received order.
     */
    public ArrayList<ZtxxHSJYListModel> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_ztxx_hsjy);
        initView();

        // A fresh list is made each time the view is created and handed to HsjyAdapter, and the
        // header is attached to the adapter afterwards.
        items = new ArrayList<>();
        adapter = new HsjyAdapter(items, context,new FragmentCallback(this));
        BezierRadarHeader header = new BezierRadarHeader(context);
        header.setEnableHorizontalDrag(true);
        refreshLayout.setRefreshHeader(header);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        View headerView = LayoutInflater.from(context).inflate(R.layout.ztxx_hsjy_header, recyclerView, false);
        Banner banner = headerView.findViewById(R.id.banner);
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(MyApplication.instance.bannerList1);
        banner.setOnBannerListener(new BannerPageListener(this));
        // Style 5 and the titles are applied only when SDK_INT is greater than O (API 26). On
        // older levels the banner keeps its default style without titles. Titles map bannerList1
        // in order, so title i goes with image i.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            banner.setBannerStyle(5);
            banner.setBannerTitles((List) MyApplication.instance.bannerList1.stream().map(new BannerTitleFunction3(this)).collect(Collectors.toList()));
        }
        // start is called after the loader, images, listener and titles are configured.
        banner.start();
        // The header is handed to the adapter once the banner is running, and the two
        // notifications make the list rebind.
        adapter.headerView = headerView;
        adapter.notifyItemInserted(0);
        adapter.notifyDataSetChanged();
        refreshLayout.setOnRefreshListener(new RefreshLoadListener(this));
        refreshLayout.setOnLoadMoreListener(new RefreshReloadListener(this));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Triggers the first refresh after a 600 ms delay, so the list loads without the user
        // pulling.
        refreshLayout.autoRefresh(600);
        return view;
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.list);//RecyclerView控件
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
    }

    /**
     * refresh=true always asks from cursor -1, and ZtxxHSJYRefreshCallback replaces the list.
     * Otherwise ZtxxHSJYLoadMoreCallback appends a page after the last item's release time.
     */
    public static void loadList(ZtxxHSJYFragment fragment, boolean refresh, RefreshLayout refreshLayout) {
        if (refresh) {
            ApiRequests.getPartyHistoryList(-1L, 10, 310, new ResponseHandler(new ZtxxHSJYRefreshCallback(fragment, refreshLayout)));
        } else {
            // The cursor falls back to -1 when the list is null or empty, so load-more then asks
            // from the same start as a refresh. For example, with ten items the cursor is the
            // release time of items.get(9). Both requests ask for 10 items and pass 310 as the
            // third argument.
            long cursor = -1L;
            if (fragment.items != null && fragment.items.size() > 0) {
                cursor = fragment.items.get(fragment.items.size() - 1).getReleaseTimeLong();
            }
            ApiRequests.getPartyHistoryList(cursor, 10, 310, new ResponseHandler(new ZtxxHSJYLoadMoreCallback(fragment, refreshLayout)));
        }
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
