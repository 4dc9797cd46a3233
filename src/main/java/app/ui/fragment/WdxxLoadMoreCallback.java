package app.ui.fragment;

import android.util.Log;

import app.net.callback.ResponseCallback;
import cn.lorladex.cpcerect.model.WdxxRCKHListModel;

public class WdxxLoadMoreCallback implements ResponseCallback {
    public final WdxxRCKHFragment fragment;
    public final d.h.a.b.c.c.f_2 refreshLayout;

    public WdxxLoadMoreCallback(WdxxRCKHFragment fragment, d.h.a.b.c.c.f_2 refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int requestCode, int responseCode, String responseBody) {
        // Nothing is cleared, so parsed items are appended after those already loaded.
        try {
            d.a.a.e_2 mJSONObject1 = d.c.a.a.i_2.Y(responseBody);
            d.a.a.s.l.n(mJSONObject1.get("count")).intValue();
            d.a.a.b_2 mJSONArray = mJSONObject1.i("list");
            // A null or empty list appends nothing. The next load-more then sends the same last
            // release time again.
            if (mJSONArray != null && mJSONArray.size()>0) {
                for (Object obj : mJSONArray) {
                    // 对一条数据的处理
                    d.a.a.e_2 listJSONObject = d.c.a.a.i_2.X(obj);
                    WdxxRCKHListModel model = d.c.a.a.i_2.Z(listJSONObject, WdxxRCKHListModel.class);
                    fragment.items.add(model);
                }
            }
        } catch (Exception e) {
            // Items appended before the exception stay in the list.
            Log.e("WdxxRCKHFragment", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e.getMessage());
            onError(requestCode, "\u6570\u636e\u683c\u5f0f\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            // Returns so the notify and b() in onError run only once.
            return;
        }

        fragment.adapter.a.b();
        // The load-more callbacks call b() where the refresh callbacks call d().
        refreshLayout.b();
    }

    @Override
    public void onError(int requestCode, String errorMessage) {
        fragment.E0(errorMessage);
        fragment.adapter.a.b();
        refreshLayout.b();
    }
}
