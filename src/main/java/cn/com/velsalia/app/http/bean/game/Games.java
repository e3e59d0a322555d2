/*
 * Groups one category with its PC and mobile game lists, and serves as one element of AppGame's
 * list. Parceling writes the category, then the PC list, then the mobile list. The Parcel
 * constructor reads them back in that same sequence with the matching class loader and creators.
 */
package cn.com.velsalia.app.http.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Games implements Parcelable {

    private Game_class game_class;
    private ArrayList<Class_games> pc_games;
    private ArrayList<Class_games> mobile_games;

    public Games(Parcel in) {
        // The class loader lets readParcelable find Game_class's creator from the class name that
        // writeParcelable recorded.
        game_class = in.readParcelable(Game_class.class.getClassLoader());

        // Both lists are rebuilt with Class_games.CREATOR in the order they were written. A list
        // written as null reads back as null, not as empty.
        pc_games = in.createTypedArrayList(Class_games.CREATOR);
        mobile_games = in.createTypedArrayList(Class_games.CREATOR);
    }

    public Game_class getGame_class() {
        return game_class;
    }

    public void setGame_class(Game_class game_class) {
        this.game_class = game_class;
    }

    public ArrayList<Class_games> getPc_games() {
        return pc_games;
    }

    public void setPc_games(ArrayList<Class_games> pc_games) {
        this.pc_games = pc_games;
    }

    public ArrayList<Class_games> getMobile_games() {
        return mobile_games;
    }

    public void setMobile_games(ArrayList<Class_games> mobile_games) {
        this.mobile_games = mobile_games;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable stores the class name ahead of the content, while writeTypedList for the
        // two lists does not. That is why the constructor reads them in different ways.
        parcel.writeParcelable(game_class, i);
        parcel.writeTypedList(pc_games);
        parcel.writeTypedList(mobile_games);
    }

    public static final Creator<Games> CREATOR = new Creator<Games>() {
        @Override
        public Games createFromParcel(Parcel in) {
            return new Games(in);
        }

        @Override
        public Games[] newArray(int size) {
            return new Games[size];
        }
    };

}
