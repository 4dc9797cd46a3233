/*
 * Holds one record of a list as a mutable bean: a flat set of scalar, Object and List fields, each
 * with a plain getter and setter, plus a static nested bean for the entries of optionList. No
 * method reads or changes more than its own field, so members share no state and need no call
 * order; any field may be set at any time. Both classes implement Serializable, so an instance and
 * its option beans can go through Java serialization, but only if the values stored in the Object
 * and List fields are serializable too.
 */
package cn.lorladex.cpcerect.model;

import java.io.Serializable;
import java.util.List;

//      测试列表
public class TopicListModel implements Serializable {
        /**
         * Object-typed fields such as this one accept any value, including null. Nothing here
         * narrows the type, so whoever reads them must check the runtime type with instanceof
         * before casting.
         */
        private Object analysis;
        private Object answeTime;
        /**
         * createTime and createTimeStr are two separate fields. No setter fills one from the
         * other, so they agree only if callers set both.
         */
        private long createTime;
        private String createTimeStr;
        /**
         * Primitive int fields start at 0 and cannot hold null, so an unset value and an explicit
         * 0 read back the same.
         */
        private int createUser;
        private int currentPage;
        private Object elapsedTime;
        /**
         * Typed as Object here, while the nested OptionListBean keeps its own ifTrue as an int. No
         * code in this class links the two.
         */
        private Object ifTrue;
        private int ifTry;
        private int menuName;
        private int minuName;
        private Object moneyId;
        private Object openId;
        private int p_menu_id;
        /**
         * The paging ints from here to pageStart, like rsCount further down, are stored exactly as
         * given. Nothing computes pageEnd or pageCount from pageStart, pageSize or rsCount, and
         * nothing checks that they agree.
         */
        private int pageCount;
        private int pageEnd;
        private int pageSize;
        private int pageStart;
        private int physicalVal;
        private int plateType;
        private Object relationId;
        private Object resultDT;
        private Object resultList;
        private int rsCount;
        private int status;
        private int topicDifficulty;
        private int topicId;
        private String topicPic;
        private String topicTitle;
        private int topicType;
        private int type;
        /**
         * A wildcard list yields its elements only as Object, and nothing but null can be added
         * through this type. Code that fills it must build a typed list first and pass it to the
         * setter.
         */
        private List<?> letterList;
        /**
         * Elements are boxed Integer values, and a null element throws NullPointerException when
         * it is unboxed to int.
         */
        private List<Integer> optionArr;
        /**
         * The only list in the class with a concrete element type; each entry is an
         * OptionListBean.
         */
        private List<OptionListBean> optionList;
        private List<?> topicAccList;

        public Object getAnalysis() {
            return analysis;
        }

        /**
         * Setters store the value as given, with no validation, null check or copy. A later call
         * simply replaces the earlier value.
         */
        public void setAnalysis(Object analysis) {
            this.analysis = analysis;
        }

        public Object getAnsweTime() {
            return answeTime;
        }

        public void setAnsweTime(Object answeTime) {
            this.answeTime = answeTime;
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

        public Object getElapsedTime() {
            return elapsedTime;
        }

        public void setElapsedTime(Object elapsedTime) {
            this.elapsedTime = elapsedTime;
        }

        public Object getIfTrue() {
            return ifTrue;
        }

        public void setIfTrue(Object ifTrue) {
            this.ifTrue = ifTrue;
        }

        public int getIfTry() {
            return ifTry;
        }

        public void setIfTry(int ifTry) {
            this.ifTry = ifTry;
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

        public Object getMoneyId() {
            return moneyId;
        }

        public void setMoneyId(Object moneyId) {
            this.moneyId = moneyId;
        }

        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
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

        public int getPhysicalVal() {
            return physicalVal;
        }

        public void setPhysicalVal(int physicalVal) {
            this.physicalVal = physicalVal;
        }

        public int getPlateType() {
            return plateType;
        }

        public void setPlateType(int plateType) {
            this.plateType = plateType;
        }

        public Object getRelationId() {
            return relationId;
        }

        public void setRelationId(Object relationId) {
            this.relationId = relationId;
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

        public int getTopicDifficulty() {
            return topicDifficulty;
        }

        public void setTopicDifficulty(int topicDifficulty) {
            this.topicDifficulty = topicDifficulty;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public String getTopicPic() {
            return topicPic;
        }

        public void setTopicPic(String topicPic) {
            this.topicPic = topicPic;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }

        public int getTopicType() {
            return topicType;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<?> getLetterList() {
            return letterList;
        }

        public void setLetterList(List<?> letterList) {
            this.letterList = letterList;
        }

        public List<Integer> getOptionArr() {
            return optionArr;
        }

        public void setOptionArr(List<Integer> optionArr) {
            this.optionArr = optionArr;
        }

        /**
         * Returns the stored list object itself, not a copy. Adding, removing or reordering
         * through it changes this model directly, and the result is null until setOptionList has
         * been called.
         */
        public List<OptionListBean> getOptionList() {
            return optionList;
        }

        /**
         * The list is kept by reference, so changes the caller makes to it after this call show
         * through getOptionList.
         */
        public void setOptionList(List<OptionListBean> optionList) {
            this.optionList = optionList;
        }

        public List<?> getTopicAccList() {
            return topicAccList;
        }

        public void setTopicAccList(List<?> topicAccList) {
            this.topicAccList = topicAccList;
        }

        /**
         * A static nested class, so an instance carries no reference to an enclosing
         * TopicListModel and can be created, stored or serialized on its own. Like the outer class
         * it declares no serialVersionUID, so the runtime derives one from the class structure.
         * Adding, removing or retyping a field therefore changes that value and stops data written
         * before the change from being read back.
         */
        public static class OptionListBean implements Serializable {
            /**
             * An int here, so it reads back 0 until it is set.
             */
            private int ifTrue;
            private String letterName;
            private String optionContent;
            private int optionId;
            /**
             * An Object kept separately from the int optionId, and no code keeps the two in step.
             */
            private Object optionIdStr;
            private String optionPic;
            private Object relId;
            private int topicId;
            /**
             * Defaults to false. Under JavaBeans naming, the pair isSelected() and
             * setSelected(boolean) exposes a property called selected, while the field itself is
             * named isSelected. Tools that bind by accessor and tools that bind by field therefore
             * see different names.
             */
            private boolean isSelected;

            public int getIfTrue() {
                return ifTrue;
            }

            public void setIfTrue(int ifTrue) {
                this.ifTrue = ifTrue;
            }

            public String getLetterName() {
                return letterName;
            }

            public void setLetterName(String letterName) {
                this.letterName = letterName;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public void setOptionContent(String optionContent) {
                this.optionContent = optionContent;
            }

            public int getOptionId() {
                return optionId;
            }

            public void setOptionId(int optionId) {
                this.optionId = optionId;
            }

            public Object getOptionIdStr() {
                return optionIdStr;
            }

            public void setOptionIdStr(Object optionIdStr) {
                this.optionIdStr = optionIdStr;
            }

            public String getOptionPic() {
                return optionPic;
            }

            public void setOptionPic(String optionPic) {
                this.optionPic = optionPic;
            }

            public Object getRelId() {
                return relId;
            }

            public void setRelId(Object relId) {
                this.relId = relId;
            }

            public int getTopicId() {
                return topicId;
            }

            public void setTopicId(int topicId) {
                this.topicId = topicId;
            }

            public boolean isSelected() {
                return isSelected;
            }

            /**
             * The parameter name differs from the field name, so the assignment needs no this
             * qualifier.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }


}
