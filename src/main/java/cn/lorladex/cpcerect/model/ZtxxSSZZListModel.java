package cn.lorladex.cpcerect.model;

/**
 * One 时事政治 row: the same word item as ZbjsCXZYListModel, filled by fastjson.
 */
public class ZtxxSSZZListModel extends ZbjsCXZYListModel {
}
