/*
 * Binds WdxxRCKHListModel exams into RecyclerView rows with the same header scheme as the article
 * list: the count adds one for headerView, position 0 is type 0, and binding subtracts one to
 * index exams. Each data row shows the exam title, a summary built from the exam id, the release
 * time and a Glide-loaded cover, and hides the read-count view. Taps go to ExamClickListener,
 * which needs callback to be a WdxxItemListener.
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
import cn.lorladex.cpcerect.model.WdxxRCKHListModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.util.HttpHelper;

import java.util.List;

import static zuo.biao.library.util.StringUtil.isEmpty;
import static zuo.biao.library.util.StringUtil.isNotEmpty;

/**
 * 我的考核Adapter
 */
public class ExamAdapter2 extends RecyclerView.Adapter {

    public View                    headerView;           // 头部view
    public List<WdxxRCKHListModel> exams;
    public Context                 context;
    public ExamCallback            callback;

    public ExamAdapter2(List<WdxxRCKHListModel> exams, Context context, ExamCallback callback) {
        this.exams = exams;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; 2 exams plus a header give a count of 3.
        int dataSize = exams == null ? 0 : exams.size();
        if (headerView != null) {
            return dataSize += 1;
        } else {
            return dataSize;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 only for the header at position 0; all other rows are data type 2.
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
        ExamViewHolder holder = (ExamViewHolder) viewHolder;
        // Header rows are skipped, leaving their null view fields untouched.
        if (getItemViewType(position) == 2) {
            if (holder instanceof ExamViewHolder) {
                // With a header, adapter position 1 binds exams.get(0).
                if (headerView != null) position = position - 1;
                String title = exams.get(position).getExamineTitle();
                // The summary is the label 编号： followed by the exam id.
                String summary = HttpHelper.newBuilder("编号：").append(exams.get(position).getExamineId()).toString();
                int type = exams.get(position).getType();
                String cover = exams.get(position).getImgUrl();
                String time = exams.get(position).getReleaseTime();

                holder.titleView.setText(isEmpty(title, true) ? "[无标题]" : title);
                holder.summaryView.setText(isEmpty(summary, true) ? "[无副标题]" : summary);
                // Hidden on every bind, so exam rows show no read count.
                holder.readCountView.setVisibility(View.GONE);

                int placeholderRes = R.mipmap.shape_img_place;
                // The options returned here carry the placeholder resource and are applied to
                // whichever cover request follows.
                RequestOptions option = HttpHelper.setTextWithOptions(
                        holder.timeView,
                        isEmpty(time, true) ? "????-??-?? ??:??:??" : time,
                        placeholderRes,
                        placeholderRes
                );
                // Only a cover that passes isNotEmpty(cover, true) is requested as a URL. Any
                // other cover takes the placeholder path.
                if (isNotEmpty(cover, true)) {
                    RequestBuilder<Drawable> rd = Glide.with(context).load(cover);
                    rd.apply(option);
                    rd.into(holder.coverView);
                } else {
                    HttpHelper
                            .loadResource(
                                    placeholderRes, Glide.with(context), option
                            )
                            .into(holder.coverView);
                }

                // Listeners are recreated on each bind so they carry this row's current data
                // index.
                holder.itemView.setOnLongClickListener(new ExamLongClickListener(this, position));
                holder.itemView.setOnClickListener(new ExamClickListener(this, position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExamViewHolder holder;
        if (headerView != null && viewType == 0) {
            // The header holder wraps the shared headerView instead of an inflated layout.
            holder = new ExamViewHolder(headerView);
        } else {
            View view = HttpHelper.inflate(parent, R.layout.fragment_exam_list_item, parent, false);
            holder = new ExamViewHolder(view);
        }
        return holder;
    }

    public class ExamViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;     // 文章标题
        public TextView  summaryView;   // 副标题
        public TextView  timeView;      // 发布时间
        public TextView  readCountView; // 阅读量
        public ImageView coverView;     // 封面图

        public ExamViewHolder(View item) {
            super(item);
            // For the header view the constructor returns early, so every view field stays null.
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
     * Declares no methods; ExamClickListener casts the stored callback to WdxxItemListener.
     */
    public interface ExamCallback {
    }
}
