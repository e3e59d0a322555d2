/*
 * Describes a response envelope whose data key decodes into a Gods holder, next to the integer
 * code and the text message. Reaching the list takes two null checks: getGods here, then the
 * getGods list inside it.
 */
package cn.com.velsalia.app.http.bean.god;

import com.google.gson.annotations.SerializedName;

public class GodsBean {
  @SerializedName("code")
  private int code;
  @SerializedName("data")
  private Gods gods;
  @SerializedName("message")
  private String message;

  public int getCode() {
    return code;
  }

  public Gods getGods() {
    return gods;
  }

  public String getMessage() {
    return message;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setGods(Gods gods) {
    this.gods = gods;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
