/*
 * Runs one exam question per activity instance. The room, the full topic list and the index to
 * show arrive as intent extras; the question and its options are drawn, and option taps flip the
 * selected flags on the topic list's option beans. Pressing the next button first requires a
 * selection, then checks the answer once and, if wrong, redraws the options with the correct ones
 * marked and waits for another press. After that the whole list is saved as JSON under a per-room
 * key. Then either a new instance opens the following index or, on the last question, every
 * topic's selected option ids are posted, with ExamResultCallback handling the reply.
 */
package cn.lorladex.cpcerect.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.api.ResponseHandler;
import app.ui.callbacks.AnswerTopicClickListener;
import app.ui.callbacks.ExamResultCallback;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.AnswerTopicTempModel;
import cn.lorladex.cpcerect.model.RoomModel;
import cn.lorladex.cpcerect.model.TopicListModel;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.util.HttpHelper;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.StringUtil;

import base.support.common.data.prefs.PrefsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zuo.biao.library.base.BaseActivity;

/**
 * 开始答题
 *
 */
public class AnswerTopicActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener{

	public static final int DEFAULT_VALUE = 0;

	//顶部label
	public ImageButton closeButton;
	public TextView titleView;

	/**
	 * Set on the first accepted press so the answer check runs once per question; each question
	 * gets a new instance, so it starts false every time.
	 */
	public boolean submitted = false;
	
	//主体部分
	public TextView topicView;
	public ImageView topicImage;
	public LinearLayout optionLayout;

	public Button nextButton;


	public RoomModel roomModel;
	public ArrayList<TopicListModel> topicList;

	public TopicListModel currentTopic;
	public List<TopicListModel.OptionListBean> optionList;

	/**
	 * Zero-based index into topicList; the number shown to the user is currentIndex + 1.
	 */
	public int currentIndex = -1;

	public TextView tipView;

	/**
	 * Icon views of the option rows, used by single-choice and true/false taps to reset every icon
	 * to unchecked before marking the tapped one.
	 */
	public ArrayList<ImageView> optionImageViews;

	/**
	 * Inflates one option row with an optional picture, the letter plus content text, and an icon
	 * chosen from the topic type and the option's selected flag: radio icons for types 1 and 2,
	 * check boxes for any other type. The row's click handler writes the selection back to the
	 * option bean, which is what the next button later reads.
	 */
	public final void addOptionView(LinearLayout layout,final TopicListModel.OptionListBean option,final int topicType){
		View optionItemView = LayoutInflater.from(this).inflate(R.layout.item_answer_option_view,null);

		final ImageView optionImage = (ImageView)optionItemView.findViewById(R.id.option_image);

		optionImageViews.add(optionImage);

		final TextView optionText = (TextView)optionItemView.findViewById(R.id.option_content);

		ImageView optionPic = (ImageView)optionItemView.findViewById(R.id.option_pic);

		String optionPicUrl = option.getOptionPic();

		// Placeholder and error image are both default_image, so a slow or failed load shows it
		// instead of an empty view.
		final RequestOptions imageOptions = new RequestOptions();
		imageOptions.placeholder(R.drawable.default_image);
		imageOptions.error(R.drawable.default_image);

		if (StringUtil.isNotEmpty(optionPicUrl,true)){
			optionPic.setVisibility(View.VISIBLE);
			RequestBuilder<Drawable> picRequest = Glide.with(context).load(optionPicUrl);
			picRequest.apply(imageOptions);
			picRequest.into(optionPic);
		}else{
			optionPic.setVisibility(View.GONE);
		}

		String letterName = option.getLetterName();

		optionText.setText(
				new StringBuilder()
						.append(StringUtil.isEmpty(letterName,true) ? "" : letterName)
						.append(option.getOptionContent())
						.toString());

		if (topicType == 1){
			int optionIconRes = option.isSelected() ? R.drawable.radio_button_checked : R.drawable.radio_button_unchecked;
			RequestBuilder<Drawable> iconRequest = Glide.with(context).load(optionIconRes);
			iconRequest.apply(imageOptions);
			iconRequest.into(optionImage);
		}else if (topicType == 2){
			int optionIconRes = option.isSelected() ? R.drawable.radio_button_checked : R.drawable.radio_button_unchecked;
			RequestBuilder<Drawable> iconRequest = Glide.with(context).load(optionIconRes);
			iconRequest.apply(imageOptions);
			iconRequest.into(optionImage);
		}else {
			int optionIconRes = option.isSelected() ? R.drawable.check_box_checked : R.drawable.check_box_unchecked;
			RequestBuilder<Drawable> iconRequest = Glide.with(context).load(optionIconRes);
			iconRequest.apply(imageOptions);
			iconRequest.into(optionImage);
		}

		optionItemView.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Tapping toggles, so tapping an already selected option clears it, for
						// single-choice topics too.
						option.setSelected(!option.isSelected());

						// For types 1 and 2 only one option may stay selected: every other bean is
						// cleared, all icons are reset, then this row's icon is redrawn from its
						// new state. Example: with A selected, tapping C clears A, resets all
						// icons and checks C.
						if (topicType == 1) {
							//单选题只保留当前选项
							for (TopicListModel.OptionListBean otherOption : optionList) {
								if (otherOption != option) {
									otherOption.setSelected(false);
								}
							}

							for (ImageView singleOptionImage : optionImageViews) {
								RequestBuilder<Drawable> resetRequest = Glide.with(context).load(R.drawable.radio_button_unchecked);
								resetRequest.apply(imageOptions);
								resetRequest.into(singleOptionImage);
							}

							int singleOptionIconRes = option.isSelected() ? R.drawable.radio_button_checked : R.drawable.radio_button_unchecked;

							RequestBuilder<Drawable> singleRequest = Glide.with(context).load(singleOptionIconRes);
							singleRequest.apply(imageOptions);
							singleRequest.into(optionImage);

						} else if (topicType == 2) {
							//判断题只保留当前选项
							for (TopicListModel.OptionListBean otherOption : optionList) {
								if (otherOption != option) {
									otherOption.setSelected(false);
								}
							}

							for (ImageView judgeOptionImage : optionImageViews) {
								RequestBuilder<Drawable> resetRequest = Glide.with(context).load(R.drawable.radio_button_unchecked);
								resetRequest.apply(imageOptions);
								resetRequest.into(judgeOptionImage);
							}

							int judgeOptionIconRes = option.isSelected() ? R.drawable.radio_button_checked : R.drawable.radio_button_unchecked;

							RequestBuilder<Drawable> judgeRequest = Glide.with(context).load(judgeOptionIconRes);
							judgeRequest.apply(imageOptions);
							judgeRequest.into(optionImage);
						} else {
							// Any other type behaves as multiple choice: only this option's flag
							// and icon change.
							int multiOptionIconRes = option.isSelected() ? R.drawable.check_box_checked : R.drawable.check_box_unchecked;
							RequestBuilder<Drawable> multiRequest = Glide.with(context).load(multiOptionIconRes);
							multiRequest.apply(imageOptions);
							multiRequest.into(optionImage);
						}
					}
				}
		);

		layout.addView(optionItemView);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_answer_topic);

		this.closeButton = (ImageButton)findViewById(R.id.btnClose);

		this.titleView = (TextView)findViewById(R.id.tvTitle);
		
		this.topicView = (TextView)findViewById(R.id.tvATTopic);
		this.topicImage = (ImageView)findViewById(R.id.ivATTopic);
		this.optionLayout = (LinearLayout)findViewById(R.id.llATOptions);

		this.nextButton = (Button)findViewById(R.id.btnATNext);

		this.tipView = (TextView)findViewById(R.id.tvATTip);

		// Any failure while reading extras or building the views, such as missing data, a failed
		// cast or an index out of range, lands in the catch, which shows a toast and closes the
		// screen.
		try {
			this.roomModel = (RoomModel) this.getIntent().getSerializableExtra("DATA_TAG_ROOM_MODEL");
			this.topicList = (ArrayList<TopicListModel>) this.getIntent().getSerializableExtra("DATA_TAG_TOPIC_LIST");
			int answeredPos = this.getIntent().getIntExtra("DATA_TAG_LAST_ANSWERED_POS",-1);
			// A missing or negative position falls back to 0, the first question.
			if (answeredPos >= 0){
				this.currentIndex = answeredPos;
			}else{
				this.currentIndex = 0;
			}

			this.currentTopic = this.topicList.get(currentIndex);

			//本地数据异常，提醒重试并退出当前界面
			if (this.topicList == null || this.topicList.size() <= 0) {
				showShortToast("考试题目信息异常，请稍后重试");
				this.finish();
			}

			this.titleView.setText(roomModel.getRoomName());

			int currentOrder = this.currentIndex + 1;

			int currentType = this.currentTopic.getTopicType();

			// Types 1, 2 and 3 get the single-choice, true/false and multiple-choice suffix; for
			// any other type the topic text is not set.
			if (currentType == 1){
				this.topicView.setText(new StringBuilder().append(currentOrder).append(". ").append(this.currentTopic.getTopicTitle()).append("（单选题）").toString());
			}else if (currentType == 2) {
				this.topicView.setText(new StringBuilder().append(currentOrder).append(". ").append(this.currentTopic.getTopicTitle()).append("（判断题）").toString());
			}else if (currentType == 3){
				this.topicView.setText(new StringBuilder().append(currentOrder).append(". ").append(this.currentTopic.getTopicTitle()).append("（多选题）").toString());
			}

			String topicPic = this.currentTopic.getTopicPic();

			final RequestOptions imageOptions = new RequestOptions();
			imageOptions.placeholder(R.drawable.default_image);
			imageOptions.error(R.drawable.default_image);

			if (StringUtil.isNotEmpty(topicPic,true)){
				this.topicImage.setVisibility(View.VISIBLE);
				RequestBuilder<Drawable> topicRequest = Glide.with(context).load(topicPic);
				topicRequest.apply(imageOptions);
				topicRequest.into(topicImage);
			}else{
				this.topicImage.setVisibility(View.GONE);
			}

			// The button text doubles as state, because onClick compares it with "交卷" and "下一题" to
			// choose between submitting and moving on. With 5 topics, index 4 gets "交卷" and
			// indexes 0 to 3 get "下一题".
			if (this.currentIndex == (this.topicList.size() - 1)){
				this.nextButton.setText("交卷");
			}else {
				this.nextButton.setText("下一题");
			}

			optionList = this.currentTopic.getOptionList();

			optionImageViews = new ArrayList<>();

			if (this.optionList != null && this.optionList.size() > 0){
				for(TopicListModel.OptionListBean option : optionList){
					addOptionView(this.optionLayout,option,this.currentTopic.getTopicType());
				}
			}
		}catch (Exception e){
			showShortToast("考试题目信息异常，请稍后重试");
			this.finish();
			// Returning keeps the tip and the click listeners from being set on a closing screen.
			return;
		}

		tipView.setText(
				new StringBuilder()
						.append("友情提示：本次考试截止时间 ")
						.append(roomModel.getEndTime())
						.toString()
		);

		this.closeButton.setOnClickListener(this);
		this.nextButton.setOnClickListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(final View v) {
		int i = v.getId();
		if (i == R.id.btnClose) {//退出考试
			// DEFAULT_VALUE is passed as the dialog's action id; only a confirming answer closes
			// the exam, and nothing is saved on this path.
			new AlertDialog(context, "退出考试", "确定退出本次考试？\n（提示：本次考试结束时间后将无法继续参与本次考试）", true, DEFAULT_VALUE, new AlertDialog.OnDialogButtonClickListener() {
				@Override
				public void onDialogButtonClick(int actionId, boolean confirm) {
					if (confirm) {
						AnswerTopicActivity.this.finish();
					}
				}
			}).show();
		} else if (i == R.id.btnATNext) {
			// 检测当前题是否已经作答
			List<Integer> optionArr = currentTopic.getOptionArr();

			// When the topic already has an optionArr list, the selected ids are appended to it in
			// place; otherwise a local list is used. Only its size matters below, as the test for
			// at least one selection.
			if (optionArr == null) {
				optionArr = new ArrayList<>();
			}

			if (optionList != null && optionList.size() > 0) {

				for (TopicListModel.OptionListBean option : optionList) {
					if (option.isSelected()) {
						optionArr.add(option.getOptionId());
					}
				}
			}

			// With nothing selected, a toast asks for a choice and nothing else happens, so the
			// user stays on this question.
			if (optionArr.size() <= 0) {
				if (currentTopic.getTopicType() == 1) {
					showShortToast("请选择1个答案选项");
				} else if (currentTopic.getTopicType() == 2) {
					showShortToast("请选择1个答案选项");
				} else {
					showShortToast("多选题至少选择1个答案选项");
				}
			} else {
				//只在第一次点击时检查答案，答错后再次点击直接继续
				if (!submitted){

					submitted = true;

					boolean hasErrorAnswer = false;

					// An option makes the answer wrong when it is correct (ifTrue 1) but
					// unselected, or incorrect (ifTrue 0) but selected; the first such option ends
					// the loop. Example: correct A and C with only A picked gives C unselected
					// with ifTrue 1, so the answer is wrong. Values other than 0 and 1 never count
					// as wrong.
					for (TopicListModel.OptionListBean option : optionList) {
						//选项回答正确与否
						int topicAnswer = option.getIfTrue();
						if (((topicAnswer == 1) && !option.isSelected())
								|| ((topicAnswer == 0) && option.isSelected())) {
							hasErrorAnswer = true;
							break;
						}
					}

					if (hasErrorAnswer) {
						showShortToast("回答错误，正确答案已显示，点击下一题继续作答");
						// The rows are rebuilt rather than updated: correct options get green text
						// and a "correct" icon, the others grey text and an unchecked icon, so the
						// user's own picks are no longer shown.
						optionLayout.removeAllViews();
						if (optionList != null && optionList.size() > 0) {
							for (final TopicListModel.OptionListBean option : optionList) {
								LinearLayout parent = optionLayout;
								int topicType = currentTopic.getTopicType();
								View optionItemView = LayoutInflater.from(this).inflate(R.layout.item_answer_option_view, null);

								final ImageView optionImage = (ImageView) optionItemView.findViewById(R.id.option_image);

								optionImageViews.add(optionImage);

								final TextView optionText = (TextView) optionItemView.findViewById(R.id.option_content);

								ImageView optionPic = (ImageView) optionItemView.findViewById(R.id.option_pic);

								if (option.getIfTrue() == 1) {
									optionText.setTextColor(Color.parseColor("#00C957"));
								} else {
									optionText.setTextColor(Color.parseColor("#606060"));
								}

								String optionPicUrl = option.getOptionPic();

								final RequestOptions imageOptions = new RequestOptions();
								imageOptions.placeholder(R.drawable.default_image);
								imageOptions.error(R.drawable.default_image);

								if (StringUtil.isNotEmpty(optionPicUrl, true)) {
									optionPic.setVisibility(View.VISIBLE);
									RequestBuilder<Drawable> picRequest = Glide.with(context).load(optionPicUrl);
									picRequest.apply(imageOptions);
									picRequest.into(optionPic);
								} else {
									optionPic.setVisibility(View.GONE);
								}

								String letterName = option.getLetterName();

								optionText.setText(
										new StringBuilder()
												.append(StringUtil.isEmpty(letterName, true) ? "" : letterName)
												.append(option.getOptionContent())
												.toString());

								if (topicType == 1) {
									int optionIconRes = option.getIfTrue() == 1 ? R.drawable.radio_button_correct : R.drawable.radio_button_unchecked;
									RequestBuilder<Drawable> iconRequest = Glide.with(context).load(optionIconRes);
									iconRequest.apply(imageOptions);
									iconRequest.into(optionImage);
								} else if (topicType == 2) {
									int optionIconRes = option.getIfTrue() == 1 ? R.drawable.radio_button_correct : R.drawable.radio_button_unchecked;
									RequestBuilder<Drawable> iconRequest = Glide.with(context).load(optionIconRes);
									iconRequest.apply(imageOptions);
									iconRequest.into(optionImage);
								} else {
									int optionIconRes = option.getIfTrue() == 1 ? R.drawable.check_box_correct : R.drawable.check_box_unchecked;
									RequestBuilder<Drawable> iconRequest = Glide.with(context).load(optionIconRes);
									iconRequest.apply(imageOptions);
									iconRequest.into(optionImage);
								}

								// Rows in this review state use AnswerTopicClickListener instead
								// of the selection handler from addOptionView.
								optionItemView.setOnClickListener(
										new AnswerTopicClickListener(this));

								parent.addView(optionItemView);
							}
						}
						// Returning skips saving and navigation; because submitted is now true,
						// the next press goes straight to them.
						return;
					}
				}

				//保存用户答题结果
				String answerResultJson = JSON.toJSONString(topicList);

				// Runs on every accepted press, so the selections made so far in the whole list
				// are handed to PrefsUtil under "考试编号-" plus the room id.
				PrefsUtil.put("考试编号-"+roomModel.getRoomId(),answerResultJson);

				if (nextButton.getText().equals("交卷")){//提交结果

					//弹出等待框
					showProgressDialog("正在刷新数据，请稍后");
					// 提交答案
					int roomId = roomModel.getRoomId();
					ArrayList<TopicListModel> list = topicList;
					ResponseHandler responseHandler = new ResponseHandler(new ExamResultCallback(this));
					ResponseHandler callback = responseHandler;

					HashMap<String, Object> content = new HashMap<>();
					content.put("roomId", roomId);
					ArrayList<AnswerTopicTempModel> answerTopicList = new ArrayList<>();
					// The request body comes from the selected flags on every topic's option
					// beans, not from optionArr: one entry per topic holding its id and the ids of
					// its selected options.
					for (TopicListModel topic : list) {
						AnswerTopicTempModel model = new AnswerTopicTempModel();
						model.setTopicId(topic.getTopicId());

						ArrayList<Integer> topicOptionArr = new ArrayList<>();

						List<TopicListModel.OptionListBean> oList = topic.getOptionList();

						for (TopicListModel.OptionListBean option : oList) {
							if (option.isSelected()) {
								topicOptionArr.add(option.getOptionId());
							}
						}

						model.setOptionArr(topicOptionArr);

						answerTopicList.add(model);
					}

					content.put("topicList", answerTopicList);

					HashMap<String, String> headers = new HashMap<>();

					// The header map gets an Authorization entry from the current user's info
					// before the request goes out with roomId and topicList; the reply passes
					// through ResponseHandler to ExamResultCallback, which holds this activity.
					HttpHelper.putHeader(MyApplication.instance.userInfo, headers, "Authorization")
							.requestWithHeaders(headers, content, "https://portal.example/app/answer/answerTopic", true, 236, callback);
				}else if(nextButton.getText().equals("下一题")){//下一题

					//退出当前考试界面并切换到下一题
					Intent intent = new Intent(context, AnswerTopicActivity.class);

					// The next instance receives the same room and topic list, carrying the
					// selections made so far, plus the index one past this one; this instance then
					// finishes itself.
					Bundle extras = new Bundle();
					extras.putSerializable("DATA_TAG_ROOM_MODEL",roomModel);
					extras.putSerializable("DATA_TAG_TOPIC_LIST",topicList);
					extras.putInt("DATA_TAG_LAST_ANSWERED_POS",currentIndex + 1);

					intent.putExtras(extras);
					toActivity(intent);

					finish();
				}
			}
		}
	}
	
	@Override
	public boolean onLongClick(View v) {
		return false;
	}

}
