/*
 * Describes a response envelope for skills: Gson maps code and message directly and decodes the
 * data key into a SkillsBean. If data is absent or null in the JSON, getSkillsBean returns null
 * while code and message still carry their values.
 */
package cn.com.velsalia.app.http.bean.god;

import com.google.gson.annotations.SerializedName;

public class GodSkills {
 @SerializedName("code")
 private int  code;
 @SerializedName("data")
 private SkillsBean skillsBean;
 @SerializedName("message")
 private String message;

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public SkillsBean getSkillsBean() {
    return skillsBean;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setSkillsBean(SkillsBean skillsBean) {
    this.skillsBean = skillsBean;
  }
 
}
