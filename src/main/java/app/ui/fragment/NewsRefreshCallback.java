package app.ui.fragment;

import android.util.Log;

import app.net.callback.ResponseCallback;

import cn.lorladex.cpcerect.model.NewsCenterListModel;

/**
 * Handles the first-page response for HomeFragment. newsList is replaced, and both outcomes end
 * with the adapter notify and d() on the layout.
 */
public class NewsRefreshCallback implements ResponseCallback {

    public final HomeFragment fragment;
    public final d.h.a.b.c.c.f_2 refreshLayout;

    public NewsRefreshCallback(HomeFragment fragment, d.h.a.b.c.c.f_2 refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, String responseText) {
        // Cleared before parsing, so a malformed response leaves an empty list, which onError then
        // displays.
        this.fragment.newsList.clear();
        try {
            d.a.a.e_2 user = d.c.a.a.i_2.Y(responseText);
            d.a.a.s.l.n(user.get("count")).intValue();
            d.a.a.b_2 array = user.i("list");
            if (array != null && array.size() > 0) {
                for (Object map:array) {
                    NewsCenterListModel newsList = d.c.a.a.i_2.Z(d.c.a.a.i_2.X(map), NewsCenterListModel.class);
                    fragment.newsList.add(newsList);
                }
            }
        } catch (Exception e1) {
            Log.e("HomeFragment", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e1.getMessage());
            // Returning after onError keeps the notify and d() from running twice.
            onError(requestCode, "数据格式异常，请稍后重试");
            return;
        }

        fragment.newsAdapter.a.b();
        refreshLayout.d();
    }

    @Override
    public void onError(int requestCode, String err) {
        fragment.E0(err);
        fragment.newsAdapter.a.b();
        refreshLayout.d();
    }
}
