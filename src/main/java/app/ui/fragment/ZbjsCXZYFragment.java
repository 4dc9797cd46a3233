/*
 * Shows a pull-to-refresh list of ZbjsCXZYListModel items below a banner header. onCreateView
 * creates the list, WordContentAdapter and banner, installs the refresh and load-more listeners,
 * and triggers an automatic refresh. fetchList sends a request and picks ZbjsRefreshCallback2 to
 * replace items or ZbjsLoadMoreCallback to append to them. Those callbacks and fetchList share the
 * items list: callbacks change it in place and fetchList reads its last element to page.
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

import app.feed.adapter.WordContentAdapter;
import app.net.api.ApiRequests;
import app.net.api.ResponseHandler;
import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.BannerItem;
import cn.lorladex.cpcerect.model.ZbjsCXZYListModel;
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

import app.util.HttpHelper;

import zuo.biao.library.base.BaseFragment;

public class ZbjsCXZYFragment extends BaseFragment implements View.OnClickListener {
    public WordContentAdapter adapter;
    /**
     * Callbacks change this list only through clear and add, so the instance given to
     * WordContentAdapter is the one they update.
     */
    public ArrayList<ZbjsCXZYListModel> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        setContentView(R.layout.fragment_recycler);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // A new list for each created view, built before the adapter so both refer to the same
        // instance.
        this.items = new ArrayList<>();
        this.adapter = new WordContentAdapter(this.items, this.context, new ZbjsCXZYCallback(this));
        BezierRadarHeader header = new BezierRadarHeader(this.context);
        header.setEnableHorizontalDrag(true);
        this.refreshLayout.setRefreshHeader(header);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        RecyclerView recyclerView = this.recyclerView;
        // Inflated against the RecyclerView but not attached; the adapter places it as a header.
        View bannerView = LayoutInflater.from(this.context).inflate(R.layout.item_banner, recyclerView, false);
        Banner mBannerView = (Banner) bannerView.findViewById(R.id.banner);
        mBannerView.setImageLoader(new ZbjsBannerImageLoader());
        // Images and titles both come from bannerList5, so titles match images by index.
        mBannerView.setImages(MyApplication.instance.bannerList5);
        mBannerView.setOnBannerListener(new ZbjsBannerPageListener(this));
        // Streams need API level 24, but this check is stricter. On level 26 and lower, the banner style and titles
        // keep their defaults.
        if (Build.VERSION.SDK_INT > 26) {
            Stream<String> bannerTitleStream = MyApplication.instance.bannerList5.stream().map(
                    new ZbjsBannerTitleMapper(this));
            mBannerView.setBannerStyle(5);
            mBannerView.setBannerTitles((List) bannerTitleStream.collect(Collectors.toList()));
        }
        // Called only after the image loader, the image list, the listener and the titles are all set.
        mBannerView.start();
        // The header is set before the notify calls, which report a new item at position 0 and
        // then redraw the list.
        this.adapter.headerView = bannerView;
        this.adapter.notifyItemInserted(0);
        this.adapter.notifyDataSetChanged();
        this.refreshLayout.setOnRefreshListener(new HostRefreshListener(this));
        this.refreshLayout.setOnLoadMoreListener(new HostLoadMoreListener(this));
        this.refreshLayout.setEnableRefresh(true);
        this.refreshLayout.setEnableLoadMore(true);
        // No request is sent directly; after a 600 ms delay the layout begins refreshing and calls
        // the refresh listener installed above.
        this.refreshLayout.autoRefresh(600);
        return this.view;
    }

    // Reloads from the start, or loads the page after the last loaded item's release time.
    public static void fetchList(ZbjsCXZYFragment zbjsCXZYFragment, boolean isFirstDownload, RefreshLayout refreshLayout) {
        // Stays -1 on refresh, and on load-more when items is empty.
        long lastRTime = -1;
        if(isFirstDownload) {
            lastRTime = -1;
            ApiRequests.getCultureListAlt(lastRTime, 10, 420, new ResponseHandler(new ZbjsRefreshCallback2(zbjsCXZYFragment, refreshLayout)));
        }else{
            if(zbjsCXZYFragment.items!=null && zbjsCXZYFragment.items.size()>0){
                ZbjsCXZYListModel lastModel = zbjsCXZYFragment.items.get(zbjsCXZYFragment.items.size() - 1);
                // For example, a last item whose getReleaseTimeLong() is 5000 sends 5000. With no
                // items, -1 is sent as on refresh, but the reply is still appended.
                lastRTime = lastModel.getReleaseTimeLong();
            }
            ApiRequests.getCultureListAlt(lastRTime, 10, 420, new ResponseHandler(new ZbjsLoadMoreCallback(zbjsCXZYFragment, refreshLayout)));
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Loads each banner entry with Glide, using HttpHelper options on the loadpic drawable plus
     * GlideRoundTransform(8).
     */
    public class ZbjsBannerImageLoader extends ImageLoader {

        @Override
        public void displayImage(final Context context, Object obj, ImageView view) {
            ImageView imageView = (ImageView) view;
            // Each obj is an entry of bannerList5; any other type fails this cast.
            final BannerItem mBannerItem = (BannerItem) obj;
            RequestOptions options =
                    HttpHelper.requestOptions(R.drawable.loadpic, R.drawable.loadpic)
                            .transform(new GlideRoundTransform(8));
            RequestBuilder<Drawable> itemResponse =
                    Glide.with(context)
                            .load(mBannerItem.url);
            itemResponse.apply(options);
            itemResponse.into(imageView);
        }
    }
}
