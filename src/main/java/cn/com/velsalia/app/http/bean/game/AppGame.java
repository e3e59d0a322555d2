/*
 * Carries the list of game categories that GamesBean holds as its data object. It moves between
 * components as a Parcelable, with the list written and rebuilt through the Games creator.
 */
package cn.com.velsalia.app.http.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AppGame implements Parcelable {

    private ArrayList<Games> games;

    public AppGame(Parcel in) {
        // Reads the list written by writeToParcel, and a list written as null reads back as null
        // rather than as an empty list.
        games = in.createTypedArrayList(Games.CREATOR);
    }

    public ArrayList<Games> getGames() {
        return games;
    }

    public void setGames(ArrayList<Games> games) {
        this.games = games;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes only each element's content, not its class name, so the
        // constructor must rebuild the list with Games.CREATOR.
        dest.writeTypedList(games);
    }

    public static final Creator<AppGame> CREATOR = new Creator<AppGame>() {
        @Override
        public AppGame createFromParcel(Parcel in) {
            return new AppGame(in);
        }

        @Override
        public AppGame[] newArray(int size) {
            return new AppGame[size];
        }
    };
}
