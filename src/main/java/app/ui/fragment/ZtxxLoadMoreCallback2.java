package app.ui.fragment;

import android.util.Log;

import cn.lorladex.cpcerect.model.ZtxxHSJYListModel;

import app.net.callback.ResponseCallback;

/**
 * Used by ZtxxHSJYFragment.loadList for refresh: it replaces the whole list with the first page.
 */
public class ZtxxLoadMoreCallback2 implements ResponseCallback {
    public final ZtxxHSJYFragment fragment;
    public final d.h.a.b.c.c.f_2 refreshLayout;

    public ZtxxLoadMoreCallback2(ZtxxHSJYFragment fragment, d.h.a.b.c.c.f_2 refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int id, int code, String msg) {
        // The list is cleared before parsing, so a parse failure or a missing "list" leaves it
        // empty.
        fragment.items.clear();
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
            // Errors are routed through onError so the adapter is notified and d() still runs. The
            // return stops it from running twice.
            onError(id, "数据格式异常，请稍后重试");
            return;
        }
        fragment.adapter.notifyDataSetChanged();
        refreshLayout.d();
    }

    @Override
    public void onError(int id, String msg) {
        fragment.E0(msg);
        fragment.adapter.notifyDataSetChanged();
        refreshLayout.d();
    }
}
