/*
 * Holds one record of a list as a mutable bean of forty-five fields, each with a plain getter and
 * setter, plus a toString that writes most of them into one line. Setters store arguments as given
 * and getters return the stored values or references, so fields share no state and may be set in
 * any order. toString only reads fields and never changes them. The class is not Serializable and
 * does not override equals or hashCode, so equality is by identity.
 */
package cn.lorladex.cpcerect.model;

import java.util.List;

//      管理通知、服务链接和首页轮播
public class WdxxSZTSListModel {

        /**
         * accName, accUrl, imgUrl and jumpUrl are separate Strings. Nothing here joins, checks or
         * derives them.
         */
        private String accName;
        private String accUrl;
        private String author;
        private String content;
        /**
         * Object-typed fields accept any value and start as null. Callers must check the runtime
         * type before casting, and toString prints these fields through their own toString.
         */
        private Object contentSize;
        private String contentVal;
        /**
         * Times come in pairs of a long and a String form: createTime and createTimeStr,
         * updateTime and updateTimeStr, and releaseTimeLong and releaseTimeStr, plus releaseTime
         * as a String. No setter fills one form from another, so they agree only if callers set
         * each one.
         */
        private long createTime;
        private String createTimeStr;
        private int createUser;
        private int currentPage;
        private Object endTime;
        private String imgUrl;
        private String jumpUrl;
        /**
         * A wildcard list yields its elements only as Object, and only null can be added through
         * this type. Callers build a typed list and pass it to setLableList.
         */
        private List<?> lableList;
        private int menuName;
        private int minuName;
        private Object num;
        private Object orderId;
        private int p_menu_id;
        /**
         * The paging ints default to 0 and are stored as given. Nothing computes pageCount or
         * pageEnd from pageStart, pageSize or rsCount.
         */
        private int pageCount;
        private int pageEnd;
        private int pageSize;
        private int pageStart;
        /**
         * An int, so an unset count reads as 0, the same as a real count of zero.
         */
        private int readNum;
        private String releaseTime;
        private long releaseTimeLong;
        private String releaseTimeStr;
        private Object resultDT;
        private Object resultList;
        private int rsCount;
        private Object searchTimeStr;
        /**
         * showType, typeId, wordType and status are ints with no checked range, so any int,
         * negative included, is accepted.
         */
        private int showType;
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
        private Object wordLable;
        private String wordName;
        private int wordType;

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

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this model.
         * The result is null until the setter runs.
         */
        public List<?> getLableList() {
            return lableList;
        }

        public void setLableList(List<?> lableList) {
            this.lableList = lableList;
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

        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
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

        /**
         * Stores the String as given and leaves releaseTimeLong untouched, so the two can
         * disagree.
         */
        public void setReleaseTimeStr(String releaseTimeStr) {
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

        public int getShowType() {
            return showType;
        }

        /**
         * Takes any int without a range check, and toString prints it as a bare number.
         */
        public void setShowType(int showType) {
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

        public int getWordId() {
            return wordId;
        }

        public void setWordId(int wordId) {
            this.wordId = wordId;
        }

        public Object getWordLable() {
            return wordLable;
        }

        public void setWordLable(Object wordLable) {
            this.wordLable = wordLable;
        }

        public String getWordName() {
            return wordName;
        }

        /**
         * Accepts null. toString then shows wordName='null', which reads the same as a real value
         * of the text null.
         */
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
         * Builds the text by string concatenation, which turns a null field into the text null
         * rather than throwing. String fields are wrapped in single quotes and others are not. A
         * fresh instance therefore prints pageStart=0 for an int, resultList=null for an Object
         * and wordName='null' for a null String. Every field except jumpUrl is printed, in an
         * order different from the declarations, and a field added later appears only if it is
         * added here by hand.
         */
        @Override
        public String toString() {
            // Object and List fields such as resultList and lableList are appended through their
            // own toString, so what appears for them depends on their runtime type. The line also
            // grows with the full length of content and contentVal.
            return "WdxxSZTSListModel{" +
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
                    ", wordLable=" + wordLable +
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
                    ", lableList=" + lableList +
                    '}';
        }
}
