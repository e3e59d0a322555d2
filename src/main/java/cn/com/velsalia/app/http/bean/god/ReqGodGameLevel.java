/*
 * Holds the request data for a level application in one game: the game id, one ReqApplyAttrLevel
 * choice, an image string and a reason text.
 */
package cn.com.velsalia.app.http.bean.god;

public class ReqGodGameLevel {

    private long   game_id;
    private ReqApplyAttrLevel apply_attr;
    private String level_image;
    private String apply_reason;

    public ReqApplyAttrLevel getApply_attr() {
        return apply_attr;
    }

    public String getApply_reason() {
        return apply_reason;
    }

    public long getGame_id() {
        return game_id;
    }

    public String getLevel_image() {
        return level_image;
    }

    /**
     * The setter is named setApply_attrs but fills the single apply_attr field. Gson takes the key
     * from that field's name, not from the setter.
     */
    public void setApply_attrs(ReqApplyAttrLevel apply_attr) {
        this.apply_attr = apply_attr;
    }

    public void setApply_reason(String apply_reason) {
        this.apply_reason = apply_reason;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public void setLevel_image(String level_image) {
        this.level_image = level_image;
    }

}
