package app.ui.fragment;

import android.util.Log;

import app.net.callback.ResponseCallback;

import cn.lorladex.cpcerect.model.ZtxxXXJZListModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Handles the first-page response for ZtxxListFragment. The list is replaced, not appended to, and
 * both success and failure end with the adapter notify and finishRefresh() on the layout.
 */
public class ZtxxRefreshCallback implements ResponseCallback {

    public final ZtxxListFragment fragment;
    public final RefreshLayout refreshLayout;

    public ZtxxRefreshCallback(ZtxxListFragment fragment, RefreshLayout refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, String responseText) {
        // Cleared before parsing, so a malformed response leaves an empty list, which onError then
        // displays.
        this.fragment.itemList.clear();
        try {
            JSONObject user = JSON.parseObject(responseText);
            user.getInteger("count").intValue();
            JSONArray array = user.getJSONArray("list");
            // A missing or empty "list" is not an error; it simply leaves the list empty.
            if (array != null && array.size() > 0) {
                for (Object map:array) {
                    ZtxxXXJZListModel user2 = JSON.parseObject(JSON.toJSONString(map), ZtxxXXJZListModel.class);
                    fragment.itemList.add(user2);
                }
            }
        } catch (Exception e1) {
            Log.e("ZtxxXXJZFragment", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e1.getMessage());
            // Returning after onError keeps the notify and finishRefresh() from running a second time.
            onError(requestCode, "数据格式异常，请稍后重试");
            return;
        }

        fragment.listAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(int requestCode, String err) {
        fragment.showShortToast(err);
        fragment.listAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }
}
