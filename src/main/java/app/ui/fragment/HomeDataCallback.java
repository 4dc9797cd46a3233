/*
 * Turns the home page response into banner items: the "list" array goes straight into the
 * fragment's banner, and seven other arrays replace bannerList1 through bannerList7 on
 * MyApplication.instance, where other screens read them (ZtxxListFragment reads bannerList2). Each
 * array element becomes a BannerItem by the same rule, and a missing or empty array gives an empty
 * list rather than keeping the old one. Any exception while parsing goes to onError, which shows a
 * toast and hands the banner an empty list.
 */
package app.ui.fragment;

import android.util.Log;

import app.net.callback.ResponseCallback;

import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.BannerItem;

import java.util.ArrayList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class HomeDataCallback implements ResponseCallback {

    public final HomeFragment fragment;

    public HomeDataCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, String responseText) {
        try {
            // A null or empty response makes parseObject return null, so the next line throws a
            // NullPointerException; invalid JSON throws here. Either way the catch sends the call
            // to onError.
            JSONObject user = JSON.parseObject(responseText);

            // 首页焦点轮播图
            JSONArray array = user.getJSONArray("list");
            ArrayList<BannerItem> list = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (Object url:array) {
                    // String elements are used as they are; any other element is written back to
                    // JSON text, so {"a":1} becomes the string {"a":1} and a null element becomes
                    // "null".
                    String urlString = url instanceof String ? (String) url : JSON.toJSONString(url);
                    // Both constructor arguments get the same text; the empty-string prefix does
                    // not change the content.
                    list.add(new BannerItem("" + urlString, urlString));
                }
            }
            this.fragment.banner.update(list);

            // 红色教育
            array = user.getJSONArray("hongsejiaoyu");
            list = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (Object url:array) {
                    String urlString = url instanceof String ? (String) url : JSON.toJSONString(url);
                    list.add(new BannerItem("" + urlString, urlString));
                }
            }
            // The blocks run in order, so an exception in a later block leaves this list and the
            // earlier ones replaced, while the later bannerListN fields keep their previous
            // values. Each field gets a new list rather than the old one being changed, so code
            // holding the previous list still sees it as it was.
            MyApplication.instance.bannerList1 = list;

            // 学习讲座
            array = user.getJSONArray("xuexijiangzuo");
            list = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (Object url:array) {
                    String urlString = url instanceof String ? (String) url : JSON.toJSONString(url);
                    list.add(new BannerItem("" + urlString, urlString));
                }
            }
            MyApplication.instance.bannerList2 = list;

            // 事实政治
            array = user.getJSONArray("shishizhengzhi");
            list = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (Object url:array) {
                    String urlString = url instanceof String ? (String) url : JSON.toJSONString(url);
                    list.add(new BannerItem("" + urlString, urlString));
                }
            }
            MyApplication.instance.bannerList3 = list;

            // 日常考核
            array = user.getJSONArray("richangkaohe");
            list = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (Object url:array) {
                    String urlString = url instanceof String ? (String) url : JSON.toJSONString(url);
                    list.add(new BannerItem("" + urlString, urlString));
                }
            }
            MyApplication.instance.bannerList4 = list;

            // 创新争优
            array = user.getJSONArray("chuangxianzhengyou");
            list = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (Object url:array) {
                    String urlString = url instanceof String ? (String) url : JSON.toJSONString(url);
                    list.add(new BannerItem("" + urlString, urlString));
                }
            }
            MyApplication.instance.bannerList5 = list;

            // 文件学习
            array = user.getJSONArray("wenjianxuexi");
            list = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (Object url:array) {
                    String urlString = url instanceof String ? (String) url : JSON.toJSONString(url);
                    list.add(new BannerItem("" + urlString, urlString));
                }
            }
            MyApplication.instance.bannerList6 = list;

            // 党建品牌
            array = user.getJSONArray("dangjianpingpai");
            list = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (Object url:array) {
                    String urlString = url instanceof String ? (String) url : JSON.toJSONString(url);
                    list.add(new BannerItem("" + urlString, urlString));
                }
            }
            MyApplication.instance.bannerList7 = list;
        } catch (Exception e1) {
            Log.e("HomeFragment", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e1.getMessage());
            // onError also calls banner.update with an empty list, so any parse failure, even one after
            // the banner was filled, ends with an empty banner.
            onError(requestCode, "数据格式异常，请稍后重试");
            return;
        }
    }

    @Override
    public void onError(int requestCode, String err) {
        // Runs both for request errors and for the parse-failure path in onSuccess. bannerList1 to
        // bannerList7 are not touched here, so they keep whatever was last assigned.
        this.fragment.showShortToast(err);
        ArrayList<BannerItem> list = new ArrayList<>();
        this.fragment.banner.update(list);
    }
}
