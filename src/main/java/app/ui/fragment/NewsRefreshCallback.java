/*
 * Builds the first page of HomeFragment's news list from a response holding a "count" and a "list"
 * array. Each element is converted to a NewsCenterListModel by writing it back to JSON and binding
 * it to that class. Errors are reported to the user as a toast through the fragment.
 */
package app.ui.fragment;

import android.util.Log;

import app.net.callback.ResponseCallback;

import cn.lorladex.cpcerect.model.NewsCenterListModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Handles the first-page response for HomeFragment. newsList is replaced, and both outcomes end
 * with the adapter notify and finishRefresh() on the layout.
 */
public class NewsRefreshCallback implements ResponseCallback {

    public final HomeFragment fragment;
    public final RefreshLayout refreshLayout;

    public NewsRefreshCallback(HomeFragment fragment, RefreshLayout refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, String responseText) {
        // The list is cleared before parsing, so a failed response leaves it empty or holding only
        // the elements parsed before the failure.
        this.fragment.newsList.clear();
        try {
            JSONObject user = JSON.parseObject(responseText);
            // The value is discarded. A missing count makes getInteger return null and intValue()
            // throw, which sends the call to onError.
            user.getInteger("count").intValue();
            JSONArray array = user.getJSONArray("list");
            if (array != null && array.size() > 0) {
                for (Object map:array) {
                    // An element that cannot bind to the model throws, which ends the loop with
                    // the items added so far.
                    NewsCenterListModel newsList = JSON.parseObject(JSON.toJSONString(map), NewsCenterListModel.class);
                    fragment.newsList.add(newsList);
                }
            }
        } catch (Exception e1) {
            Log.e("HomeFragment", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e1.getMessage());
            // Returning after onError keeps the notify and finishRefresh() from running twice.
            onError(requestCode, "数据格式异常，请稍后重试");
            return;
        }

        fragment.newsAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(int requestCode, String err) {
        fragment.showShortToast(err);
        fragment.newsAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }
}
