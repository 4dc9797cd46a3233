/*
 * Represents one post in the culture list: the author's avatar and nickname, the text, photo
 * strings, creation and update times, a like count, its replies as CultureReplyListModel objects,
 * and a show-more flag. Values arrive through the all-fields constructor, or through the empty
 * constructor followed by setters. Nothing is derived or validated, and toString prints every
 * field, both nested lists included.
 */
package cn.lorladex.cpcerect.model;

import java.util.ArrayList;

/**
 * 文化资讯列表
 */
public class CultureListModel {
    private int id;
    private String authorPhotoUrl;          // 用户头像
    private String authorNickName;          // 用户昵称
    private String content;                 // 发表内容
    /**
     * Stored by reference: the constructor and setPhotos keep the caller's list, so later edits to
     * that list change this post.
     */
    private ArrayList<String> photos;       // 照片
    private String createTimeStr;              // 创建时间
    private String updateTimeStr;              // 更新时间
    /**
     * The long and string time forms are set independently; setting createTime does not update
     * createTimeStr.
     */
    private long createTime;              // 创建时间
    private long updateTimer;              // 更新时间
    private int likeNumber;                 // 点赞数量
    private ArrayList<CultureReplyListModel> replyLists; // 回复列表
    /**
     * Defaults to false with the empty constructor. Because the field name itself begins with is,
     * the accessor pair is isShowMore and setShowMore.
     */
    private boolean isShowMore;

    public String getAuthorNickName() {
        return authorNickName;
    }

    public String getAuthorPhotoUrl() {
        return authorPhotoUrl;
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

    public int getLikeNumber() {
        return likeNumber;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public ArrayList<CultureReplyListModel> getReplyLists() {
        return replyLists;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    public long getUpdateTimer() {
        return updateTimer;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setAuthorNickName(String authorNickName) {
        this.authorNickName = authorNickName;
    }

    public void setAuthorPhotoUrl(String authorPhotoUrl) {
        this.authorPhotoUrl = authorPhotoUrl;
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

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }

    public void setReplyLists(ArrayList<CultureReplyListModel> replyLists) {
        this.replyLists = replyLists;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }

    public void setUpdateTimer(long updateTimer) {
        this.updateTimer = updateTimer;
    }

    /**
     * The two time strings come before the two longs, and replyLists comes before isShowMore.
     * Several neighbouring String and long parameters share a type, so a swapped pair still
     * compiles.
     */
    public CultureListModel(int id, String authorPhotoUrl, String authorNickName, String content, ArrayList<String> photos, String createTimeStr, String updateTimeStr, long createTime, long updateTimer, int likeNumber, ArrayList<CultureReplyListModel> replyLists, boolean isShowMore) {
        this.id = id;
        this.authorPhotoUrl = authorPhotoUrl;
        this.authorNickName = authorNickName;
        this.content = content;
        this.photos = photos;
        this.createTimeStr = createTimeStr;
        this.updateTimeStr = updateTimeStr;
        this.createTime = createTime;
        this.updateTimer = updateTimer;
        this.likeNumber = likeNumber;
        this.replyLists = replyLists;
        this.isShowMore = isShowMore;
    }

    /**
     * Leaves object fields null, numbers 0 and isShowMore false until the setters run.
     */
    public CultureListModel() {
    }

    @Override
    public String toString() {
        // Nested lists print through ArrayList.toString, which calls each element's toString.
        // CultureReplyListModel has no override, so each reply shows as its class name plus a hash
        // code, and a null list prints as null.
        return "CultureListModel{" +
                "id=" + id +
                ", authorPhotoUrl='" + authorPhotoUrl + '\'' +
                ", authorNickName='" + authorNickName + '\'' +
                ", content='" + content + '\'' +
                ", photos=" + photos +
                ", createTimeStr='" + createTimeStr + '\'' +
                ", updateTimeStr='" + updateTimeStr + '\'' +
                ", createTime=" + createTime +
                ", updateTimer=" + updateTimer +
                ", likeNumber=" + likeNumber +
                ", replyLists=" + replyLists +
                ", isShowMore=" + isShowMore +
                '}';
    }
}
