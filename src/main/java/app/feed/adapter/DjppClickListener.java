/*
 * Routes a tap on one ZbjsDJPPAdapter row by the row's word type, in the same three ways as the
 * content list. Each instance holds the adapter and the row's index. onClick reads the adapter's
 * listener and items at tap time, requires the listener to be a DetailHolderBinding and opens each
 * screen through that binding's fragment.
 */
package app.feed.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.fragment.DetailHolderBinding;

import cn.lorladex.cpcerect.activity.ArticleDetailsActivity;
import cn.lorladex.cpcerect.activity.WebActivity;
import cn.lorladex.cpcerect.model.ZbjsDJPPListModel;

import java.util.Objects;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.util.StringUtil;

public class DjppClickListener implements View.OnClickListener{

    public final ZbjsDJPPAdapter adapter;
    /**
     * Item list index captured when the adapter set up the row; it must still match adapter.items
     * when the tap arrives.
     */
    public final int position;

    public DjppClickListener(final ZbjsDJPPAdapter mAdapter, final int mPosition) {

        this.adapter = mAdapter;
        this.position = mPosition;
    }

    @Override
    public void onClick(View v) {

        ZbjsDJPPAdapter.ItemClickListener itemClickListener = adapter.listener;
        ZbjsDJPPListModel data = adapter.items.get(position);
        // A listener of another type throws ClassCastException here, and a null one fails the null
        // check on the next line, both before any screen opens.
        DetailHolderBinding listener = (DetailHolderBinding) itemClickListener;
        Objects.requireNonNull(listener);

        // 1: article details, 2: external link via ACTION_VIEW, 3: in-app web page
        int wordType = data.getWordType();
        if (wordType == 1) {
            Intent intent = new Intent(listener.fragment.context, ArticleDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("wordId", data.getWordId());
            bundle.putString("wordName", "内容详情");
            intent.putExtras(bundle);
            listener.fragment.toActivity(intent);
        } else if (wordType == 2) {
            String jumpUrl = data.getJumpUrl();
            // An empty jump URL shows a short toast instead of starting a viewer with no data.
            if (StringUtil.isNotEmpty(jumpUrl, true)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(jumpUrl));
                listener.fragment.toActivity(intent);
            } else {
                listener.fragment.showShortToast("数据异常，请稍后重试");
            }
        } else if (wordType == 3) {
            // Unlike type 2, type 3 passes the jump URL on without an emptiness check, and any
            // other type is ignored.
            String jumpUrl = data.getJumpUrl();
            BaseFragment owner = listener.fragment;
            owner.toActivity(WebActivity.createIntent(owner.context, data.getWordName(), jumpUrl, false));
        }

    }

}
