/*
 * Holds one record's values in private fields with getters, setters and a toString that prints
 * them, with no logic linking fields. Only the implicit no-argument constructor exists, so an
 * instance starts with numbers at 0 and references at null and is filled through setters in any
 * order. Several values are kept in more than one form, such as createTime as a long beside
 * createTimeStr as a String, and the class never converts between them, so keeping the forms
 * consistent falls to whoever sets them. Object-typed fields return exactly what was stored, so
 * readers must check the runtime type.
 */
package cn.lorladex.cpcerect.model;

import java.util.List;

/**
 * 新闻列表数据模型
 */
public class NewsCenterListModel {

    /**
     * The paging ints are independent: setting currentPage to 4 does not update pageStart or
     * pageEnd, and a pageCount of 0 or a negative pageSize is stored without complaint.
     */
    private int pageStart;
    private int pageEnd;
    private int currentPage;
    private int pageCount;
    private int rsCount;
    private int pageSize;
    private int menuName;
    private int p_menu_id;
    private int minuName;
    /**
     * resultDT and resultList are typed Object, so getResultList gives back whatever object was
     * stored, and callers must check its type before casting it to a list.
     */
    private Object resultDT;
    private Object resultList;
    private Object num;
    private String wordLable;
    private int wordId;
    private Object orderId;
    private Object showType;
    private int wordType;
    private String wordName;
    private int typeId;
    private String accName;
    private String accUrl;
    private String imgUrl;
    /**
     * status is a plain int with no set of allowed values checked, so any int, such as -1, is
     * stored and later printed by toString as is.
     */
    private int status;
    /**
     * content and contentVal are separate strings, and setting one leaves the other unchanged;
     * toString prints both in full, so a long body makes the toString output at least that long.
     */
    private String content;
    private String contentVal;
    private int updateUser;
    /**
     * updateTime and createTime are longs beside the String forms updateTimeStr and createTimeStr;
     * nothing converts between them, so after setCreateTime(0), getCreateTimeStr still returns its
     * earlier value or null.
     */
    private long updateTime;
    private int createUser;
    private long createTime;
    private String author;
    private String jumpUrl;
    private String source;
    private Object typeName;
    private String createTimeStr;
    private String updateTimeStr;
    private Object searchTimeStr;
    private Object startTime;
    private Object endTime;
    private Object contentSize;
    private Object tag;
    /**
     * Release time is kept in four independent forms, releaseTime and releaseTimeStr as Strings
     * and releaseTimeLong and releaseTimeNum as longs; changing one never updates the other three.
     */
    private String releaseTime;
    private long releaseTimeLong;
    private String releaseTimeStr;
    private long releaseTimeNum;
    private int readNum;
    /**
     * A wildcard list, so elements read back as Object and typed elements cannot be added through
     * this reference; it is null until setLableList runs.
     */
    private List<?> lableList;

    public int getPageStart() {
        return pageStart;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public int getPageEnd() {
        return pageEnd;
    }

    public void setPageEnd(int pageEnd) {
        this.pageEnd = pageEnd;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getRsCount() {
        return rsCount;
    }

    public void setRsCount(int rsCount) {
        this.rsCount = rsCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getMenuName() {
        return menuName;
    }

    public void setMenuName(int menuName) {
        this.menuName = menuName;
    }

    public int getP_menu_id() {
        return p_menu_id;
    }

    public void setP_menu_id(int p_menu_id) {
        this.p_menu_id = p_menu_id;
    }

    public int getMinuName() {
        return minuName;
    }

    public void setMinuName(int minuName) {
        this.minuName = minuName;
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
     * Returns 0 when setReleaseTimeNum was never called, which a caller cannot tell apart from an
     * explicit 0.
     */
    public long getReleaseTimeNum() {
        return releaseTimeNum;
    }

    public void setReleaseTimeNum(long releaseTimeNum) {
        this.releaseTimeNum = releaseTimeNum;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public Object getNum() {
        return num;
    }

    public void setNum(Object num) {
        this.num = num;
    }

    public String getWordLable() {
        return wordLable;
    }

    public void setWordLable(String wordLable) {
        this.wordLable = wordLable;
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

    public Object getShowType() {
        return showType;
    }

    public void setShowType(Object showType) {
        this.showType = showType;
    }

    public int getWordType() {
        return wordType;
    }

    public void setWordType(int wordType) {
        this.wordType = wordType;
    }

    public String getWordName() {
        return wordName;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentVal() {
        return contentVal;
    }

    public void setContentVal(String contentVal) {
        this.contentVal = contentVal;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Object getTypeName() {
        return typeName;
    }

    public void setTypeName(Object typeName) {
        this.typeName = typeName;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }

    public Object getSearchTimeStr() {
        return searchTimeStr;
    }

    public void setSearchTimeStr(Object searchTimeStr) {
        this.searchTimeStr = searchTimeStr;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getContentSize() {
        return contentSize;
    }

    public void setContentSize(Object contentSize) {
        this.contentSize = contentSize;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Any object is accepted; toString later prints it through its own toString, or as null.
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public long getReleaseTimeLong() {
        return releaseTimeLong;
    }

    public void setReleaseTimeLong(long releaseTimeLong) {
        this.releaseTimeLong = releaseTimeLong;
    }

    public String getReleaseTimeStr() {
        return releaseTimeStr;
    }

    public void setReleaseTimeStr(String releaseTimeStr) {
        this.releaseTimeStr = releaseTimeStr;
    }

    /**
     * readNum changes only through setReadNum; reading the record through getters does not
     * increment it.
     */
    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getAccUrl() {
        return accUrl;
    }

    /**
     * Stores the string as given with no format check, so an empty or malformed value comes back
     * unchanged from getAccUrl.
     */
    public void setAccUrl(String accUrl) {
        this.accUrl = accUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * Returns the stored list itself, so modifying it through this getter also changes what
     * toString prints for lableList.
     */
    public List<?> getLableList() {
        return lableList;
    }

    public void setLableList(List<?> lableList) {
        this.lableList = lableList;
    }

    @Override
    public String toString() {
        // Quotes the String values it prints in single quotes and prints numbers, Object fields
        // and lableList bare. A null author therefore prints as author='null', the same as the
        // text "null", while a null tag prints as tag=null. Fields appear in a different order
        // from their declarations.
        return "NewsCenterListModel{" +
                "pageStart=" + pageStart +
                ", pageEnd=" + pageEnd +
                ", currentPage=" + currentPage +
                ", pageCount=" + pageCount +
                ", rsCount=" + rsCount +
                ", pageSize=" + pageSize +
                ", resultList=" + resultList +
                ", menuName=" + menuName +
                ", p_menu_id=" + p_menu_id +
                ", resultDT=" + resultDT +
                ", minuName=" + minuName +
                ", num=" + num +
                ", wordLable='" + wordLable + '\'' +
                ", wordId=" + wordId +
                ", orderId=" + orderId +
                ", showType=" + showType +
                ", wordType=" + wordType +
                ", wordName='" + wordName + '\'' +
                ", typeId=" + typeId +
                ", accUrl='" + accUrl + '\'' +
                ", accName='" + accName + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", status=" + status +
                ", content='" + content + '\'' +
                ", contentVal='" + contentVal + '\'' +
                ", updateUser=" + updateUser +
                ", updateTime=" + updateTime +
                ", createUser=" + createUser +
                ", createTime=" + createTime +
                ", author='" + author + '\'' +
                ", source='" + source + '\'' +
                ", typeName=" + typeName +
                ", createTimeStr='" + createTimeStr + '\'' +
                ", updateTimeStr='" + updateTimeStr + '\'' +
                ", searchTimeStr=" + searchTimeStr +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", contentSize=" + contentSize +
                ", tag=" + tag +
                ", releaseTime='" + releaseTime + '\'' +
                ", releaseTimeLong=" + releaseTimeLong +
                ", releaseTimeStr='" + releaseTimeStr + '\'' +
                ", readNum=" + readNum +
                ", releaseTimeNum=" + releaseTimeNum +
                ", lableList=" + lableList +
                '}';
    }
}
