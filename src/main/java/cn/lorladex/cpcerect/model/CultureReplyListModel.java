/*
 * Holds one reply in a comment thread: an int id, the replying author and the person replied to,
 * each with a string id, the reply text, and creation and update times in both string and long
 * form. It is a plain bean, filled either by the ten-argument constructor or by setters, with no
 * validation and no derived values.
 */
package cn.lorladex.cpcerect.model;

/**
 * 回复评论实体类
 */
public class CultureReplyListModel {
    /**
     * id is an int, while replyAuthorId and replyToPeopleId are strings, so the ids are never
     * compared numerically here.
     */
    private int id;                 // 评论id
    private String replyAuthor;     // 评论人
    private String replyToPeople;
    private String replyAuthorId;
    private String replyToPeopleId;
    private String content;         // 回复内容
    private String createTimeStr;             // 创建时间
    private String updateTimeStr;             // 更新时间
    /**
     * The long times default to 0 and are kept apart from the string forms above; setting one does
     * not update the other.
     */
    private long createTime;
    private long updateTimer;

    public CultureReplyListModel() {
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public int getId() {
        return id;
    }

    public String getReplyAuthor() {
        return replyAuthor;
    }

    public String getReplyAuthorId() {
        return replyAuthorId;
    }

    public String getReplyToPeople() {
        return replyToPeople;
    }

    public String getReplyToPeopleId() {
        return replyToPeopleId;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    public long getUpdateTimer() {
        return updateTimer;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReplyAuthor(String replyAuthor) {
        this.replyAuthor = replyAuthor;
    }

    public void setReplyAuthorId(String replyAuthorId) {
        this.replyAuthorId = replyAuthorId;
    }

    public void setReplyToPeople(String replyToPeople) {
        this.replyToPeople = replyToPeople;
    }

    public void setReplyToPeopleId(String replyToPeopleId) {
        this.replyToPeopleId = replyToPeopleId;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }

    public void setUpdateTimer(long updateTimer) {
        this.updateTimer = updateTimer;
    }

    /**
     * Five String parameters sit together, in the order replyAuthor, replyToPeople, replyAuthorId,
     * replyToPeopleId, content. A name passed where an id belongs compiles without error, and so
     * do the two longs if swapped.
     */
    public CultureReplyListModel(int id, String replyAuthor, String replyToPeople, String replyAuthorId, String replyToPeopleId, String content, String createTimeStr, String updateTimeStr, long createTime, long updateTimer) {
        this.id = id;
        this.replyAuthor = replyAuthor;
        this.replyToPeople = replyToPeople;
        this.replyAuthorId = replyAuthorId;
        this.replyToPeopleId = replyToPeopleId;
        this.content = content;
        this.createTimeStr = createTimeStr;
        this.updateTimeStr = updateTimeStr;
        this.createTime = createTime;
        this.updateTimer = updateTimer;
    }
}
