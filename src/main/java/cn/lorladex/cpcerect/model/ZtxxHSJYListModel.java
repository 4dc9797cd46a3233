package cn.lorladex.cpcerect.model;

/**
 * One 红色教育 row: the same word item as ZbjsCXZYListModel, filled by fastjson.
 */
public class ZtxxHSJYListModel extends ZbjsCXZYListModel {
}
