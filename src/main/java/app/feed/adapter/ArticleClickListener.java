/*
 * Handles a tap on an article row by choosing a destination from the article's word type. It reads
 * the article at the stored data index from adapter.articles. It reaches the hosting fragment
 * through the adapter's callback, which must be an ItemCallback or the cast throws.
 */
package app.feed.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.fragment.ItemCallback;

import cn.lorladex.cpcerect.activity.ArticleDetailsActivity;
import cn.lorladex.cpcerect.activity.WebActivity;
import cn.lorladex.cpcerect.model.ZtxxXXJZListModel;

import zuo.biao.library.base.BaseFragment;

import static zuo.biao.library.util.StringUtil.isNotEmpty;

public class ArticleClickListener implements View.OnClickListener {
    public final ArticleAdapter adapter;
    public final int position;

    public ArticleClickListener(ArticleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ArticleAdapter.ArticleCallback callback = adapter.callback;
        ZtxxXXJZListModel model = adapter.articles.get(position);
        ItemCallback itemCallback = (ItemCallback) callback;
        int wordType = model.getWordType();
        // Type 1 opens ArticleDetailsActivity with the wordId and a fixed title. Type 2 opens
        // jumpUrl with a VIEW intent, or shows a toast when it is blank. Type 3 opens jumpUrl in
        // WebActivity. Any other type does nothing.
        if (wordType == 1) {
            Intent intent = new Intent(itemCallback.fragment.context, ArticleDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("wordId", model.getWordId());
            bundle.putString("wordName", "内容详情");
            intent.putExtras(bundle);
            itemCallback.fragment.toActivity(intent);
        } else if (wordType == 2) {
            String jumpUrl = model.getJumpUrl();
            if (isNotEmpty(jumpUrl, true)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(jumpUrl));
                itemCallback.fragment.toActivity(intent);
            } else {
                itemCallback.fragment.showShortToast("数据异常，请稍后重试");
            }
        } else if (wordType == 3) {
            String jumpUrl = model.getJumpUrl();
            BaseFragment fragment = itemCallback.fragment;
            // Passes false as the last createIntent argument, where NoticeClickListener passes
            // true.
            fragment.toActivity(WebActivity.createIntent(fragment.context, model.getWordName(), jumpUrl, false));
        }
    }
}
