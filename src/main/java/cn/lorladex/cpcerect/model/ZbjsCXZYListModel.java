/*
 * Holds a flat set of values as a mutable bean whose getters return fields directly and whose
 * setters overwrite them without checks or copies. Most fields share names with WordDetailsModel,
 * but wordLable, releaseTime and releaseTimeStr are Object-typed here, and lableList uses a
 * wildcard List. releaseTime is the only field whose setter takes a narrower type than the field,
 * so a reader gets back an Object that is a Long once set and must be cast to be used as a number.
 * Nothing ties related fields together, so the paging counters and the different time fields each
 * keep whatever was last set.
 */
package cn.lorladex.cpcerect.model;

import java.util.List;

/**
 * With no declared constructor, instances start with every field at its default and are filled in
 * only by setters.
 */
public class ZbjsCXZYListModel {

    private String wordName;
    private Object startTime;
    private String imgUrl;

    /**
     * createTime and updateTime start at 0; createTimeStr and updateTimeStr are separate Strings
     * that no method derives from them.
     */
    private long createTime;
    private long updateTime;
    private Object tag;
    private String author;
    private int minuName;
    private String source;
    private int p_menu_id;
    private int status;
    private int typeId;
    /**
     * pageEnd, pageSize, pageStart, rsCount, currentPage and pageCount are independent ints;
     * setting pageSize to 20, say, leaves pageStart and pageEnd at their previous values because
     * none is recomputed.
     */
    private int pageEnd;
    private int pageSize;
    private int pageStart;
    private int rsCount;
    private int currentPage;
    /**
     * releaseTimeLong and releaseTimeNum are separate longs, and neither is updated when
     * setReleaseTime stores its own value.
     */
    private long releaseTimeLong;

    private long releaseTimeNum;
    private String accUrl;
    private int showType;

    private String content;
    /**
     * setReleaseTime is the only writer of this private field, so it is either null or a Long.
     */
    private Object releaseTime;

    private Object contentSize;

    /**
     * The wildcard accepts a list of any element type, but code reading through it sees elements
     * only as Object and cannot add non-null elements.
     */
    private List<?> lableList;
    private int menuName;
    private Object resultDT;

    private Object num;
    private Object orderId;
    private int pageCount;
    private Object typeName;
    /**
     * Object-typed here, so any value round-trips unchanged and readers must check its type before
     * treating it as text.
     */
    private Object wordLable;
    private int wordType;
    private int updateUser;
    private String updateTimeStr;

    private Object releaseTimeStr;
    private Object searchTimeStr;

    private int wordId;

    private int createUser;
    private int readNum;

    private String accName;
    private String contentVal;

    private String createTimeStr;
    private Object endTime;
    /**
     * Stored as given; the string is not checked for being a well-formed URL.
     */
    private String jumpUrl;
    private Object resultList;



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



    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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


    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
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


    public int getP_menu_id() {
        return p_menu_id;
    }

    public void setP_menu_id(int p_menu_id) {
        this.p_menu_id = p_menu_id;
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


    public int getRsCount() {
        return rsCount;
    }

    public void setRsCount(int rsCount) {
        this.rsCount = rsCount;
    }


    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }


    public long getReleaseTimeLong() {
        return releaseTimeLong;
    }

    public void setReleaseTimeLong(long releaseTimeLong) {
        this.releaseTimeLong = releaseTimeLong;
    }


    public long getReleaseTimeNum() {
        return releaseTimeNum;
    }

    public void setReleaseTimeNum(long releaseTimeNum) {
        this.releaseTimeNum = releaseTimeNum;
    }

    public String getAccUrl() {
        return accUrl;
    }

    public void setAccUrl(String accUrl) {
        this.accUrl = accUrl;
    }


    /**
     * Returns 0 when setShowType was never called, so 0 cannot be told apart from an unset value.
     */
    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }



    public Object getContentSize() {
        return contentSize;
    }

    public void setContentSize(Object contentSize) {
        this.contentSize = contentSize;
    }

    public int getMenuName() {
        return menuName;
    }

    public void setMenuName(int menuName) {
        this.menuName = menuName;
    }

    public Object getResultDT() {
        return resultDT;
    }

    public void setResultDT(Object resultDT) {
        this.resultDT = resultDT;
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

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public Object getTypeName() {
        return typeName;
    }

    public void setTypeName(Object typeName) {
        this.typeName = typeName;
    }

    public Object getWordLable() {
        return wordLable;
    }

    /**
     * Accepts any Object, including null, and stores it without conversion.
     */
    public void setWordLable(Object wordLable) {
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



    public Object getReleaseTimeStr() {
        return releaseTimeStr;
    }

    public void setReleaseTimeStr(Object releaseTimeStr) {
        this.releaseTimeStr = releaseTimeStr;
    }

    public Object getSearchTimeStr() {
        return searchTimeStr;
    }

    public void setSearchTimeStr(Object searchTimeStr) {
        this.searchTimeStr = searchTimeStr;
    }

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }



    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }



    public String getContentVal() {
        return contentVal;
    }

    public void setContentVal(String contentVal) {
        this.contentVal = contentVal;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes alter this object.
     */
    public List<?> getLableList() {
        return lableList;
    }

    /**
     * Keeps the caller's reference; null is accepted and later edits by the caller show through
     * getLableList.
     */
    public void setLableList(List<?> lableList) {
        this.lableList = lableList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * After setReleaseTime(1000), this returns a Long of value 1000: casting it to Long works,
     * while casting it to Integer throws ClassCastException; before any set it returns null.
     */
    public Object getReleaseTime() {
        return releaseTime;
    }

    // Stored boxed as a Long in the Object field.
    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * Returns exactly what was last passed to setResultList, or null if it was never called.
     */
    public Object getResultList() {
        return resultList;
    }

    /**
     * Any Object is accepted; no type check or copy takes place.
     */
    public void setResultList(Object resultList) {
        this.resultList = resultList;
    }
}
