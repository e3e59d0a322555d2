/*
 * Bundles a game's skill info, its service info and its attribute list, filled from JSON and able
 * to pass through an Android Parcel. The Parcel constructor reads back in exactly the order
 * writeToParcel writes, and each nested object flattens its own fields through its own Parcelable
 * code.
 */
package cn.com.velsalia.app.http.bean.game.skillGame;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.velsalia.app.http.bean.game.attr.Attr;

import java.util.ArrayList;

public class SkillGame implements Parcelable {
    private SkillGameInfo skill_game;
    private SkillServiceInfo skill_service_info;
    private ArrayList<Attr> skill_attrs;

    public ArrayList<Attr> getSkill_attrs() {
        return skill_attrs;
    }

    public SkillGameInfo getSkill_game() {
        return skill_game;
    }

    public SkillServiceInfo getSkill_service_info() {
        return skill_service_info;
    }

    public void setSkill_attrs(ArrayList<Attr> skill_attrs) {
        this.skill_attrs = skill_attrs;
    }

    public void setSkill_game(SkillGameInfo skill_game) {
        this.skill_game = skill_game;
    }

    public void setSkill_service_info(SkillServiceInfo skill_service_info) {
        this.skill_service_info = skill_service_info;
    }

    public SkillGame(Parcel in) {
        // readParcelable needs the class name that writeParcelable stored first; passing each
        // class's loader lets it resolve SkillGameInfo and SkillServiceInfo.
        skill_game = in.readParcelable(SkillGameInfo.class.getClassLoader());
        skill_service_info = in.readParcelable(SkillServiceInfo.class.getClassLoader());
        // Paired with writeTypedList: entries are stored without class names and each is rebuilt
        // by Attr.CREATOR, so every element returns as a plain Attr; a null list reads back as
        // null.
        skill_attrs = in.createTypedArrayList(Attr.CREATOR);
    }

    public static final Creator<SkillGame> CREATOR = new Creator<SkillGame>() {
        @Override
        public SkillGame createFromParcel(Parcel in) {
            return new SkillGame(in);
        }

        @Override
        public SkillGame[] newArray(int size) {
            return new SkillGame[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(skill_game, flags);
        dest.writeParcelable(skill_service_info, flags);
        dest.writeTypedList(skill_attrs);
    }
}
