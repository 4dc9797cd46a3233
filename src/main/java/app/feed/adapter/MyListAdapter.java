/*
 * Binds MyListModel entries into rows whose side bars and background depend on the entry's type,
 * each with an icon and a title, plus an optional headerView at position 0. The header handling
 * matches the other list adapters: the count adds one, position 0 is type 0, and binding subtracts
 * one to index items. Each data row gets new MyListClickListener and MyListLongClickListener
 * objects holding the adapter and the data index. The click listener casts callback to
 * MyFragmentListener.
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
import cn.lorladex.cpcerect.model.MyListModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.util.HttpHelper;

import java.util.List;

import static zuo.biao.library.util.StringUtil.isEmpty;

/**
 * 我的item Adapter
 */
public class MyListAdapter extends RecyclerView.Adapter {

    public View                 headerView;           // 头部view
    public List<MyListModel>    items;
    public Context              context;
    public MyListCallback       callback;

    public MyListAdapter(List<MyListModel> items, Context context, MyListCallback callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; with a header, 4 items give a count of 5.
        int dataSize = items == null ? 0 : items.size();
        if (headerView != null) {
            return dataSize += 1;
        } else {
            return dataSize;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 only for the header at position 0; every other row is data type 2.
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
        MyListViewHolder holder = (MyListViewHolder) viewHolder;
        // Header rows are skipped, so their null view fields are never read.
        if (getItemViewType(position) == 2) {
            if (holder instanceof MyListViewHolder) {
                // With a header, adapter position 2 binds items.get(1).
                if (headerView != null) position = position - 1;
                String title = items.get(position).getTitle();
                // Type 1 shows both bars with the header background. Type 2 hides both with the
                // footer background. Type 3 shows only the right bar with the logout background.
                // Any other value shows only the left bar with the normal background.
                int type = items.get(position).getType();
                // 设置view
                if (type == 1) {
                    holder.leftBar.setVisibility(View.VISIBLE);
                    holder.rightBar.setVisibility(View.VISIBLE);
                    holder.container.setBackgroundResource(R.drawable.shape_my_item_header_bg);
                } else if (type == 2) {
                    holder.leftBar.setVisibility(View.GONE);
                    holder.rightBar.setVisibility(View.GONE);
                    holder.container.setBackgroundResource(R.drawable.shape_my_item_footer_bg);
                } else if (type == 3) {
                    holder.leftBar.setVisibility(View.GONE);
                    holder.rightBar.setVisibility(View.VISIBLE);
                    holder.container.setBackgroundResource(R.drawable.shape_my_item_logout_bg);
                } else {
                    // Every branch sets both bars, so a recycled row never keeps the visibility of
                    // its previous type.
                    holder.leftBar.setVisibility(View.VISIBLE);
                    holder.rightBar.setVisibility(View.GONE);
                    holder.container.setBackgroundResource(R.drawable.shape_my_item_normal_bg);
                }

                // 设置标题
                int placeholderRes = R.mipmap.shape_img_place;
                // The options returned for the title are reused for the icon load below.
                RequestOptions option = HttpHelper.setTextWithOptions(
                        holder.titleView,
                        isEmpty(title, true) ? "[无标题]" : title,
                        placeholderRes,
                        placeholderRes
                );

                // 加载图标
                RequestBuilder<Drawable> rd = Glide.with(context).load(items.get(position).getIcoRes());
                rd.apply(option);
                rd.into(holder.iconView);

                // Listeners are rebuilt on each bind so they carry this row's current data index.
                holder.itemView.setOnLongClickListener(new MyListLongClickListener(this, position));
                holder.itemView.setOnClickListener(new MyListClickListener(this, position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyListViewHolder holder;
        if (headerView != null && viewType == 0) {
            // The header holder wraps the shared headerView instead of an inflated layout.
            holder = new MyListViewHolder(headerView);
        } else {
            View view = HttpHelper.inflate(parent, R.layout.fragment_my_list_item, parent, false);
            holder = new MyListViewHolder(view);
        }
        return holder;
    }

    public class MyListViewHolder extends RecyclerView.ViewHolder {
        public View            leftBar;    // 左侧bar
        public View            rightBar;   // 右侧bar
        public LinearLayout    container;  // 容器
        public ImageView       iconView;   // 列表图标
        public TextView        titleView;  // 标题

        public MyListViewHolder(View item) {
            super(item);
            // For the header view the constructor returns early, leaving every view field null.
            if (item == headerView) {
                return;
            }

            leftBar = item.findViewById(R.id.bar_left);
            rightBar = item.findViewById(R.id.bar_right);
            container = (LinearLayout) item.findViewById(R.id.container);
            iconView = (ImageView) item.findViewById(R.id.logo);
            titleView = (TextView) item.findViewById(R.id.title);
        }
    }

    /**
     * Declares no methods; MyListClickListener casts the stored callback to MyFragmentListener.
     */
    public interface MyListCallback {
    }
}
