/*
 * Shows a pull-to-refresh list beneath an image banner. onCreateView wires the RecyclerView, an
 * SszzAdapter with the banner as its header view, and the refresh and load-more listeners, then
 * starts an automatic refresh. Loading goes through the static loadList, which calls
 * ApiRequests.getCultureList and hands replies to callback classes through ResponseHandler.
 * dataList's last entry sets the next page cursor.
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

import app.feed.adapter.SszzAdapter;
import app.net.api.ApiRequests;
import app.net.api.ResponseHandler;
import app.util.HttpHelper;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.BannerItem;
import cn.lorladex.cpcerect.model.ZtxxSSZZListModel;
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
import java.util.stream.Stream;

import zuo.biao.library.base.BaseFragment;

public class BannerListFragment extends BaseFragment implements View.OnClickListener {
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public SszzAdapter adapter;
    public ArrayList<ZtxxSSZZListModel> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_list_banner);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);

        // Replaces the initializer's list so each created view starts empty; this instance is the
        // one given to the adapter and read by loadList.
        dataList = new ArrayList<>();
        adapter = new SszzAdapter(dataList, context, new FragmentListenerHolder(this));
        BezierRadarHeader radarHeader = new BezierRadarHeader(context);
        radarHeader.setEnableHorizontalDrag(true);
        refreshLayout.setRefreshHeader(radarHeader);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // With attachToRoot false, the header is not added to the RecyclerView here; it is only
        // handed to the adapter as headerView below.
        View header = LayoutInflater.from(context).inflate(R.layout.recycler_balbelt_header, recyclerView, false);
        Banner banner = (Banner) header.findViewById(R.id.banner);
        banner.setImageLoader(new BannerImageLoader());
        // Images and titles both come from bannerList3, so they stay aligned item for item, and
        // each element must be a BannerItem because BannerImageLoader casts to it.
        banner.setImages(MyApplication.instance.bannerList3);
        banner.setOnBannerListener(new ZtxxBannerPageListener(this));
        // Titles and style 5 are set only when SDK_INT exceeds O (26), that is from 27 on; below
        // that the banner has no titles.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            Stream bannerTitleStream = MyApplication.instance.bannerList3.stream().map(new ZtxxBannerTitleMapper(this));
            banner.setBannerStyle(5);
            banner.setBannerTitles((List) bannerTitleStream.collect(Collectors.toList()));
        }
        banner.start();
        adapter.headerView = header;
        adapter.notifyItemInserted(0);
        adapter.notifyDataSetChanged();

        refreshLayout.setOnRefreshListener(new ZtxxRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ZtxxLoadMoreListener(this));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Starts a refresh after a 600 ms delay, which fires the refresh listener set above.
        refreshLayout.autoRefresh(600);
        return view;
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Casts each banner path to BannerItem, so any other element throws ClassCastException, then
     * loads its url with Glide using HttpHelper.requestOptions over icon_zatu2 plus
     * GlideRoundTransform(8).
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = HttpHelper.requestOptions(R.mipmap.icon_zatu2, R.mipmap.icon_zatu2)
                    .transform(new GlideRoundTransform(8));
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(((BannerItem) path).url);
            requestBuilder.apply(options);
            requestBuilder.into(imageView);
        }
    }

    /**
     * load true restarts with cursor -1, and load false pages on. Example: if the last item's
     * getReleaseTimeLong() is T, the next request sends T. A null or empty dataList sends -1, like
     * a refresh, but the reply still goes to ZtxxLoadMoreCallback3.
     */
    public static void loadList(BannerListFragment showCase, boolean load, RefreshLayout refreshLayout) {
        if (load) {
            ResponseHandler responseHandler = new ResponseHandler(new ZtxxSSZZRefreshCallback(showCase, refreshLayout));
            ApiRequests.getCultureList(-1, 10, 420, responseHandler);
        } else {
            // page after the release time of the last loaded item
            long timeNum = -1;
            if (showCase.dataList != null && showCase.dataList.size() > 0) {
                timeNum = showCase.dataList.get((showCase.dataList.size() - 1)).getReleaseTimeLong();
            }
            ResponseHandler responseHandler = new ResponseHandler(new ZtxxLoadMoreCallback3(showCase, refreshLayout));
            ApiRequests.getCultureList(timeNum, 10, 420, responseHandler);
        }
    }
}
