package cn.lorladex.cpcerect.model;

/**
 * One 学习讲座 row: the same word item as ZbjsCXZYListModel, filled by fastjson.
 */
public class ZtxxXXJZListModel extends ZbjsCXZYListModel {
}
