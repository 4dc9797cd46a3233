/*
 * Binds a list of MyExamListModel records into a RecyclerView. Each record gets one row of a
 * single fixed layout, and there is no header row. onCreateViewHolder inflates the row, and
 * ExamViewHolder caches its six text views. onBindViewHolder formats the score, right and wrong
 * counts, room name, room id and answer time into those views. It also attaches new click and
 * long-click listeners that hold this adapter and the row position, and those listeners read items
 * and listener back from the adapter when the user taps.
 */
package app.feed.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorladex.cpcerect.model.MyExamListModel;

import app.util.HttpHelper;

import zuo.biao.library.util.StringUtil;

import java.util.List;

/**
 * 我的考试
 */
public class ExamAdapter
        extends
        RecyclerView.Adapter {

    /**
     * The click listeners read this list at tap time. It must still hold the same records at the
     * positions last bound, so notify the adapter after changing it and the rows rebind.
     */
    public List<MyExamListModel> items;
    public ExamListener listener;

    public ExamAdapter(List<MyExamListModel> items, Context context, ExamListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, 2, which is also the data-row type of the other feed
        // adapters.
        return 2; // 固定
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExamViewHolder vh = (ExamViewHolder) holder;
        if (vh instanceof ExamViewHolder) {
            // Each field falls back to a bracketed placeholder when StringUtil reports it empty;
            // for example, a record with score 85 shows "85分".
            String score = items.get(position).getScore() + "分";
            String rightNum = HttpHelper.newBuilder("正确题数：").append(items.get(position).getRightNum()).toString();
            String errorNum = HttpHelper.newBuilder("错误题数：").append(items.get(position).getErrorNum()).toString();
            String name = items.get(position).getRoomName();
            String id = HttpHelper.newBuilder("考试编号：").append(items.get(position).getRoomId()).toString();
            String timer = items.get(position).getAnswerTimeStr();
            vh.scoreView.setText(StringUtil.isEmpty(score, true) ? "[无考试名称]" : score);
            vh.rightNumView.setText(StringUtil.isEmpty(rightNum, true) ? "[正确题数:*]" : rightNum);
            vh.errorNumView.setText(StringUtil.isEmpty(errorNum, true) ? "[错误题数:*]" : errorNum);
            vh.nameView.setText(StringUtil.isEmpty(name, true) ? "[无考试名称]" : name);
            vh.roomIdView.setText(StringUtil.isEmpty(id, true) ? "[无考试编号]" : id);

            vh.timeView.setText(StringUtil.isEmpty(timer, true) ? "????-??-?? ??:??:??" : timer);

            // Listeners are replaced on every bind because holders are recycled. A holder reused
            // for position 4 must stop reporting the position it showed before.
            vh.itemView.setOnLongClickListener(new ExamItemLongClickListener(ExamAdapter.this, position));
            vh.itemView.setOnClickListener(new ExamItemClickListener(ExamAdapter.this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExamViewHolder vh;
        View v;
        // The viewType argument is not consulted, since there is only one row kind.
        v = HttpHelper.inflate(parent, 2131492977, parent, false);
        vh = new ExamViewHolder(v);
        return vh;
    }

    public class ExamViewHolder
            extends RecyclerView.ViewHolder {

        public TextView scoreView;
        public TextView rightNumView;
        public TextView errorNumView;
        public TextView nameView;
        public TextView roomIdView;
        public TextView timeView;

        public ExamViewHolder(View v) {
            super(v);
            scoreView = (TextView) v.findViewById(2131296960);
            rightNumView = (TextView) v.findViewById(2131296957);
            errorNumView = (TextView) v.findViewById(2131296932);
            nameView = (TextView) v.findViewById(2131296966);
            roomIdView = (TextView) v.findViewById(2131296964);
            timeView = (TextView) v.findViewById(2131296927);
            TextView readNumView = (TextView) v.findViewById(2131296955);
            ImageView imageView = (ImageView) v.findViewById(2131296538);
        }
    }

    public interface ExamListener {

    }

}
