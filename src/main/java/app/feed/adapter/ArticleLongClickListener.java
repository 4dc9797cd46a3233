/*
 * Long-press handler for article rows, built on each bind with the adapter and the data index.
 */
package app.feed.adapter;

import android.view.View;

import cn.lorladex.cpcerect.model.ZtxxXXJZListModel;

public class ArticleLongClickListener implements View.OnLongClickListener {
    public final ArticleAdapter adapter;
    public final int position;

    public ArticleLongClickListener(ArticleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        ZtxxXXJZListModel model = adapter.articles.get(position);
        // Returning false leaves the long press unconsumed by this listener.
        return false;
    }
}
