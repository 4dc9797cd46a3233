/*
 * Opens the content behind one tapped HsjyAdapter row and picks the destination by the record's
 * wordType. The adapter's listener must be a FragmentCallback whose fragment supplies the context
 * and starts the activity. A null listener throws NullPointerException, and any other type throws
 * ClassCastException.
 */
package app.feed.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.fragment.FragmentCallback;

import cn.lorladex.cpcerect.activity.ArticleDetailsActivity;
import cn.lorladex.cpcerect.activity.WebActivity;
import cn.lorladex.cpcerect.model.ZtxxHSJYListModel;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.util.StringUtil;

import java.util.Objects;

public class HsjyItemClickListener implements View.OnClickListener {
    public final HsjyAdapter adapter;
    public final int position;

    public HsjyItemClickListener(HsjyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // hsjy回调
        HsjyAdapter.HsjyListener listener = adapter.listener;
        int position = this.position;
        // position is already a list index, because HsjyAdapter removed the header offset before
        // building this listener.
        ZtxxHSJYListModel item = adapter.items.get(position);
        FragmentCallback callback = (FragmentCallback) listener;
        Objects.requireNonNull(callback);
        final int wordType = item.getWordType();
        // Type 1 opens ArticleDetailsActivity with the record's wordId and the fixed title "内容详情"
        // as extras.
        if (wordType == 1) {
            Intent intent = new Intent(callback.fragment.context, ArticleDetailsActivity.class);// 跳转详情
            Bundle data = new Bundle();
            data.putInt("wordId", item.getWordId());
            data.putString("wordName", "内容详情");
            intent.putExtras(data);
            callback.fragment.startActivity(intent);
        } else if (wordType == 2) {
            final String jumpUrl = item.getJumpUrl();
            // Type 2 hands a non-blank jump URL to a system VIEW intent through toActivity. A
            // blank URL shows a toast instead.
            if (StringUtil.isNotEmpty(jumpUrl, true)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(jumpUrl);
                intent.setData(content_url);
                callback.fragment.toActivity(intent);
            } else {
                callback.fragment.showShortToast("数据异常，请稍后重试");
            }
        } else if (wordType == 3) {
            // Type 3 opens the jump URL inside WebActivity with the record's name as the title.
            // Any other wordType does nothing.
            final String jumpUrl = item.getJumpUrl();
            BaseFragment fragment = callback.fragment;
            Intent intent = WebActivity.createIntent(fragment.context, item.getWordName(),
                    jumpUrl, false);
            fragment.startActivity(intent);
        }
    }
}
