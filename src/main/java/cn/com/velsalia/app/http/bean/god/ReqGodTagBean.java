/*
 * Holds one tag in a request: the tag attribute id, the chosen value's index and a list of image
 * strings. tag_value_index is a long here, while ReqApplyAttrLevel keeps its value_index as an
 * int.
 */
package cn.com.velsalia.app.http.bean.god;

import java.util.ArrayList;

public class ReqGodTagBean {
  private long tag_attr_id;
  private ArrayList<String> tag_images;
  private long tag_value_index;

  public long getTag_attr_id() {
    return tag_attr_id;
  }

  public ArrayList<String> getTag_images() {
    return tag_images;
  }

  public long getTag_value_index() {
    return tag_value_index;
  }

  public void setTag_attr_id(long tag_attr_id) {
    this.tag_attr_id = tag_attr_id;
  }

  public void setTag_images(ArrayList<String> tag_images) {
    this.tag_images = tag_images;
  }

  public void setTag_value_index(long tag_value_index) {
    this.tag_value_index = tag_value_index;
  }
}
