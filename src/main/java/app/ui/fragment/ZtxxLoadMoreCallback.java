package app.ui.fragment;

import android.util.Log;

import app.net.callback.ResponseCallback;

import cn.lorladex.cpcerect.model.ZtxxXXJZListModel;

/**
 * Appends the next page to ZtxxListFragment.itemList and never clears it, so a failed page keeps
 * what is already shown.
 */
public class ZtxxLoadMoreCallback implements ResponseCallback {
    public final ZtxxListFragment fragment;
    public final d.h.a.b.c.c.f_2 refreshLayout;

    public ZtxxLoadMoreCallback(ZtxxListFragment fragment, d.h.a.b.c.c.f_2 refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, String responseText) {
        try {
            d.a.a.e_2 user = d.c.a.a.i_2.Y(responseText);
            d.a.a.s.l.n(user.get("count")).intValue();
            d.a.a.b_2 array = user.i("list");
            if (array != null && array.size() > 0) {
                // Items parsed before a failure stay in the list, because nothing is rolled back.
                for (Object map:array) {
                    ZtxxXXJZListModel user2 = d.c.a.a.i_2.Z(d.c.a.a.i_2.X(map), ZtxxXXJZListModel.class);
                    fragment.itemList.add(user2);
                }
            }
        } catch (Exception e1) {
            Log.e("ZtxxXXJZFragment", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e1.getMessage());
            // Parse failures share onError, so the notify and b() on the layout run exactly once.
            onError(requestCode, "数据格式异常，请稍后重试");
            return;
        }

        fragment.listAdapter.a.b();
        refreshLayout.b();
    }

    @Override
    public void onError(int requestCode, String err) {
        fragment.E0(err);
        fragment.listAdapter.a.b();
        refreshLayout.b();
    }
}
