/*
 * Holds a flat set of values as a mutable bean, plus a nested ContentListBean type that pairs a
 * type string with a content string. Each getter returns its field directly and each setter
 * overwrites it, with no validation, copying or derived values, so the state is just the last
 * value set for each field. Several fields share names with WdxxWJXXListModel but differ in type:
 * showType is an int, releaseTime and releaseTimeStr are Strings, and lableList is a List of
 * String. Reference fields start null, int and long fields start at 0.
 */
package cn.lorladex.cpcerect.model;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field holds its default until a
 * setter runs.
 */
public class WordDetailsModel {

    private String wordName;
    private Object startTime;
    private String imgUrl;

    /**
     * createTime and updateTime are longs that start at 0; the matching createTimeStr and
     * updateTimeStr strings are separate fields that nothing here keeps in step with them.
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
     * pageEnd, pageSize, pageStart, rsCount, currentPage and pageCount are stored independently;
     * with pageSize 10 and currentPage 3, for instance, pageStart stays at whatever was last set,
     * because no method derives it.
     */
    private int pageEnd;
    private int pageSize;
    private int pageStart;
    private int rsCount;
    private int currentPage;
    /**
     * releaseTimeLong and releaseTimeNum are two distinct long fields, and releaseTime and
     * releaseTimeStr two distinct Strings; none of the four is filled from another.
     */
    private long releaseTimeLong;

    private long releaseTimeNum;
    private String accUrl;
    /**
     * Typed int here, so a missing value and an explicit 0 look the same to callers.
     */
    private int showType;

    private String content;
    private String releaseTime;

    private Object contentSize;

    /**
     * Elements are typed String, so readers get Strings without casting; the list reference is
     * stored and returned as is.
     */
    private List<String> lableList;
    private int menuName;
    private Object resultDT;

    private Object num;
    private Object orderId;
    private int pageCount;
    private Object typeName;
    private String wordLable;
    private int wordType;
    private int updateUser;
    private String updateTimeStr;

    private String releaseTimeStr;
    private Object searchTimeStr;
    /**
     * likeOper and canLike are Object-typed, so whatever was set, including null, comes back
     * unchanged; a caller wanting a boolean or number has to check the runtime type first.
     */
    private Object likeOper;
    private Object canLike;
    private int wordId;

    private int createUser;
    private int readNum;

    private String accName;
    private String contentVal;
    /**
     * Ordered list of type and content pairs; this class never looks inside the elements, and
     * their content strings are separate from the top-level content field.
     */
    private List<ContentListBean> contentList;
    private Object resultList;

    private String createTimeStr;
    private Object endTime;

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
     * Returns 0 when setShowType was never called.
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

    public String getReleaseTimeStr() {
        return releaseTimeStr;
    }

    public void setReleaseTimeStr(String releaseTimeStr) {
        this.releaseTimeStr = releaseTimeStr;
    }

    public Object getSearchTimeStr() {
        return searchTimeStr;
    }

    public void setSearchTimeStr(Object searchTimeStr) {
        this.searchTimeStr = searchTimeStr;
    }

    public Object getLikeOper() {
        return likeOper;
    }

    public void setLikeOper(Object likeOper) {
        this.likeOper = likeOper;
    }

    public Object getCanLike() {
        return canLike;
    }

    public void setCanLike(Object canLike) {
        this.canLike = canLike;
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


    public Object getResultList() {
        return resultList;
    }

    public void setResultList(Object resultList) {
        this.resultList = resultList;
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


    public String getContentVal() {
        return contentVal;
    }

    public void setContentVal(String contentVal) {
        this.contentVal = contentVal;
    }

    /**
     * Returns the list held by this object, not a copy; adding to it changes this object's state.
     */
    public List<String> getLableList() {
        return lableList;
    }

    /**
     * Stores the caller's reference without copying; null is accepted and later changes the caller
     * makes are visible here.
     */
    public void setLableList(List<String> lableList) {
        this.lableList = lableList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * A plain String with no parsing, so it is never reconciled with releaseTimeLong or
     * releaseTimeNum.
     */
    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    /**
     * Returns null until setContentList is called; otherwise the same list instance that was set.
     */
    public List<ContentListBean> getContentList() {
        return contentList;
    }

    /**
     * Keeps the given list reference; elements added or removed by the caller afterwards show up
     * through getContentList.
     */
    public void setContentList(List<ContentListBean> contentList) {
        this.contentList = contentList;
    }


    /**
     * Static nested, so it can be created without an outer instance, as in new
     * WordDetailsModel.ContentListBean(), and it holds no reference to any WordDetailsModel.
     */
    public static class ContentListBean {

        /**
         * Any String is accepted; the code checks it against no set of allowed values.
         */
        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        /**
         * Stores the value as given; null and empty strings are kept unchanged.
         */
        public void setContent(String content) {
            this.content = content;
        }
    }
}
