/*
 * Identifies one tag by a long attribute id and a long value id, along with its tag_name text.
 * Unlike ReqGodTagBean, it names the value by id rather than by index.
 */
package cn.com.velsalia.app.http.bean.god;

public class TagSkillsBean {
  private long tag_attr_id;
  private String tag_name;
  private long tag_value_id;

  public long getTag_attr_id() {
    return tag_attr_id;
  }

  public String getTag_name() {
    return tag_name;
  }

  public long getTag_value_id() {
    return tag_value_id;
  }

  public void setTag_attr_id(long tag_attr_id) {
    this.tag_attr_id = tag_attr_id;
  }

  public void setTag_name(String tag_name) {
    this.tag_name = tag_name;
  }

  public void setTag_value_id(long tag_value_id) {
    this.tag_value_id = tag_value_id;
  }
}
