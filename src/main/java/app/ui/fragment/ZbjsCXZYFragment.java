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

import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ZbjsCXZYFragment extends j.a.a.a.d_2 implements View.OnClickListener {
    public WordContentAdapter adapter;
    public ArrayList<ZbjsCXZYListModel> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public d.h.a.b.c.c.f_2 refreshLayout;

    @Override
    public View Q(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.Q(layoutInflater, viewGroup, bundle);
        C0(R.layout.fragment_recycler);
        this.recyclerView = (RecyclerView) A0(R.id.recycler_view);
        this.refreshLayout = (d.h.a.b.c.c.f_2) A0(R.id.refreshLayout);
        // Replaced before the adapter is built. Reassigning it after construction would leave the
        // adapter holding the old list.
        this.items = new ArrayList<>();
        this.adapter = new WordContentAdapter(this.items, this.V, new ZbjsItemListener(this));
        BezierRadarHeader header = new BezierRadarHeader(this.V);
        header.p(true);
        this.refreshLayout.l(header);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.V);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        RecyclerView recyclerView = this.recyclerView;
        View bannerView = LayoutInflater.from(this.V).inflate(R.layout.item_banner, (ViewGroup) recyclerView, false);
        Banner mBannerView = (Banner) bannerView.findViewById(R.id.banner);
        mBannerView.L = new ZbjsBannerImageLoader();
        mBannerView.b(MyApplication.instance.bannerList5);
        mBannerView.P = new ZbjsBannerPageListener(this);
        // Streams need API level 24, but this check is stricter. On level 26 and lower, h and y
        // keep their defaults.
        if (Build.VERSION.SDK_INT > 26) {
            Stream<String> bannerTitleStream = MyApplication.instance.bannerList5.stream().map(
                    new ZbjsBannerTitleMapper(this));
            mBannerView.h = 5;
            mBannerView.y = (List) bannerTitleStream.collect(Collectors.toList());
        }
        // Called only after L, the image list, P and the titles are all set.
        mBannerView.f();
        this.adapter.headerView = bannerView;
        this.adapter.d(0);
        this.adapter.a.b();
        // The refresh listener passes true to fetchList and the load-more listener passes false.
        this.refreshLayout.g(new ZbjsRefreshListener(this));
        this.refreshLayout.k(new ZbjsLoadMoreListener(this));
        this.refreshLayout.e(true);
        this.refreshLayout.f(true);
        this.refreshLayout.a(600);
        return this.W;
    }

    // Reloads from the start, or loads the page after the last loaded item's release time.
    public static void fetchList(ZbjsCXZYFragment zbjsCXZYFragment, boolean isFirstDownload, d.h.a.b.c.c.f_2 refreshLayout) {
        // -1 is sent whenever there is no last item: always on refresh, and on load-more when
        // items is empty.
        long lastRTime = -1;
        if(isFirstDownload) {
            lastRTime = -1;
            // Both branches send the same 10 and 420. Only the cursor and the callback differ: the
            // refresh callback clears items, the load-more callback appends.
            ApiRequests.getCultureListAlt(lastRTime, 10, 420, new ResponseHandler(new ZbjsRefreshCallback2(zbjsCXZYFragment, refreshLayout)));
        }else{
            if(zbjsCXZYFragment.items!=null && zbjsCXZYFragment.items.size()>0){
                ZbjsCXZYListModel lastModel = zbjsCXZYFragment.items.get(zbjsCXZYFragment.items.size() - 1);
                // Only the last element counts. For release times 300, 200, 100 in list order, 100
                // is sent.
                lastRTime = lastModel.getReleaseTimeLong();
            }
            ApiRequests.getCultureListAlt(lastRTime, 10, 420, new ResponseHandler(new ZbjsLoadMoreCallback(zbjsCXZYFragment, refreshLayout)));
        }
    }

    @Override
    public void onClick(View view) {

    }

    public class ZbjsBannerImageLoader extends d.i.a.c.a_2 {

        @Override
        public void a(final Context context, Object obj, View view) {
            ImageView imageView = (ImageView) view;
            // Casts fail unless the banner supplies an ImageView and a BannerItem.
            final BannerItem mBannerItem = (BannerItem) obj;
            // loadpic is passed for both drawable arguments.
            d.d.a.q.d_2 options =
                    d.b.a.a.a_2.x(R.drawable.loadpic, R.drawable.loadpic)
                            .p(new GlideRoundTransform(8), true);
            d.d.a.h_2<Drawable> itemResponse =
                    d.d.a.c_2.d(context)
                            .n(mBannerItem.url);
            itemResponse.a(options);
            itemResponse.d(imageView);
        }
    }
}
