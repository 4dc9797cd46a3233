package app.ui.fragment;

import android.util.Log;

import app.net.callback.ResponseCallback;
import cn.lorladex.cpcerect.model.WdxxWJXXListModel;

public class WdxxRefreshCallback2 implements ResponseCallback {

    public final WdxxListFragment2 owner;
    public final d.h.a.b.c.c.f_2 refreshLayout;

    public WdxxRefreshCallback2(WdxxListFragment2 owner, d.h.a.b.c.c.f_2 refreshLayout) {
        this.owner = owner;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int requestCode, int operationResultCode, String responseText) {
        int count;
        try {
            d.a.a.e_2 user = d.c.a.a.i_2.Y(responseText);

            count = d.a.a.s.l.n(user.get("count"));

            d.a.a.b_2 array = user.i("list");

            if (array != null && array.size() > 0) {
                for (Object object : array) {
                    String json = d.c.a.a.i_2.X(object);
                    WdxxWJXXListModel item = d.c.a.a.i_2.Z(json, WdxxWJXXListModel.class);
                    owner.items.add(item);
                }
            }
        } catch (Exception e) {
            Log.e("WdxxWJXXFragment", d.b.a.a.a_2.n("onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n").append(e.getMessage()).toString());
            // 刷新 UI 显示提示信息或者进行其他处理
            onError(requestCode, "数据格式异常，请稍后重试");
            return;
        }

        owner.adapter.a.b();
        refreshLayout.b();
    }

    @Override
    public void onError(int requestCode, String error) {
        owner.E0(error);
        owner.adapter.a.b();
        refreshLayout.b();
    }
}
