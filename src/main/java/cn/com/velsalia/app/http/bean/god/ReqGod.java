/*
 * Holds the request data for a game service entry, including integer attribute choices and an
 * audio introduction with its duration. No field has @SerializedName, so under Gson every JSON key
 * equals its field name. ReqGodGameChange carries nearly the same fields but holds a list of
 * snapshot strings in place of the single game_image string.
 */
package cn.com.velsalia.app.http.bean.god;

import java.util.ArrayList;

/**
 * 请求参数
 */
public class ReqGod {
  private long game_id;//游戏id
  private String service_unit;//收费单位
  private String service_desc;//服务描述
  /**
   * An int here, while GodGameBean holds the same-named value as a float, so copying narrows it:
   * an explicit (int) cast turns 12.5f into 12.
   */
  private int service_gold;//服务收费
  private String game_image;//游戏截图
  private ArrayList<ReqApplyAttrInt> apply_attrs;
  private String audio_introduce;
  private int audio_introduce_duration;



  public ArrayList<ReqApplyAttrInt> getApply_attrs() {
    return apply_attrs;
  }

  public String getAudio_introduce() {
    return audio_introduce;
  }

  public int getAudio_introduce_duration() {
    return audio_introduce_duration;
  }

  public long getGame_id() {
    return game_id;
  }

  public String getGame_image() {
    return game_image;
  }

  public String getService_desc() {
    return service_desc;
  }

  public int getService_gold() {
    return service_gold;
  }

  public String getService_unit() {
    return service_unit;
  }

  public void setApply_attrs(ArrayList<ReqApplyAttrInt> apply_attrs) {
    this.apply_attrs = apply_attrs;
  }

  public void setAudio_introduce(String audio_introduce) {
    this.audio_introduce = audio_introduce;
  }

  public void setAudio_introduce_duration(int audio_introduce_duration) {
    this.audio_introduce_duration = audio_introduce_duration;
  }

  public void setGame_id(long game_id) {
    this.game_id = game_id;
  }

  public void setGame_image(String game_image) {
    this.game_image = game_image;
  }

  public void setService_desc(String service_desc) {
    this.service_desc = service_desc;
  }

  public void setService_gold(int service_gold) {
    this.service_gold = service_gold;
  }

  public void setService_unit(String service_unit) {
    this.service_unit = service_unit;
  }
}
