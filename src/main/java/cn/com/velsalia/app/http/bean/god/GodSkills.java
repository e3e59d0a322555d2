package cn.com.velsalia.app.http.bean.god;

import j4.b_2;

/**
 * Envelope holding a code, a SkillsBean payload and a message. An unset code reads as 0.
 */
public class GodSkills {
 @b_2("code")
 private int  code;
 @b_2("data")
 private SkillsBean skillsBean;
 @b_2("message")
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
