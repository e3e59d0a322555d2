package cn.com.velsalia.app.http.bean.god;

import j4.b_2;

/**
 * Envelope of a code, a GodGames payload and a message. An unset code reads as 0.
 */
public class GodGamesBean {
  @b_2("code")
  private int code;
  @b_2("data")
  private GodGames godGames;
  @b_2("message")
  private String message;

  public int getCode() {
    return code;
  }

  public GodGames getGodGames() {
    return godGames;
  }

  public String getMessage() {
    return message;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setGodGames(GodGames godGames) {
    this.godGames = godGames;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
