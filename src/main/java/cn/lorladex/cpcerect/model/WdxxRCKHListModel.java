/*
 * Holds one record of a list as a mutable bean: scalar, String, Object and List fields with one
 * plain getter and setter each and no other logic. Members share no state and need no call order;
 * every setter stores its argument as given, and every getter returns the stored value or
 * reference. The class does not implement Serializable and overrides none of toString, equals or
 * hashCode. Two instances with identical fields are therefore unequal, and each prints as its
 * class name plus a hash code.
 */
package cn.lorladex.cpcerect.model;

import java.util.List;

//      日常考核
public class WdxxRCKHListModel {

        /**
         * createOper is an int and updateOper further down is an Object, so they read back
         * differently: the first defaults to 0 and the second to null.
         */
        private int createOper;
        /**
         * Creation time is stored three ways: createTime and createTimeStr as Strings and
         * createTimeLong as a long. Each has its own setter and none derives another, so setting
         * one leaves the others at null or 0.
         */
        private String createTime;
        private long createTimeLong;
        private String createTimeStr;
        private int currentPage;
        /**
         * Object-typed fields like this accept any value and start as null. Readers must check the
         * runtime type before casting.
         */
        private Object docServerUrl;
        private Object examineDate;
        /**
         * int fields such as examineId default to 0, so an unset id cannot be told apart from an
         * id of 0.
         */
        private int examineId;
        private String examineTitle;
        /**
         * fileKey, fileName, fileUrl, imgUrl and lookUrl are independent Strings. Nothing here
         * builds one from another or checks its format.
         */
        private String fileKey;
        private String fileName;
        private String fileUrl;
        private Object filledPerson;
        private String imgUrl;
        private String lookUrl;
        private int menuName;
        private int minuName;
        private Object monthNum;
        private int p_menu_id;
        /**
         * The paging ints are stored as given. pageCount and pageEnd are not computed from
         * pageStart, pageSize or rsCount, and no relation between them is checked.
         */
        private int pageCount;
        private int pageEnd;
        private int pageSize;
        private int pageStart;
        private Object principal;
        /**
         * releaseTime is a String, and releaseTimeLong and releaseTimeNum are both longs. Each has
         * its own setter, and none is derived from another.
         */
        private String releaseTime;
        private long releaseTimeLong;
        private long releaseTimeNum;
        private Object remark;
        private Object resultDT;
        private Object resultList;
        private int rsCount;
        private int status;
        private int type;
        private Object updateOper;
        /**
         * Wildcard lists yield their elements only as Object, and nothing but null can be added
         * through this type. A filled list has to be built with a concrete element type and passed
         * in through the setter.
         */
        private List<?> examineUserList;
        private List<?> executableTypeList;

        public int getCreateOper() {
            return createOper;
        }

        public void setCreateOper(int createOper) {
            this.createOper = createOper;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getCreateTimeLong() {
            return createTimeLong;
        }

        public void setCreateTimeLong(long createTimeLong) {
            this.createTimeLong = createTimeLong;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public Object getDocServerUrl() {
            return docServerUrl;
        }

        public void setDocServerUrl(Object docServerUrl) {
            this.docServerUrl = docServerUrl;
        }

        public Object getExamineDate() {
            return examineDate;
        }

        public void setExamineDate(Object examineDate) {
            this.examineDate = examineDate;
        }

        public int getExamineId() {
            return examineId;
        }

        public void setExamineId(int examineId) {
            this.examineId = examineId;
        }

        public String getExamineTitle() {
            return examineTitle;
        }

        public void setExamineTitle(String examineTitle) {
            this.examineTitle = examineTitle;
        }

        public String getFileKey() {
            return fileKey;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public Object getFilledPerson() {
            return filledPerson;
        }

        public void setFilledPerson(Object filledPerson) {
            this.filledPerson = filledPerson;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLookUrl() {
            return lookUrl;
        }

        public void setLookUrl(String lookUrl) {
            this.lookUrl = lookUrl;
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

        public Object getMonthNum() {
            return monthNum;
        }

        public void setMonthNum(Object monthNum) {
            this.monthNum = monthNum;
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

        public Object getPrincipal() {
            return principal;
        }

        public void setPrincipal(Object principal) {
            this.principal = principal;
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

        public long getReleaseTimeNum() {
            return releaseTimeNum;
        }

        /**
         * Accepts any long, negative values included, with no range check.
         */
        public void setReleaseTimeNum(long releaseTimeNum) {
            this.releaseTimeNum = releaseTimeNum;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getUpdateOper() {
            return updateOper;
        }

        public void setUpdateOper(Object updateOper) {
            this.updateOper = updateOper;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through it alter this
         * model. The result is null until the setter runs.
         */
        public List<?> getExamineUserList() {
            return examineUserList;
        }

        public void setExamineUserList(List<?> examineUserList) {
            this.examineUserList = examineUserList;
        }

        public List<?> getExecutableTypeList() {
            return executableTypeList;
        }

        /**
         * Keeps the caller's list by reference, so later changes to that list show through
         * getExecutableTypeList.
         */
        public void setExecutableTypeList(List<?> executableTypeList) {
            this.executableTypeList = executableTypeList;
        }


}
