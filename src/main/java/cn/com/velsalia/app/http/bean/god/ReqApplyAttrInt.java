/*
 * Has the same shape as ReqApplyAttr but holds integer values; ReqGod and ReqGodGameChange both
 * carry lists of this type as apply_attrs.
 */
package cn.com.velsalia.app.http.bean.god;

import java.util.ArrayList;

public class ReqApplyAttrInt {
  private long attr_id;
  private ArrayList<Integer> values;

  public long getAttr_id() {
    return attr_id;
  }

  public ArrayList<Integer> getValues() {
    return values;
  }

  public void setAttr_id(long attr_id) {
    this.attr_id = attr_id;
  }

  public void setValues(ArrayList<Integer> values) {
    this.values = values;
  }
}
