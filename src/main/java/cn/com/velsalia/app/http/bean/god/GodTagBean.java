package cn.com.velsalia.app.http.bean.god;

import j4.b_2;

import java.util.ArrayList;

/**
 * Envelope whose payload is the nested Tags holder. An unset code reads as 0.
 */
public class GodTagBean {
  @b_2("code")
  private int code;
  @b_2("data")
  private Tags tags;
  @b_2("message")
  private String message;

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public Tags getTags() {
    return tags;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setTags(Tags tags) {
    this.tags = tags;
  }

  /**
   * Holds the tag_values list, which stays null until set. Callers get the stored list, not a
   * copy.
   */
  public static class Tags {
    private ArrayList<TagValues> tag_values;

    public ArrayList<TagValues> getTag_values() {
      return tag_values;
    }

    public void setTag_values(ArrayList<TagValues> tag_values) {
      this.tag_values = tag_values;
    }
  }
}
