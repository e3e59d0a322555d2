/*
 * Carries four averaged rating floats and an integer count, arrives as the data payload of
 * EvaluatesBean, and moves between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor share a fixed layout of four floats then one int. The public accessors drop
 * the _avg suffix of the fields they read and write.
 */
package cn.com.velsalia.app.http.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

public class Evaluates implements Parcelable {
    private float t_level_avg;
    private float s_level_avg;
    private float a_level_avg;
    private float score_avg;
    private int score_count;

    /**
     * Reads in the same order writeToParcel writes (t, s, a, score average, then count); this is
     * the only constructor, so every instance here comes from a Parcel.
     */
    public Evaluates(Parcel in) {
        t_level_avg = in.readFloat();
        s_level_avg = in.readFloat();
        a_level_avg = in.readFloat();
        score_avg = in.readFloat();
        score_count = in.readInt();
    }

    /**
     * getA_level returns a_level_avg; the other level accessors map the same way, so code keyed on
     * field names sees the _avg forms.
     */
    public float getA_level() {
        return a_level_avg;
    }

    public float getS_level() {
        return s_level_avg;
    }

    public float getScore_avg() {
        return score_avg;
    }

    public int getScore_count() {
        return score_count;
    }

    public float getT_level() {
        return t_level_avg;
    }

    public void setA_level(float a_level_avg) {
        this.a_level_avg = a_level_avg;
    }

    public void setS_level(float s_level_avg) {
        this.s_level_avg = s_level_avg;
    }

    public void setScore_avg(float score_avg) {
        this.score_avg = score_avg;
    }

    public void setScore_count(int score_count) {
        this.score_count = score_count;
    }

    public void setT_level(float t_level_avg) {
        this.t_level_avg = t_level_avg;
    }

    /**
     * Forwards to the Parcel constructor, so any change to the field order has to be made in
     * writeToParcel and the constructor together.
     */
    public static final Parcelable.Creator<Evaluates> CREATOR = new Creator<Evaluates>() {
        @Override
        public Evaluates createFromParcel(Parcel source) {
            return new Evaluates(source);
        }

        @Override
        public Evaluates[] newArray(int size) {
            return new Evaluates[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four floats and then the int count; the Parcel constructor depends on this exact
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(t_level_avg);
        dest.writeFloat(s_level_avg);
        dest.writeFloat(a_level_avg);
        dest.writeFloat(score_avg);
        dest.writeInt(score_count);
    }
}
