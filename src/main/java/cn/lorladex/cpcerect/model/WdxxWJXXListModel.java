/*
 * Holds a flat set of values as a mutable bean: each private field has one getter that returns it
 * and one setter that overwrites it, with no validation, conversion, copying or derived state. The
 * Object-typed fields accept any value, including null, and hand it back unchanged, so callers
 * decide how to cast what they read. Reference fields start null, int and long fields start at 0
 * and the boolean at false until a setter runs. No field is computed from another, so related
 * values such as the paging counters or the numeric and string times keep whatever was last set
 * for each.
 */
package cn.lorladex.cpcerect.model;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and an instance is
 * filled in solely through the setters.
 */
public class WdxxWJXXListModel {

    /**
     * num, contentSize and showType, like every Object-typed field here, are never inspected by
     * this class; a String, a number or null all come back exactly as stored.
     */
    private Object num;
    private Object contentSize;
    private Object showType;
    private String wordName;
    private Object startTime;
    /**
     * Defaults to 0 when never set; createTimeStr is a separate field that no method fills from
     * this one, so the two can disagree.
     */
    private long createTime;
    private long updateTime;

    private Object resultDT;
    /**
     * An int despite its name; 0 is both the default and a settable value, so it cannot show
     * whether setMenuName was ever called.
     */
    private int menuName;
    private int minuName;
    private String source;
    private int wordId;
    private Object orderId;
    private String contentVal;
    private String wordLable;
    private int wordType;
    private int updateUser;
    private String updateTimeStr;
    private int p_menu_id;
    private Object releaseTimeStr;
    private String imgUrl;
    private int status;
    private Object tag;
    private int typeId;
    /**
     * currentPage, pageStart, pageCount, pageEnd, rsCount and pageSize are independent ints:
     * changing pageSize from 10 to 20, for example, leaves pageStart, pageEnd and pageCount at
     * their old values, because nothing here recomputes them.
     */
    private int currentPage;
    private Object releaseTime;
    private int pageStart;
    private int pageCount;
    private Object typeName;
    private int pageEnd;
    private int rsCount;
    private int createUser;
    /**
     * Starts false; praiseNum is a separate count that is not adjusted when this flag changes.
     */
    private boolean praise;
    private String content;
    private String author;
    private int pageSize;
    private Object endTime;
    /**
     * releaseTimeLong (long), releaseTime (Object) and releaseTimeStr (Object) are three unlinked
     * fields; setting one leaves the other two as they were.
     */
    private long releaseTimeLong;
    private String accName;
    private String accUrl;
    private int readNum;
    private String jumpUrl;
    private int praiseNum;
    /**
     * The wildcard lets a list of any element type be assigned, but code reading through this
     * reference sees the elements only as Object and cannot add non-null elements.
     */
    private List<?> lableList;
    private Object resultList;
    private Object searchTimeStr;
    private String createTimeStr;

    /**
     * Returns whatever was last passed to setTag, or null if setTag was never called.
     */
    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getTypeName() {
        return typeName;
    }

    public void setTypeName(Object typeName) {
        this.typeName = typeName;
    }

    public Object getResultList() {
        return resultList;
    }

    public void setResultList(Object resultList) {
        this.resultList = resultList;
    }

    public Object getNum() {
        return num;
    }

    public void setNum(Object num) {
        this.num = num;
    }

    public Object getContentSize() {
        return contentSize;
    }

    public void setContentSize(Object contentSize) {
        this.contentSize = contentSize;
    }

    public Object getShowType() {
        return showType;
    }

    public void setShowType(Object showType) {
        this.showType = showType;
    }

    public String getWordName() {
        return wordName;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Object getResultDT() {
        return resultDT;
    }

    public void setResultDT(Object resultDT) {
        this.resultDT = resultDT;
    }

    public int getMenuName() {
        return menuName;
    }

    public void setMenuName(int menuName) {
        this.menuName = menuName;
    }

    public int getMinuName() {
        return minuName;
    }

    public void setMinuName(int minuName) {
        this.minuName = minuName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public String getContentVal() {
        return contentVal;
    }

    public void setContentVal(String contentVal) {
        this.contentVal = contentVal;
    }

    public String getWordLable() {
        return wordLable;
    }

    public void setWordLable(String wordLable) {
        this.wordLable = wordLable;
    }

    public int getWordType() {
        return wordType;
    }

    public void setWordType(int wordType) {
        this.wordType = wordType;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }

    /**
     * Returns 0 until setP_menu_id runs, like every int field in this class.
     */
    public int getP_menu_id() {
        return p_menu_id;
    }

    public void setP_menu_id(int p_menu_id) {
        this.p_menu_id = p_menu_id;
    }

    public Object getReleaseTimeStr() {
        return releaseTimeStr;
    }

    public void setReleaseTimeStr(Object releaseTimeStr) {
        this.releaseTimeStr = releaseTimeStr;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public Object getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(Object releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getPageStart() {
        return pageStart;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageEnd() {
        return pageEnd;
    }

    public void setPageEnd(int pageEnd) {
        this.pageEnd = pageEnd;
    }

    public int getRsCount() {
        return rsCount;
    }

    public void setRsCount(int rsCount) {
        this.rsCount = rsCount;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getReleaseTimeLong() {
        return releaseTimeLong;
    }

    public void setReleaseTimeLong(long releaseTimeLong) {
        this.releaseTimeLong = releaseTimeLong;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Uses the get prefix rather than is for this boolean, and returns false until setPraise(true)
     * has been called.
     */
    public boolean getPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getAccUrl() {
        return accUrl;
    }

    public void setAccUrl(String accUrl) {
        this.accUrl = accUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this
     * object's state.
     */
    public List<?> getLableList() {
        return lableList;
    }

    /**
     * Keeps the caller's reference as is; null is accepted, and later edits the caller makes to
     * that list are visible through getLableList.
     */
    public void setLableList(List<?> lableList) {
        this.lableList = lableList;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    /**
     * No conversion takes place: a String stored here comes back as the same String and must be
     * cast by the reader.
     */
    public Object getSearchTimeStr() {
        return searchTimeStr;
    }

    public void setSearchTimeStr(Object searchTimeStr) {
        this.searchTimeStr = searchTimeStr;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    /**
     * The text is stored without any format check and is never parsed into createTime.
     */
    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }


}
