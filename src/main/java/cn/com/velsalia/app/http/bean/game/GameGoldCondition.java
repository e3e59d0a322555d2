/*
 * Keeps the three range strings and the integer bounds parsed from them. Only the strings go into
 * a Parcel. The Parcel constructor reads them back and parses each one into its min and max, so
 * the bounds are rebuilt rather than written. An instance that Gson fills through the no-argument
 * constructor gets only the strings, and its bounds stay 0 until the setters are called.
 */
package cn.com.velsalia.app.http.bean.game;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.com.velsalia.app.utils.log.MyLog;

/***
 * Gold ranges for the normal, quality and god tiers, each given as a "min-max" string.
 */

public class GameGoldCondition implements Parcelable {

    private String normal;
    private String quality;
    private String god;

    /**
     * These bounds stay 0 when the matching string is empty, null, malformed or never parsed,
     * because no decoder runs outside the Parcel constructor.
     */
    private int godMin;
    private int godMax;
    private int normalMin;
    private int normalMax;
    private int qualityMin;
    private int qualityMax;

    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getGod() {
        return god;
    }

    public void setGod(String god) {
        this.god = god;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only the raw strings are written, in the order normal, quality, god. The bounds are not
        // written, so set bounds that disagree with the strings are lost after a round trip.
        parcel.writeString(normal);
        parcel.writeString(quality);
        parcel.writeString(god);
    }

    public static final Creator<GameGoldCondition> CREATOR = new Creator<GameGoldCondition>() {
        @Override
        public GameGoldCondition createFromParcel(Parcel parcel) {
            return new GameGoldCondition(parcel);
        }

        @Override
        public GameGoldCondition[] newArray(int i) {
            return new GameGoldCondition[i];
        }
    };

    public GameGoldCondition(Parcel in) {
        normal = in.readString();
        quality = in.readString();
        god = in.readString();

        // Parsing runs after all three strings are read. Each tier is parsed on its own, so a bad
        // quality string leaves normal and god unaffected.
        decoderNormal(getNormal());
        decoderQuality(getQuality());
        decoderGod(getGod());
    }

    public GameGoldCondition() {

    }

    public int getGodMin() {
        return godMin;
    }

    public int getGodMax() {
        return godMax;
    }

    public int getNormalMin() {
        return normalMin;
    }

    public int getNormalMax() {
        return normalMax;
    }

    public int getQualityMin() {
        return qualityMin;
    }

    public int getQualityMax() {
        return qualityMax;
    }

    /**
     * "100-500" splits into "100" and "500", which gives min 100 and max 500. A string with no
     * dash yields one part, so reading ss[1] throws. A non-number throws NumberFormatException.
     * Both cases are caught and only logged. Both parses finish before either setter runs, so a
     * failure never updates one bound alone. Parts after the second are ignored, so "1-2-3" gives
     * 1 and 2. A leading dash, as in "-5-10", yields an empty first part and fails.
     */
    private void decoderNormal(String normal) {
        if (TextUtils.isEmpty(normal)) {
            return;
        }
        try {
            String[] ss = normal.split("-");
            int min = Integer.parseInt(ss[0]);
            int max = Integer.parseInt(ss[1]);
            setNormalMin(min);
            setNormalMax(max);
        } catch (Exception e) {
            MyLog.d("decoderNormal:" + e.getMessage());
        }
    }

    /**
     * Same parsing and failure handling as decoderNormal, applied to the quality tier's bounds.
     */
    private void decoderQuality(String quality) {
        if (TextUtils.isEmpty(quality)) {
            return;
        }
        try {
            String[] ss = quality.split("-");
            int min = Integer.parseInt(ss[0]);
            int max = Integer.parseInt(ss[1]);
            setQualityMin(min);
            setQualityMax(max);
        } catch (Exception e) {
            MyLog.d("decoderQuality:" + e.getMessage());
        }
    }

    /**
     * Same parsing and failure handling as decoderNormal, applied to the god tier's bounds.
     */
    private void decoderGod(String god) {
        if (TextUtils.isEmpty(god)) {
            return;
        }
        try {
            String[] ss = god.split("-");
            int min = Integer.parseInt(ss[0]);
            int max = Integer.parseInt(ss[1]);
            setGodMin(min);
            setGodMax(max);
        } catch (Exception e) {
            MyLog.d("decoderGod:" + e.getMessage());
        }
    }

    /**
     * These public setters are the only way to fill the bounds on an instance that was not built
     * from a Parcel.
     */
    public void setGodMin(int godMin) {
        this.godMin = godMin;
    }

    public void setGodMax(int godMax) {
        this.godMax = godMax;
    }

    public void setNormalMin(int normalMin) {
        this.normalMin = normalMin;
    }

    public void setNormalMax(int normalMax) {
        this.normalMax = normalMax;
    }

    public void setQualityMin(int qualityMin) {
        this.qualityMin = qualityMin;
    }

    public void setQualityMax(int qualityMax) {
        this.qualityMax = qualityMax;
    }
}
