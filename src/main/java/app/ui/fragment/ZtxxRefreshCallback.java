package app.ui.fragment;

import android.util.Log;

import app.net.callback.ResponseCallback;

import cn.lorladex.cpcerect.model.ZtxxXXJZListModel;

/**
 * Handles the first-page response for ZtxxListFragment. The list is replaced, not appended to, and
 * both success and failure end with the adapter notify and d() on the layout.
 */
public class ZtxxRefreshCallback implements ResponseCallback {

    public final ZtxxListFragment fragment;
    public final d.h.a.b.c.c.f_2 refreshLayout;

    public ZtxxRefreshCallback(ZtxxListFragment fragment, d.h.a.b.c.c.f_2 refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, String responseText) {
        // Cleared before parsing, so a malformed response leaves an empty list, which onError then
        // displays.
        this.fragment.itemList.clear();
        try {
            d.a.a.e_2 user = d.c.a.a.i_2.Y(responseText);
            d.a.a.s.l.n(user.get("count")).intValue();
            d.a.a.b_2 array = user.i("list");
            // A missing or empty "list" is not an error; it simply leaves the list empty.
            if (array != null && array.size() > 0) {
                for (Object map:array) {
                    ZtxxXXJZListModel user2 = d.c.a.a.i_2.Z(d.c.a.a.i_2.X(map), ZtxxXXJZListModel.class);
                    fragment.itemList.add(user2);
                }
            }
        } catch (Exception e1) {
            Log.e("ZtxxXXJZFragment", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e1.getMessage());
            // Returning after onError keeps the notify and d() from running a second time.
            onError(requestCode, "数据格式异常，请稍后重试");
            return;
        }

        fragment.listAdapter.a.b();
        refreshLayout.d();
    }

    @Override
    public void onError(int requestCode, String err) {
        fragment.E0(err);
        fragment.listAdapter.a.b();
        refreshLayout.d();
    }
}
