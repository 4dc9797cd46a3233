/*
 * Pairs a topic id, 0 by default, with a list of integer options that stays null until set and is
 * stored by reference, not copied.
 */
package cn.lorladex.cpcerect.model;

import java.util.List;

public class AnswerTopicTempModel {
    private int topicId;
    private List<Integer> optionArr;

    public List<Integer> getOptionArr() {
        return optionArr;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setOptionArr(List<Integer> optionArr) {
        this.optionArr = optionArr;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
