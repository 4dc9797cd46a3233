/*
 * Holds one record of a paged list as a plain bean. Each private field has a getter and setter
 * that only read or assign it, with no checks, conversion or derived values. Several fields are
 * typed Object, so callers must test or cast what they read back. Times are kept both as longs and
 * as separate strings, and page-related ints sit alongside the record's own content fields.
 */
package cn.lorladex.cpcerect.model;

import java.util.List;

public class CultureLYBListModel {

    /**
     * String fields start as null; nothing here trims or validates them.
     */
    private String accName;
    private String accUrl;
    private String author;
    private String content;
    /**
     * Declared Object, so any value type can be stored and the getter hands it back unchanged. A
     * caller that expects a number or a string must check with instanceof before casting.
     */
    private Object contentSize;
    private String contentVal;
    /**
     * createTime and createTimeStr are independent: setCreateTime(1000L) leaves createTimeStr as
     * it was, so both must be set to stay in step. The same holds for updateTime with
     * updateTimeStr and for the three release time fields.
     */
    private long createTime;
    private String createTimeStr;
    private int createUser;
    /**
     * currentPage, pageCount, pageEnd, pageSize and pageStart are plain ints that default to 0.
     * None is computed from another, so pageCount is not derived from rsCount and pageSize.
     */
    private int currentPage;
    private Object endTime;
    private String imgUrl;
    private String jumpUrl;
    private int menuName;
    private int minuName;
    private Object num;
    private Object orderId;
    private int p_menu_id;
    private int pageCount;
    private int pageEnd;
    private int pageSize;
    private int pageStart;
    /**
     * A primitive boolean that defaults to false, so an unset value cannot be told apart from an
     * explicit false.
     */
    private boolean praise;
    /**
     * Both counters default to 0 and accept any int, negatives included.
     */
    private int praiseNum;
    private int readNum;
    private Object releaseTime;
    /**
     * The only release time with a primitive type: it reads 0 when unset, while releaseTime and
     * releaseTimeStr read null.
     */
    private long releaseTimeLong;
    private Object releaseTimeStr;
    private Object resultDT;
    private Object resultList;
    private int rsCount;
    private Object searchTimeStr;
    private Object showType;
    private String source;
    private Object startTime;
    private int status;
    private Object tag;
    private int typeId;
    private Object typeName;
    private long updateTime;
    private String updateTimeStr;
    private int updateUser;
    private int wordId;
    private String wordLable;
    private String wordName;
    private int wordType;
    /**
     * With the wildcard element type, elements can only be read as Object, and nothing but null
     * can be added through this reference.
     */
    private List<?> lableList;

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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored Object as is, or null if it was never set.
     */
    public Object getContentSize() {
        return contentSize;
    }

    public void setContentSize(Object contentSize) {
        this.contentSize = contentSize;
    }

    public String getContentVal() {
        return contentVal;
    }

    public void setContentVal(String contentVal) {
        this.contentVal = contentVal;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * startTime and endTime are both Object, and nothing checks their order, so an end before a
     * start is stored as given.
     */
    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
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

    public Object getNum() {
        return num;
    }

    public void setNum(Object num) {
        this.num = num;
    }

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    /**
     * The accessor names keep the field's underscores, giving getP_menu_id and setP_menu_id.
     */
    public int getP_menu_id() {
        return p_menu_id;
    }

    public void setP_menu_id(int p_menu_id) {
        this.p_menu_id = p_menu_id;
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

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageStart() {
        return pageStart;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    /**
     * This boolean accessor uses the get prefix, not is.
     */
    public boolean getPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public Object getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(Object releaseTime) {
        this.releaseTime = releaseTime;
    }

    public long getReleaseTimeLong() {
        return releaseTimeLong;
    }

    public void setReleaseTimeLong(long releaseTimeLong) {
        this.releaseTimeLong = releaseTimeLong;
    }

    public Object getReleaseTimeStr() {
        return releaseTimeStr;
    }

    public void setReleaseTimeStr(Object releaseTimeStr) {
        this.releaseTimeStr = releaseTimeStr;
    }

    public Object getResultDT() {
        return resultDT;
    }

    public void setResultDT(Object resultDT) {
        this.resultDT = resultDT;
    }

    public Object getResultList() {
        return resultList;
    }

    public void setResultList(Object resultList) {
        this.resultList = resultList;
    }

    /**
     * Holds whatever count was set; it is not checked against the page fields.
     */
    public int getRsCount() {
        return rsCount;
    }

    public void setRsCount(int rsCount) {
        this.rsCount = rsCount;
    }

    public Object getSearchTimeStr() {
        return searchTimeStr;
    }

    public void setSearchTimeStr(Object searchTimeStr) {
        this.searchTimeStr = searchTimeStr;
    }

    public Object getShowType() {
        return showType;
    }

    public void setShowType(Object showType) {
        this.showType = showType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * typeId is an int but typeName is Object; they are set separately and never compared.
     */
    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public Object getTypeName() {
        return typeName;
    }

    public void setTypeName(Object typeName) {
        this.typeName = typeName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * wordId and wordType default to 0, and wordLable and wordName default to null, until their
     * setters run.
     */
    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public String getWordLable() {
        return wordLable;
    }

    public void setWordLable(String wordLable) {
        this.wordLable = wordLable;
    }

    public String getWordName() {
        return wordName;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }

    public int getWordType() {
        return wordType;
    }

    public void setWordType(int wordType) {
        this.wordType = wordType;
    }

    /**
     * Returns the same list object that was passed to setLableList, not a copy, so changes made
     * through either reference show in both.
     */
    public List<?> getLableList() {
        return lableList;
    }

    /**
     * Stores the reference as given; null is accepted.
     */
    public void setLableList(List<?> lableList) {
        this.lableList = lableList;
    }
}
