/*
 * Replaces BannerListFragment's dataList with the response's first page. dataList is cleared, each
 * list element is converted to ZtxxSSZZListModel and added, then the adapter is notified and the
 * refresh ends. Any parse or conversion exception goes instead to onError, which shows a toast and
 * also ends the refresh.
 */
package app.ui.fragment;

import android.util.Log;

import app.net.callback.ResponseCallback;
import cn.lorladex.cpcerect.model.ZtxxSSZZListModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ZtxxSSZZRefreshCallback implements ResponseCallback {
    public final RefreshLayout refreshLayout;
    public final BannerListFragment fragment;

    public ZtxxSSZZRefreshCallback(BannerListFragment fragment, RefreshLayout refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int requestCode, int responseCode, String responseBody) {
        // Cleared before parsing, so on failure dataList is left empty or holding only the
        // elements read before the exception.
        fragment.dataList.clear();
        try {
            JSONObject mJSONObject1 = JSON.parseObject(responseBody);
            // A missing count makes getInteger return null, and intValue() then throws, so the
            // response is handled as an error.
            mJSONObject1.getInteger("count").intValue();
            JSONArray mJSONArray = mJSONObject1.getJSONArray("list");
            // With no list, or an empty one, dataList stays empty after the clear.
            if (mJSONArray != null && mJSONArray.size()>0) {
                for (Object obj : mJSONArray) {
                    // 对一条数据的处理
                    JSONObject listJSONObject = (JSONObject) JSON.toJSON(obj);
                    ZtxxSSZZListModel model = listJSONObject.toJavaObject(ZtxxSSZZListModel.class);
                    fragment.dataList.add(model);
                }
            }
        } catch (Exception e) {
            Log.e("ZtxxSSZZFragment", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e.getMessage());
            onError(requestCode, "\u6570\u636e\u683c\u5f0f\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            // Returns so the notify and finishRefresh() in onError run only once.
            return;
        }

        fragment.adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(int requestCode, String errorMessage) {
        fragment.showShortToast(errorMessage);
        fragment.adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }
}
