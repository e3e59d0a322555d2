/*
 * Pairs an attribute id with a list of chosen values kept as strings; ReqApplyAttrInt carries the
 * same id with integer values.
 */
package cn.com.velsalia.app.http.bean.god;

import java.util.ArrayList;

public class ReqApplyAttr {
  private long attr_id;
  private ArrayList<String> values;

  public long getAttr_id() {
    return attr_id;
  }

  public ArrayList<String> getValues() {
    return values;
  }

  public void setAttr_id(long attr_id) {
    this.attr_id = attr_id;
  }

  public void setValues(ArrayList<String> values) {
    this.values = values;
  }
}
