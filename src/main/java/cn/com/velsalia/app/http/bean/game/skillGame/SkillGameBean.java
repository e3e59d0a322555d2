/*
 * Response envelope whose data key Gson maps to the skillGame field, so the payload is reached
 * through getSkillGame rather than a getData method. A missing data key leaves it null and a
 * missing code stays 0.
 */
package cn.com.velsalia.app.http.bean.game.skillGame;

import com.google.gson.annotations.SerializedName;

public class SkillGameBean {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private SkillGame skillGame;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SkillGame getSkillGame() {
        return skillGame;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSkillGame(SkillGame skillGame) {
        this.skillGame = skillGame;
    }
}
