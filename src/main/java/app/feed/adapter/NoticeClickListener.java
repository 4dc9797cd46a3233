/*
 * Handles a tap on a WordTitleAdapter row with the same word-type dispatch as
 * ArticleClickListener. It reads WdxxSZTSListModel items at the stored index and reaches the
 * fragment through the callback, which must be an ItemBindingHolder.
 */
package app.feed.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.fragment.ItemBindingHolder;

import cn.lorladex.cpcerect.activity.ArticleDetailsActivity;
import cn.lorladex.cpcerect.activity.WebActivity;
import cn.lorladex.cpcerect.model.WdxxSZTSListModel;

import zuo.biao.library.base.BaseFragment;

import static zuo.biao.library.util.StringUtil.isNotEmpty;

public class NoticeClickListener implements View.OnClickListener {
    public final WordTitleAdapter adapter;
    public final int position;

    public NoticeClickListener(WordTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        WordTitleAdapter.Callback callback = adapter.callback;
        WdxxSZTSListModel model = adapter.items.get(position);
        ItemBindingHolder holder = (ItemBindingHolder) callback;
        int wordType = model.getWordType();
        // Type 1 opens ArticleDetailsActivity with the wordId and a fixed title. Type 2 sends
        // jumpUrl in a VIEW intent, or shows a toast when it is blank. Type 3 opens jumpUrl in
        // WebActivity. Other types are ignored.
        if (wordType == 1) {
            Intent intent = new Intent(holder.fragment.context, ArticleDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("wordId", model.getWordId());
            bundle.putString("wordName", "内容详情");
            intent.putExtras(bundle);
            holder.fragment.toActivity(intent);
        } else if (wordType == 2) {
            String jumpUrl = model.getJumpUrl();
            if (isNotEmpty(jumpUrl, true)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(jumpUrl));
                holder.fragment.toActivity(intent);
            } else {
                holder.fragment.showShortToast("数据异常，请稍后重试");
            }
        } else if (wordType == 3) {
            String jumpUrl = model.getJumpUrl();
            BaseFragment fragment = holder.fragment;
            // Passes true as the last createIntent argument, where ArticleClickListener passes
            // false.
            fragment.toActivity(WebActivity.createIntent(fragment.context, model.getWordName(), jumpUrl, true));
        }
    }
}
