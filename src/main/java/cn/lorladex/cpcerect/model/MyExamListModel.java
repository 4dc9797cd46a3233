/*
 * Holds one record's values as private fields behind plain getters and setters, with no logic
 * linking one field to another. Only the implicit no-argument constructor exists, so a caller
 * creates the object, fills it through setters in any order, and reads the same values back.
 * Nothing is computed, validated or copied along the way. Numeric fields start at 0, and Object,
 * String and List fields start at null until set. Because many fields are typed Object, readers
 * get back exactly the object that was stored and must check its runtime type before using it as a
 * number, string or date.
 */
package cn.lorladex.cpcerect.model;

import java.util.List;

/**
 * 练习历史记录
 */
public class MyExamListModel {
    /**
     * Typed Object, so it can hold any value, such as a boxed number or a string; getAnswerNum
     * returns it unchanged, and nothing here relates it to rightNum or errorNum.
     */
    private Object answerNum;
    /**
     * answerTimeLong, answerTimeNum and answerTimeStr are stored separately, and setting one never
     * updates the others, so a caller that changes the time must set each form it wants kept in
     * step.
     */
    private long answerTimeLong;
    private long answerTimeNum;
    private String answerTimeStr;
    private Object choiceOper;
    private Object choiceTopic;
    private Object createOper;
    private Object createTime;
    private Object createTimeStr;
    /**
     * The paging values currentPage, pageCount, pageEnd, pageSize, pageStart and rsCount are
     * independent ints with no checks: currentPage 5 with pageCount 3 is stored as given, and a
     * negative pageSize is accepted.
     */
    private int currentPage;
    private Object endTime;
    private Object endTimeLong;
    private int errorNum;
    private int menuName;
    private int minuName;
    private int p_menu_id;
    private int pageCount;
    private int pageEnd;
    private int pageSize;
    private int pageStart;
    private Object pushTime;
    private Object pushTimeLong;
    private Object releaseTimeNum;
    private Object resultDT;
    private Object resultList;
    private int rightNum;
    private Object roomId;
    private String roomName;
    private Object roomRemark;
    private Object roomUserRel;
    private int rsCount;
    /**
     * score is not derived from rightNum and errorNum: after setRightNum(8) and setErrorNum(2),
     * getScore still returns whatever setScore last stored, or 0 if it was never called.
     */
    private int score;
    private Object startTime;
    private Object startTimeLong;
    private Object status;
    /**
     * The three List fields use a wildcard element type, so callers can read elements only as
     * Object and cannot add typed elements through these references; each stays null until its
     * setter runs.
     */
    private List<?> topicList;
    private Object topicNum;
    private Object updateOper;
    private Object updateTime;
    private Object updateTimeStr;
    private Object userId;
    private List<?> userIdList;
    private List<?> userList;

    public Object getAnswerNum() {
        return answerNum;
    }

    public long getAnswerTimeLong() {
        return answerTimeLong;
    }

    public long getAnswerTimeNum() {
        return answerTimeNum;
    }

    public String getAnswerTimeStr() {
        return answerTimeStr;
    }

    public Object getChoiceOper() {
        return choiceOper;
    }

    public Object getChoiceTopic() {
        return choiceTopic;
    }

    public Object getCreateOper() {
        return createOper;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getCreateTimeStr() {
        return createTimeStr;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public Object getEndTime() {
        return endTime;
    }

    public Object getEndTimeLong() {
        return endTimeLong;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public int getMenuName() {
        return menuName;
    }

    public int getMinuName() {
        return minuName;
    }

    public int getP_menu_id() {
        return p_menu_id;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageEnd() {
        return pageEnd;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageStart() {
        return pageStart;
    }

    public Object getPushTime() {
        return pushTime;
    }

    public Object getPushTimeLong() {
        return pushTimeLong;
    }

    public Object getReleaseTimeNum() {
        return releaseTimeNum;
    }

    public Object getResultDT() {
        return resultDT;
    }

    public Object getResultList() {
        return resultList;
    }

    public int getRightNum() {
        return rightNum;
    }

    public Object getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public Object getRoomRemark() {
        return roomRemark;
    }

    public Object getRoomUserRel() {
        return roomUserRel;
    }

    public int getRsCount() {
        return rsCount;
    }

    public int getScore() {
        return score;
    }

    public Object getStartTime() {
        return startTime;
    }

    public Object getStartTimeLong() {
        return startTimeLong;
    }

    public Object getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the returned list
     * are seen by any later caller of this getter.
     */
    public List<?> getTopicList() {
        return topicList;
    }

    public Object getTopicNum() {
        return topicNum;
    }

    public Object getUpdateOper() {
        return updateOper;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getUpdateTimeStr() {
        return updateTimeStr;
    }

    public Object getUserId() {
        return userId;
    }

    public List<?> getUserIdList() {
        return userIdList;
    }

    public List<?> getUserList() {
        return userList;
    }

    /**
     * Stores the argument with no null or type check, so setAnswerNum(null) makes getAnswerNum
     * return null, and any object, such as a string, is kept as is.
     */
    public void setAnswerNum(Object answerNum) {
        this.answerNum = answerNum;
    }

    /**
     * Accepts any long, including negatives; getAnswerTimeLong returns it as is, and answerTimeStr
     * is not touched.
     */
    public void setAnswerTimeLong(long answerTimeLong) {
        this.answerTimeLong = answerTimeLong;
    }

    public void setAnswerTimeNum(long answerTimeNum) {
        this.answerTimeNum = answerTimeNum;
    }

    public void setAnswerTimeStr(String answerTimeStr) {
        this.answerTimeStr = answerTimeStr;
    }

    public void setChoiceOper(Object choiceOper) {
        this.choiceOper = choiceOper;
    }

    public void setChoiceTopic(Object choiceTopic) {
        this.choiceTopic = choiceTopic;
    }

    public void setCreateOper(Object createOper) {
        this.createOper = createOper;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(Object createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeLong(Object endTimeLong) {
        this.endTimeLong = endTimeLong;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public void setMenuName(int menuName) {
        this.menuName = menuName;
    }

    public void setMinuName(int minuName) {
        this.minuName = minuName;
    }

    public void setP_menu_id(int p_menu_id) {
        this.p_menu_id = p_menu_id;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageEnd(int pageEnd) {
        this.pageEnd = pageEnd;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public void setPushTime(Object pushTime) {
        this.pushTime = pushTime;
    }

    public void setPushTimeLong(Object pushTimeLong) {
        this.pushTimeLong = pushTimeLong;
    }

    public void setReleaseTimeNum(Object releaseTimeNum) {
        this.releaseTimeNum = releaseTimeNum;
    }

    public void setResultDT(Object resultDT) {
        this.resultDT = resultDT;
    }

    public void setResultList(Object resultList) {
        this.resultList = resultList;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public void setRoomId(Object roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomRemark(Object roomRemark) {
        this.roomRemark = roomRemark;
    }

    public void setRoomUserRel(Object roomUserRel) {
        this.roomUserRel = roomUserRel;
    }

    public void setRsCount(int rsCount) {
        this.rsCount = rsCount;
    }

    /**
     * No bound is enforced, so a score of -1 or one above any maximum is stored and returned
     * unchanged.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeLong(Object startTimeLong) {
        this.startTimeLong = startTimeLong;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    /**
     * The list reference is kept, not copied, so later changes the caller makes to the same list
     * are visible through getTopicList.
     */
    public void setTopicList(List<?> topicList) {
        this.topicList = topicList;
    }

    public void setTopicNum(Object topicNum) {
        this.topicNum = topicNum;
    }

    public void setUpdateOper(Object updateOper) {
        this.updateOper = updateOper;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStr(Object updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public void setUserIdList(List<?> userIdList) {
        this.userIdList = userIdList;
    }

    /**
     * Stores userList independently of userIdList; nothing checks that the two lists agree in size
     * or content.
     */
    public void setUserList(List<?> userList) {
        this.userList = userList;
    }
}
