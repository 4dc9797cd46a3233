package app.ui.fragment;

import android.util.Log;

import app.net.callback.ResponseCallback;

import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.BannerItem;

import java.util.ArrayList;

/**
 * Parses the home payload. "list" feeds the fragment banner directly, and seven other arrays
 * replace MyApplication.bannerList1 to bannerList7, which ZtxxListFragment reads through
 * bannerList2.
 */
public class HomeDataCallback implements ResponseCallback {

    public final HomeFragment fragment;

    public HomeDataCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, String responseText) {
        try {
            d.a.a.e_2 user = d.c.a.a.i_2.Y(responseText);

            // 首页焦点轮播图
            d.a.a.b_2 array = user.i("list");
            ArrayList<BannerItem> list = new ArrayList<>();
            // A missing or empty array yields an empty list, so the matching shared list is
            // cleared rather than left with old items.
            if (array != null && array.size() > 0) {
                for (Object url:array) {
                    String urlString = d.c.a.a.i_2.l0(url);
                    // Each entry's string form is used as both BannerItem arguments.
                    list.add(new BannerItem("" + urlString, urlString));
                }
            }
            // Sections run in order. An exception in a later one leaves the earlier lists replaced
            // and the later ones holding their previous values.
            this.fragment.banner.i(list);

            // 红色教育
            array = user.i("hongsejiaoyu");
            list = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (Object url:array) {
                    String urlString = d.c.a.a.i_2.l0(url);
                    list.add(new BannerItem("" + urlString, urlString));
                }
            }
            MyApplication.instance.bannerList1 = list;

            // 学习讲座
            array = user.i("xuexijiangzuo");
            list = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (Object url:array) {
                    String urlString = d.c.a.a.i_2.l0(url);
                    list.add(new BannerItem("" + urlString, urlString));
                }
            }
            MyApplication.instance.bannerList2 = list;

            // 事实政治
            array = user.i("shishizhengzhi");
            list = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (Object url:array) {
                    String urlString = d.c.a.a.i_2.l0(url);
                    list.add(new BannerItem("" + urlString, urlString));
                }
            }
            MyApplication.instance.bannerList3 = list;

            // 日常考核
            array = user.i("richangkaohe");
            list = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (Object url:array) {
                    String urlString = d.c.a.a.i_2.l0(url);
                    list.add(new BannerItem("" + urlString, urlString));
                }
            }
            MyApplication.instance.bannerList4 = list;

            // 创新争优
            array = user.i("chuangxianzhengyou");
            list = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (Object url:array) {
                    String urlString = d.c.a.a.i_2.l0(url);
                    list.add(new BannerItem("" + urlString, urlString));
                }
            }
            MyApplication.instance.bannerList5 = list;

            // 文件学习
            array = user.i("wenjianxuexi");
            list = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (Object url:array) {
                    String urlString = d.c.a.a.i_2.l0(url);
                    list.add(new BannerItem("" + urlString, urlString));
                }
            }
            MyApplication.instance.bannerList6 = list;

            // 党建品牌
            array = user.i("dangjianpingpai");
            list = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (Object url:array) {
                    String urlString = d.c.a.a.i_2.l0(url);
                    list.add(new BannerItem("" + urlString, urlString));
                }
            }
            MyApplication.instance.bannerList7 = list;
        } catch (Exception e1) {
            Log.e("HomeFragment", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e1.getMessage());
            // onError also calls banner.i with an empty list, so any parse failure, even one after
            // the banner was filled, ends with an empty banner.
            onError(requestCode, "数据格式异常，请稍后重试");
            return;
        }
    }

    @Override
    public void onError(int requestCode, String err) {
        this.fragment.E0(err);
        ArrayList<BannerItem> list = new ArrayList<>();
        this.fragment.banner.i(list);
    }
}
