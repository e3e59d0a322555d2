/*
 * Describes a top-level response: Gson maps the code, data and message keys, and decodes data into
 * a GodGames holder. A missing data key leaves getGodGames null, so read code and check for null
 * before reaching the list.
 */
package cn.com.velsalia.app.http.bean.god;

import com.google.gson.annotations.SerializedName;

public class GodGamesBean {
  @SerializedName("code")
  private int code;
  @SerializedName("data")
  private GodGames godGames;
  @SerializedName("message")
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
