/*
 * Routes a tap on one WordPraiseAdapter row by its word type, navigating from the fragment held by
 * the HomeItemClickListener callback. The adapter makes one instance per bound row. onClick reads
 * the item list and the callback only when the tap happens, so it acts on their state at that
 * moment.
 */
package app.feed.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.fragment.HomeItemClickListener;

import cn.lorladex.cpcerect.activity.ArticleDetailsActivity;
import cn.lorladex.cpcerect.activity.WebActivity;
import cn.lorladex.cpcerect.model.WdxxWJXXListModel;

import java.util.Objects;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.util.StringUtil;

/**
 * Click action for item
 */
public class WordClickListener implements View.OnClickListener {

    public final WordPraiseAdapter adapter;
    /**
     * List index for the row, already adjusted for a header row at bind time; a list changed
     * without rebinding can make it point at another item.
     */
    public final int position;

    public WordClickListener(final WordPraiseAdapter holder, final int pPosition) {

        adapter = holder;
        position = pPosition;
    }

    @Override
    public void onClick(View view) {

        WordPraiseAdapter.Callback callback = adapter.callback;
        WdxxWJXXListModel wdxxWJXXListModel = adapter.items.get(position);
        HomeItemClickListener listener = (HomeItemClickListener) callback;
        // A callback that is not a HomeItemClickListener throws on the cast above, and a null one
        // throws here, before any navigation starts.
        Objects.requireNonNull(listener);

        // 1: article details, 2: external link via ACTION_VIEW, 3: in-app web page
        int wordType = wdxxWJXXListModel.getWordType();
        if (wordType == 1) {
            Intent intent = new Intent(listener.homeFragment.context, ArticleDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("wordId", wdxxWJXXListModel.getWordId());
            bundle.putString("wordName", "内容详情");
            intent.putExtras(bundle);
            listener.homeFragment.toActivity(intent);
        } else if (wordType == 2) {
            String jumpUrl = wdxxWJXXListModel.getJumpUrl();
            // A missing or empty URL shows a short toast instead of starting a viewer with no
            // data.
            if (StringUtil.isNotEmpty(jumpUrl, true)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(jumpUrl));
                listener.homeFragment.toActivity(intent);
            } else {
                listener.homeFragment.showShortToast("数据异常，请稍后重试");
            }
        } else if (wordType == 3) {
            // Type 3 does no URL check, and word types other than 1 to 3 do nothing.
            String jumpUrl = wdxxWJXXListModel.getJumpUrl();
            BaseFragment owner = listener.homeFragment;
            owner.toActivity(WebActivity.createIntent(owner.context, wdxxWJXXListModel.getWordName(), jumpUrl, false));
        }
    }

}
