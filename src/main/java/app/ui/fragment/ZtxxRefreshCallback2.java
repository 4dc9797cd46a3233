package app.ui.fragment;

import android.util.Log;

import cn.lorladex.cpcerect.model.ZtxxHSJYListModel;

import app.net.callback.ResponseCallback;

/**
 * Used by ZtxxHSJYFragment.loadList for load-more: it appends the next page to the existing items.
 */
public class ZtxxRefreshCallback2 implements ResponseCallback {
    public final ZtxxHSJYFragment fragment;
    public final d.h.a.b.c.c.f_2 refreshLayout;

    public ZtxxRefreshCallback2(ZtxxHSJYFragment fragment, d.h.a.b.c.c.f_2 refreshLayout) {

        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int id, int code, String msg) {
        // Nothing is cleared, so items parsed before an exception stay in the list.
        try {
            d.a.a.e_2 user = d.c.a.a.i_2.Y(msg);
            d.a.a.s.l.n(user.get("count")).intValue();
            d.a.a.b_2 array = user.i("list");
            if (array != null && array.size() > 0) {
                for (Object object : array) {
                    d.a.a.e_2 obj1 = d.c.a.a.i_2.X(object);
                    ZtxxHSJYListModel order = d.c.a.a.i_2.Z(obj1, ZtxxHSJYListModel.class);
                    fragment.items.add(order);
                }
            }
        } catch (Exception e1) {
            Log.e("ZtxxHSJYFragment", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e1.getMessage());
            // Failure goes through onError so the adapter is notified and b() still runs. The
            // return stops it from running twice.
            onError(id, "数据格式异常，请稍后重试");
            return;
        }
        fragment.adapter.notifyDataSetChanged();
        refreshLayout.b();
    }

    @Override
    public void onError(int id, String msg) {
        fragment.E0(msg);
        fragment.adapter.notifyDataSetChanged();
        refreshLayout.b();
    }
}
