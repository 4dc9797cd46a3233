/*
 * Replaces ZbjsCXZYFragment's items with the response's first page. Items is cleared, each list
 * element becomes a ZbjsCXZYListModel appended to it, then the adapter is notified and the refresh
 * finishes. A parse or conversion exception goes instead to onError, which shows a toast and also
 * finishes the refresh.
 */
package app.ui.fragment;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.net.callback.ResponseCallback;
import cn.lorladex.cpcerect.model.ZbjsCXZYListModel;

public class ZbjsRefreshCallback2 implements ResponseCallback {
    public final ZbjsCXZYFragment fragment;
    public final RefreshLayout refreshLayout;

    public ZbjsRefreshCallback2(ZbjsCXZYFragment fragment, RefreshLayout refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int requestCode, int responseCode, String responseBody) {
        // Cleared before the try, so a failed parse leaves items empty or partly filled with the
        // elements read before the failure.
        fragment.items.clear();
        try {
            JSONObject mJSONObject1 = JSON.parseObject(responseBody);
            // An absent count makes getInteger return null and intValue() throw, so the response
            // is treated as an error.
            mJSONObject1.getInteger("count").intValue();
            JSONArray mJSONArray = mJSONObject1.getJSONArray("list");
            // An absent or empty list leaves items empty, so only the adapter's header remains.
            if (mJSONArray != null && mJSONArray.size()>0) {
                for (Object obj : mJSONArray) {
                    // 对一条数据的处理
                    JSONObject listJSONObject = (JSONObject) JSON.toJSON(obj);
                    ZbjsCXZYListModel model = listJSONObject.toJavaObject(ZbjsCXZYListModel.class);
                    fragment.items.add(model);
                }
            }
        } catch (Exception e) {
            Log.e("ZbjsCXZYFragment", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e.getMessage());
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
