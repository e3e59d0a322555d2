/*
 * Pairs an attribute id with a single index instead of a list of values; ReqGodGameLevel holds one
 * instance of it.
 */
package cn.com.velsalia.app.http.bean.god;

public class ReqApplyAttrLevel {
  private long attr_id;
  private int value_index;

  public long getAttr_id() {
    return attr_id;
  }

  public int getValue_index() {
    return value_index;
  }

  public void setAttr_id(long attr_id) {
    this.attr_id = attr_id;
  }

  public void setValue_index(int value_index) {
    this.value_index = value_index;
  }
}
