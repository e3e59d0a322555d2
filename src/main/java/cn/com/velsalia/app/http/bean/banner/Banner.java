/*
 * Describes one advertising banner: id, title, image link, target link and sort value. Gson fills
 * it from JSON through the @SerializedName keys, and Android passes it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the five fields in the same
 * order, and CREATOR ties them together.
 */
package cn.com.velsalia.app.http.bean.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Banner(广告位实体类)
 */
public class Banner implements Parcelable {

    /**
     * The id is held as a double, so a JSON integer such as 12 reads as 12.0.
     */
    @SerializedName("banner_id")
    private double banner_id; //主键ID
    @SerializedName("title")
    private String title; //标题
    @SerializedName("image_url")
    private String img; //图片链接
    @SerializedName("action_url")
    private String url;  //链接地址
    /**
     * Despite its name, stay_times is filled from banner_sort and holds the sort value.
     */
    @SerializedName("banner_sort")
    private double stay_times; //排序

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: double, three strings,
     * double. Changing one side without the other shifts every later field.
     */
    public Banner(Parcel parcel)
    {
        banner_id = parcel.readDouble();
        title = parcel.readString();
        img = parcel.readString();
        url = parcel.readString();
        stay_times = parcel.readDouble();
    }

    public double getBanner_id() {
        return banner_id;
    }

    public String getImg() {
        return img;
    }

    public double getStay_times() {
        return stay_times;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setBanner_id(double banner_id) {
        this.banner_id = banner_id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setStay_times(double stay_times) {
        this.stay_times = stay_times;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(banner_id);
        dest.writeString(title);
        dest.writeString(img);
        dest.writeString(url);
        dest.writeDouble(stay_times);
    }

    /**
     * Required by Parcelable; Android uses it to rebuild Banner objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Banner> CREATOR = new Parcelable.Creator<Banner>()
    {

        @Override
        public Banner createFromParcel(Parcel source)
        {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size)
        {
            return new Banner[size];
        }

    };
}
