/*
 * Carries a grab reply keyed by grab_id: text, an audio URL and an integer audio duration. No
 * @SerializedName is used, so the snake_case field names are the keys themselves.
 */
package cn.com.velsalia.app.http.bean.grab;

public class ReqPostGrab {

    private String grab_text;
    private String grab_audio_url;
    /**
     * An int with default 0, so an instance built without audio reports a duration of 0 rather
     * than null.
     */
    private int grab_audio_duration;
    private long grab_id;

    public String getGrab_text() {
        return grab_text;
    }

    public void setGrab_text(String grab_text) {
        this.grab_text = grab_text;
    }

    public String getGrab_audio_url() {
        return grab_audio_url;
    }

    public void setGrab_audio_url(String grab_audio_url) {
        this.grab_audio_url = grab_audio_url;
    }

    public int getGrab_audio_duration() {
        return grab_audio_duration;
    }

    public void setGrab_audio_duration(int grab_audio_duration) {
        this.grab_audio_duration = grab_audio_duration;
    }

    public long getGrab_id() {
        return grab_id;
    }

    public void setGrab_id(long grab_id) {
        this.grab_id = grab_id;
    }
}
