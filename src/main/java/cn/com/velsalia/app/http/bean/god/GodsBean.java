package cn.com.velsalia.app.http.bean.god;

import j4.b_2;

/**
 * Envelope whose payload is Gods, with an int code and a message.
 */
public class GodsBean {
  @b_2("code")
  private int code;
  @b_2("data")
  private Gods gods;
  @b_2("message")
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
