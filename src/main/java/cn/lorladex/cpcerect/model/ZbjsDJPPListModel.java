package cn.lorladex.cpcerect.model;

/**
 * One 党建品牌 row: the same word item as ZbjsCXZYListModel, filled by fastjson.
 */
public class ZbjsDJPPListModel extends ZbjsCXZYListModel {
}
