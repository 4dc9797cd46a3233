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
import app.net.HttpRequest;
import app.net.api.ResponseHandler;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.BannerItem;
import cn.lorladex.cpcerect.model.ZtxxHSJYListModel;
import cn.lorladex.cpcerect.util.GlideRoundTransform;

import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * "HSJY" list page: a banner of bannerList1 over a list that refreshes and loads more.
 */
public class ZtxxHSJYFragment extends j.a.a.a.d_2 implements View.OnClickListener {
    public RecyclerView recyclerView;//RecyclerView控件
    public d.h.a.b.c.c.f_2 refreshLayout;
    public HsjyAdapter adapter;
    public ArrayList<ZtxxHSJYListModel> items = new ArrayList<>();

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.Q(inflater, container, savedInstanceState);
        C0(R.layout.fragment_ztxx_hsjy);
        initView();

        items = new ArrayList<>();
        adapter = new HsjyAdapter(items, V,new FragmentCallback(this));
        BezierRadarHeader header = new BezierRadarHeader(V);
        header.p(true);
        refreshLayout.l(header);
        LinearLayoutManager layoutManager = new LinearLayoutManager(V);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Inflated with attachToRoot false so it takes the list's layout params. The adapter
        // places it as the header.
        View headerView = LayoutInflater.from(V).inflate(R.layout.ztxx_hsjy_header, recyclerView, false);
        Banner banner = headerView.findViewById(R.id.banner);
        banner.L = new BannerImageLoader();
        banner.b(MyApplication.instance.bannerList1);
        banner.P = new BannerPageListener(this);
        // Captions are set only when the SDK is above O, in bannerList1 order.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            banner.h = 5;
            banner.y = (List) MyApplication.instance.bannerList1.stream().map(new BannerTitleFunction3(this)).collect(Collectors.toList());
        }
        banner.f();
        adapter.headerView = headerView;
        adapter.d(0);
        adapter.notifyDataSetChanged();
        refreshLayout.g(new RefreshReloadListener(this));
        refreshLayout.k(new RefreshLoadListener(this));
        refreshLayout.e(true);
        refreshLayout.f(true);
        refreshLayout.a(600);
        return W;
    }

    private void initView() {
        recyclerView = (RecyclerView) A0(R.id.list);//RecyclerView控件
        refreshLayout = (d.h.a.b.c.c.f_2) A0(R.id.refreshLayout);
    }

    /**
     * refresh=true always asks from cursor -1, and ZtxxLoadMoreCallback2 replaces the list.
     * Otherwise ZtxxRefreshCallback2 appends a page after the last item's release time.
     */
    public static void loadList(ZtxxHSJYFragment fragment, boolean refresh, d.h.a.b.c.c.f_2 refreshLayout) {
        if (refresh) {
            HttpRequest.getZtxxList(-1L, 10, 310, new ResponseHandler(new ZtxxLoadMoreCallback2(fragment, refreshLayout)));
        } else {
            long cursor = -1L;
            // With no items the cursor stays -1, which is the same request a refresh makes.
            if (fragment.items != null && fragment.items.size() > 0) {
                cursor = fragment.items.get(fragment.items.size() - 1).getReleaseTimeLong();
            }
            HttpRequest.getZtxxList(cursor, 10, 310, new ResponseHandler(new ZtxxRefreshCallback2(fragment, refreshLayout)));
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Loads each BannerItem url into its slide, showing the loading image until the image arrives.
     */
    public class BannerImageLoader extends d.i.a.c.a_2 {

        @Override
        public void a(Context context, Object path, View imageView) {
            ImageView realImageView = (ImageView) imageView;
            BannerItem item = (BannerItem) path;
            d.d.a.q.d_2 options = d.b.a.a.a_2.x(R.mipmap.loading, R.mipmap.loading).p(new GlideRoundTransform(8),true);
            d.d.a.h_2<Drawable> request = d.d.a.c_2.d(context).n(item.url);
            request.a(options);
            request.d(realImageView);
        }
    }
}
