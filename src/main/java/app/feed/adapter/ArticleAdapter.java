/*
 * Binds ZtxxXXJZListModel articles into RecyclerView rows, with an optional headerView shown at
 * adapter position 0 ahead of the data. The count, the view type and the bind step all check
 * headerView, and binding subtracts one from the position when it is set so that the position
 * indexes articles. Each data row shows title, summary, read count, time and a Glide-loaded cover.
 * Each bind also gives the row new click and long-click listeners that hold the adapter and that
 * data index.
 */
package app.feed.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.model.ZtxxXXJZListModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.util.HttpHelper;

import java.util.List;

import static zuo.biao.library.util.StringUtil.isEmpty;

/**
 * 文章列表Adapter
 */
public class ArticleAdapter extends RecyclerView.Adapter {

    /**
     * Read on each count, view-type and bind call; setting it shifts every data row down one
     * position.
     */
    public View                    headerView;           // 头部view
    public List<ZtxxXXJZListModel> articles;
    public Context                 context;
    public ArticleCallback         callback;

    public ArticleAdapter(List<ZtxxXXJZListModel> articles, Context context, ArticleCallback callback) {
        this.articles = articles;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; with a header, 3 articles give a count of 4.
        int dataSize = articles == null ? 0 : articles.size();
        if (headerView != null) {
            return dataSize += 1;
        } else {
            return dataSize;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the header at position 0 gets type 0; every other row is data type 2.
        if (headerView == null) {
            return 2;
        }
        if (headerView != null && position == 0) {
            return 0;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ArticleViewHolder holder = (ArticleViewHolder) viewHolder;
        // Header rows are skipped, so the null view fields of a header holder are never read.
        if (getItemViewType(position) == 2) {
            if (holder instanceof ArticleViewHolder) {
                // With a header, adapter position 3 binds articles.get(2).
                if (headerView != null) position = position - 1;
                String title = articles.get(position).getWordName();
                String summary = articles.get(position).getContent();
                int readCount = articles.get(position).getReadNum();
                String time = articles.get(position).getCreateTimeStr();
                String cover = articles.get(position).getImgUrl();

                holder.titleView.setText(isEmpty(title, true) ? "[无标题]" : title);
                holder.summaryView.setText(isEmpty(summary, true) ? "[无副标题]" : summary);
                // A negative read count is shown as 0.
                HttpHelper.appendAndSetText(HttpHelper.newBuilder("阅读 "),
                                        (readCount < 0 ? 0 : readCount),
                                        holder.readCountView);

                int placeholderRes = R.mipmap.shape_img_place;
                // The returned options, built from the placeholder resource, are applied to the
                // cover request below.
                RequestOptions option = HttpHelper.setTextWithOptions(
                        holder.timeView,
                        isEmpty(time, true) ? "????-??-?? ??:??:??" : time,
                        placeholderRes,
                        placeholderRes
                );
                // Uses the one-argument isEmpty: an empty cover loads the placeholder drawable,
                // and anything else goes to Glide as a URL.
                if (isEmpty(cover)) {
                    HttpHelper
                            .loadResource(
                                    placeholderRes, Glide.with(context), option
                            )
                            .into(holder.coverView);
                } else {
                    RequestBuilder<Drawable> rd = Glide.with(context).load(cover);
                    rd.apply(option);
                    rd.into(holder.coverView);
                }

                // New listeners on each bind carry the current data index, so a recycled row never
                // keeps the index of its previous item.
                holder.itemView.setOnLongClickListener(new ArticleLongClickListener(this, position));
                holder.itemView.setOnClickListener(new ArticleClickListener(this, position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ArticleViewHolder holder;
        if (headerView != null && viewType == 0) {
            // The header holder wraps the one shared headerView rather than an inflated layout.
            holder = new ArticleViewHolder(headerView);
        } else {
            View view = HttpHelper.inflate(parent, R.layout.fragment_feed_article_list_item, parent, false);
            holder = new ArticleViewHolder(view);
        }
        return holder;
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        public TextView  titleView;     // 文章标题
        public TextView  summaryView;   // 副标题
        public TextView  timeView;      // 发布时间
        public TextView  readCountView; // 阅读量
        public ImageView coverView;     // 封面图

        public ArticleViewHolder(View item) {
            super(item);
            if (item == headerView) {
                return;
            }

            LinearLayout container = (LinearLayout) item.findViewById(R.id.item_container);
            titleView = (TextView) item.findViewById(R.id.title);
            summaryView = (TextView) item.findViewById(R.id.summary);
            timeView = (TextView) item.findViewById(R.id.time);
            readCountView = (TextView) item.findViewById(R.id.read_count);
            coverView = (ImageView) item.findViewById(R.id.cover);
        }
    }

    /**
     * Declares no methods; click listeners cast the stored callback to a concrete type.
     */
    public interface ArticleCallback {
    }
}
