/*
 * Appends a load-more page to ZtxxListFragment.itemList, then notifies listAdapter and ends the
 * layout's load-more state. Each element of the response's "list" array is written back to JSON
 * and bound to ZtxxXXJZListModel. Errors of any kind show a toast and still notify and finish, and
 * nothing already in the list is removed.
 */
package app.ui.fragment;

import android.util.Log;

import app.net.callback.ResponseCallback;

import cn.lorladex.cpcerect.model.ZtxxXXJZListModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ZtxxLoadMoreCallback implements ResponseCallback {
    public final ZtxxListFragment fragment;
    public final RefreshLayout refreshLayout;

    public ZtxxLoadMoreCallback(ZtxxListFragment fragment, RefreshLayout refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, String responseText) {
        try {
            JSONObject user = JSON.parseObject(responseText);
            // The value is discarded. A missing count makes getInteger return null and intValue()
            // throw, so the call goes to onError.
            user.getInteger("count").intValue();
            JSONArray array = user.getJSONArray("list");
            if (array != null && array.size() > 0) {
                for (Object map:array) {
                    ZtxxXXJZListModel user2 = JSON.parseObject(JSON.toJSONString(map), ZtxxXXJZListModel.class);
                    // Elements added before a failing one stay in itemList, and the notify in
                    // onError shows them.
                    fragment.itemList.add(user2);
                }
            }
        } catch (Exception e1) {
            Log.e("ZtxxXXJZFragment", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e1.getMessage());
            // Parse failures share onError, so the notify and finishLoadMore() on the layout run exactly once.
            onError(requestCode, "数据格式异常，请稍后重试");
            return;
        }

        fragment.listAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(int requestCode, String err) {
        fragment.showShortToast(err);
        fragment.listAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
    }
}
