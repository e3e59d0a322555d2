/*
 * Holds one game's entry as a response decodes it, and carries it between Android components as a
 * Parcel. Gson fills most fields by their own names, but refuse_reason, gameServiceInfo and
 * gameGoldCondition take the keys named in their annotations. The Parcel constructor and
 * writeToParcel share one field order, which is not the declaration order: refuse_reason travels
 * after game_god_condition, and the list and the two nested objects come last. CREATOR is the
 * entry point Android uses to rebuild instances from that stream.
 */
package cn.com.velsalia.app.http.bean.god;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.velsalia.app.http.bean.game.GameGoldCondition;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GodGameBean implements Parcelable {
    private long                 game_id;
    private String               game_name;
    private String               game_icon;
    private float               service_gold;
    private String               service_unit;
    private boolean              has_level_apply;
    /**
     * Gson reads this field from the level_refuse_reason key, so the Java name and the JSON key
     * can change independently.
     */
    @SerializedName("level_refuse_reason")
    private String               refuse_reason;
    private int                  level_apply_status;
    private String               game_level_exp_image;
    private String               game_god_condition;
    private ArrayList<GodAttrs> god_attrs;
    @SerializedName("service_info")
    private GameServiceInfo      gameServiceInfo;
    @SerializedName("game_gold_condition")
    private GameGoldCondition    gameGoldCondition;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A Parcel carries no field
     * names, so one mismatched step shifts every later value into the wrong field or type.
     */
    public GodGameBean(Parcel in) {
        game_id = in.readLong();
        game_name = in.readString();
        game_icon = in.readString();
         service_gold=in.readFloat();
        service_unit = in.readString();
        // A boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        has_level_apply = in.readByte() != 0;
        level_apply_status = in.readInt();
        game_level_exp_image = in.readString();
        game_god_condition = in.readString();
        // refuse_reason is read here, after game_god_condition, to match the write order rather
        // than the field declarations.
        refuse_reason = in.readString();
        // A list that writeTypedList wrote as null comes back as null, not as an empty list, so
        // getGod_attrs can return null after a round trip.
        god_attrs = in.createTypedArrayList(GodAttrs.CREATOR);
        // Each nested Parcelable is read with its own class's loader, and a null written by
        // writeParcelable reads back as null.
        gameServiceInfo = in.readParcelable(GameServiceInfo.class.getClassLoader());
        gameGoldCondition = in.readParcelable(GameGoldCondition.class.getClassLoader());
    }

    public static final Creator<GodGameBean> CREATOR = new Creator<GodGameBean>() {
        @Override
        public GodGameBean createFromParcel(Parcel in) {
            return new GodGameBean(in);
        }

        @Override
        public GodGameBean[] newArray(int size) {
            return new GodGameBean[size];
        }
    };

    public GameGoldCondition getGameGoldCondition() {
        return gameGoldCondition;
    }

    public GameServiceInfo getGameServiceInfo() {
        return gameServiceInfo;
    }

    public String getGame_god_condition() {
        return game_god_condition;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public long getGame_id() {
        return game_id;
    }

    public String getGame_level_exp_image() {
        return game_level_exp_image;
    }

    public String getGame_name() {
        return game_name;
    }

    public ArrayList<GodAttrs> getGod_attrs() {
        return god_attrs;
    }

    public int getLevel_apply_status() {
        return level_apply_status;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public float getService_gold() {
        return service_gold;
    }

    public String getService_unit() {
        return service_unit;
    }

    public boolean isHas_level_apply() {
        return has_level_apply;
    }

    public void setGameGoldCondition(GameGoldCondition gameGoldCondition) {
        this.gameGoldCondition = gameGoldCondition;
    }

    public void setGameServiceInfo(GameServiceInfo gameServiceInfo) {
        this.gameServiceInfo = gameServiceInfo;
    }

    public void setGame_god_condition(String game_god_condition) {
        this.game_god_condition = game_god_condition;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public void setGame_level_exp_image(String game_level_exp_image) {
        this.game_level_exp_image = game_level_exp_image;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public void setGod_attrs(ArrayList<GodAttrs> god_attrs) {
        this.god_attrs = god_attrs;
    }

    public void setHas_level_apply(boolean has_level_apply) {
        this.has_level_apply = has_level_apply;
    }

    public void setLevel_apply_status(int level_apply_status) {
        this.level_apply_status = level_apply_status;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public void setService_gold(float service_gold) {
        this.service_gold = service_gold;
    }

    public void setService_unit(String service_unit) {
        this.service_unit = service_unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(game_id);
        dest.writeString(game_name);
        dest.writeString(game_icon);
        dest.writeFloat(service_gold);
        dest.writeString(service_unit);
        dest.writeByte((byte) (has_level_apply ? 1 : 0));
        dest.writeInt(level_apply_status);
        dest.writeString(game_level_exp_image);
        dest.writeString(game_god_condition);
        dest.writeString(refuse_reason);
        dest.writeTypedList(god_attrs);
        dest.writeParcelable(gameServiceInfo, flags);
        dest.writeParcelable(gameGoldCondition, flags);
    }
}
