/*
 * Describes an envelope for a tag response: code and message map directly, and the data key
 * decodes into the nested Tags holder. Gson fills the tag_values list of Tags from the key of the
 * same name.
 */
package cn.com.velsalia.app.http.bean.god;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GodTagBean {
  @SerializedName("code")
  private int code;
  @SerializedName("data")
  private Tags tags;
  @SerializedName("message")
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
   * Static, so Gson can build it without an enclosing GodTagBean instance, which a plain inner
   * class's constructor would need.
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
