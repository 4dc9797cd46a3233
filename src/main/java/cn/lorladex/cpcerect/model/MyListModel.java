/*
 * Holds a title, a subtitle and two ints, icoRes and type, set either all at once through the
 * four-argument constructor or one by one through setters after the empty constructor.
 */
package cn.lorladex.cpcerect.model;

public class MyListModel {
    private String title;
    private String subTitle;
    private int icoRes;
    private int type;

    public int getIcoRes() {
        return icoRes;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setIcoRes(int icoRes) {
        this.icoRes = icoRes;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Null strings print inside the quotes, so new MyListModel("A", null, 5, 1) gives
        // MyListModel{title='A', subTitle='null', icoRes=5, type=1}.
        return "MyListModel{" +
                "title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", icoRes=" + icoRes +
                ", type=" + type +
                '}';
    }

    public MyListModel(String title, String subTitle, int icoRes, int type) {
        this.title = title;
        this.subTitle = subTitle;
        this.icoRes = icoRes;
        this.type = type;
    }
    /**
     * Leaves title and subTitle null and both ints at 0.
     */
    public MyListModel() {
    }
}
