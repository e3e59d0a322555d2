/*
 * Queues gift animations in a static list and plays them one at a time, each on the SVGAImageView
 * given when it was queued. addGiftAnim appends a request and starts the head of the queue only
 * when nothing is playing. playGiftAnim reads the gift's config.json to find its effect file and
 * decodes that file with SVGAParser. It then sizes the view to the parent's width at the video's
 * aspect ratio and loops the animation once per gift sent. When playback finishes or any step
 * fails, playNextGiftAnim drops the head and starts the next entry, or clears isInDoAnim once the
 * queue is empty.
 */
package cn.com.velsalia.app.main.message.gift;

import android.os.Handler;
import android.widget.RelativeLayout;

import cn.com.velsalia.app.base.AppFileConfig;
import cn.com.velsalia.app.main.message.attachment.chat.ChatGiftAttachment;
import cn.com.velsalia.app.utils.FileUtils;
import cn.com.velsalia.app.utils.log.MyLog;

import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADynamicEntity;

import com.opensource.svgaplayer.utils.SVGARect;

public class ChatSvgaPlayManager {
    /**
     * Pending requests shared by every caller; index 0 is the entry currently playing or being
     * prepared, and it is removed only by playNextGiftAnim.
     */
    private static List<GiftAnim> beDoGiftAnim = new ArrayList<>();
    /**
     * Set when playback of an entry begins and cleared only when the queue drains, so addGiftAnim
     * never starts a second playback alongside the running one.
     */
    private static boolean isInDoAnim = false;

    /**
     * When the queue was empty, index 0 is the request just added; otherwise the new entry waits
     * until earlier ones finish.
     */
    public static void addGiftAnim(SVGAImageView svgaImageView, ChatGiftAttachment giftAttachment, Handler myHandler) {
        beDoGiftAnim.add(new GiftAnim(svgaImageView, giftAttachment, myHandler));
        if (!isInDoAnim) {
            playGiftAnim(beDoGiftAnim.get(0));
        }
    }


    /**
     * The failure paths shown below each call playNextGiftAnim, so an entry that cannot be played
     * does not stall the queue.
     */
    private static void playGiftAnim(GiftAnim giftAnim) {
        isInDoAnim = true;
        SVGAImageView svgaImageView = giftAnim.svgaImageView;
        // The number of gifts sent becomes the loop count passed to setLoops further down.
        int playCount = giftAnim.getGiftAttachment().getCount();
        long giftId = giftAnim.getGiftAttachment().getGift_id();

        GiftSvgaConfigBean svgaConfiById = getSvgaConfiById(giftId);
        // A missing or unparsable config skips this gift and moves straight to the next entry.
        if (svgaConfiById == null) {
            playNextGiftAnim();
            return;
        }

        File file;
        // Effect files sit beside config.json in a per-gift folder, for example
        // FILE_GIFT/12/<effect_file> for gift id 12.
        String filePath = AppFileConfig.FILE_GIFT + File.separator + giftId + File.separator + svgaConfiById.getEffect_file();
        file = new File(filePath);

        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        SVGAParser parser = new SVGAParser(svgaImageView.getContext());


        try {
            // The effect file name is passed along with the stream, and the true flag asks the
            // parser to close the stream after decoding.
            parser.decodeFromInputStream(inputStream, svgaConfiById.getEffect_file(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    try {
                        SVGARect size = videoItem.getVideoSize();
                        double w1 = size.getWidth();
                        double h1 = size.getHeight();
                        // Height-to-width ratio of the animation, used below to scale it to the
                        // parent's width.
                        double hw1 = h1 / w1;

                        // Assumes the parent is a RelativeLayout; any other parent throws a
                        // ClassCastException, which the generic catch turns into a skip to the
                        // next entry.
                        RelativeLayout relativeLayout = (RelativeLayout) svgaImageView.getParent();
                        int w = relativeLayout.getWidth();
                        int h = relativeLayout.getHeight();
                        // Both factors are zero, so the view is pinned to the parent's top-left
                        // corner.
                        svgaImageView.setX(w * 0f);
                        svgaImageView.setY(h * 0f);
                        // Width fills the parent and height follows the ratio: a 750x1334 video in
                        // a 1080-pixel-wide parent gives 1080 by (int)(1080 * 1.7787) = 1920.
                        int svw = (int) (w * 1f);
                        int svh = (int) (w * hw1 * 1f);
                        // A new layout pass is requested only when the size actually changes.
                        if (svgaImageView.getLayoutParams().width != svw || svgaImageView.getLayoutParams().height != svh) {
                            svgaImageView.getLayoutParams().width = svw;
                            svgaImageView.getLayoutParams().height = svh;
                            svgaImageView.requestLayout();
                        }
                        SVGADynamicEntity drawable = new SVGADynamicEntity();
                        if (svgaImageView != null) {
                            svgaImageView.setVideoItem(videoItem, drawable);
                        }
                        if (svgaImageView != null) {
                            svgaImageView.setLoops(playCount);
                        }
                        if (svgaImageView != null) {
                            // Clears the last frame once playback stops, so nothing stays on
                            // screen between gifts.
                            svgaImageView.setClearsAfterStop(true);
                        }
                        if (svgaImageView != null) {
                            svgaImageView.setCallback(new SVGACallback() {
                                @Override
                                public void onStep(int frame, double percentage) {
                                    MyLog.d("SVGAParser:onStep");
                                }

                                @Override
                                public void onFinished() {
                                    MyLog.d("SVGAParser:onFinished");
                                    // This is the only place where a successful playback advances
                                    // the queue.
                                    playNextGiftAnim();
                                }

                                @Override
                                public void onRepeat() {
                                    MyLog.d("SVGAParser:onRepeat");
                                }

                                public void onPause() {
                                    MyLog.d("SVGAParser:onPause");
                                }
                            });
                        }
                        isInDoAnim = true;
                        if (svgaImageView != null) {
                            svgaImageView.startAnimation();
                        }
                    } catch (NullPointerException e) {
                        playNextGiftAnim();
                    } catch (Exception e) {
                        playNextGiftAnim();
                    }

                }

                @Override
                public void onError() {
                    MyLog.d("SVGAParser:onError");
                    playNextGiftAnim();
                }
            }, true, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> file) {
                }
            }, "");

        } catch (Exception e) {
            MyLog.d("SVGAParser:Exception");
            playNextGiftAnim();
        }

    }

    /**
     * Removes the entry that just played or failed, then starts the new head; the size check keeps
     * an empty list from throwing.
     */
    private static void playNextGiftAnim() {
        if (beDoGiftAnim.size() > 0) {
            beDoGiftAnim.remove(0);
        }
        if (beDoGiftAnim.size() > 0) {
            playGiftAnim(beDoGiftAnim.get(0));
        } else {
            isInDoAnim = false;
        }
    }

    /**
     * Reads <FILE_GIFT>/<giftId>/config.json and parses the string held in its effect_config field
     * into a bean. If the file is not valid JSON or the key is absent, effectConfig stays empty,
     * and Gson returns null for empty input, which makes playGiftAnim skip the gift.
     */
    public static GiftSvgaConfigBean getSvgaConfiById(long giftId) {
        String filePath = AppFileConfig.FILE_GIFT + File.separator + giftId + File.separator + "config.json";
        String ret = FileUtils.ReadTxtFile(new File(filePath).getPath());
        JSONObject jo = null;
        String effectConfig = "";
        try {
            jo = new JSONObject(ret);
            effectConfig = jo.optString("effect_config");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        return gson.fromJson(effectConfig, GiftSvgaConfigBean.class);
    }


    /**
     * One queued request: the view to play on, the attachment that supplies the gift id and count,
     * and a Handler passed in by the caller.
     */
    public static class GiftAnim {
        private SVGAImageView svgaImageView;
        private ChatGiftAttachment giftAttachment;
        private Handler myHandler;

        public GiftAnim(SVGAImageView svgaImageView, ChatGiftAttachment giftAttachment, Handler myHandler) {
            this.svgaImageView = svgaImageView;
            this.giftAttachment = giftAttachment;
            this.myHandler = myHandler;
        }

        public ChatGiftAttachment getGiftAttachment() {
            return giftAttachment;
        }

        public Handler getMyHandler() {
            return myHandler;
        }

        public SVGAImageView getSvgaImageView() {
            return svgaImageView;
        }

        public void setGiftAttachment(ChatGiftAttachment giftAttachment) {
            this.giftAttachment = giftAttachment;
        }

        public void setMyHandler(Handler myHandler) {
            this.myHandler = myHandler;
        }

        public void setSvgaImageView(SVGAImageView svgaImageView) {
            this.svgaImageView = svgaImageView;
        }
    }

    /**
     * Gson fills these fields from the effect_config JSON by matching field names to keys;
     * playGiftAnim reads only effect_file.
     */
    public static class GiftSvgaConfigBean {
        private String effect_type;
        private String effect_file;
        private int start_time;
        private int end_time;
        private int duration;
        private int repeat_count;
        private int width;
        private int height;

        public GiftSvgaConfigBean(String effect_type, String effect_file, int start_time, int end_time, int duration, int repeat_count, int width, int height) {
            this.effect_type = effect_type;
            this.effect_file = effect_file;
            this.start_time = start_time;
            this.end_time = end_time;
            this.duration = duration;
            this.repeat_count = repeat_count;
            this.width = width;
            this.height = height;
        }

        public int getDuration() {
            return duration;
        }

        public String getEffect_file() {
            return effect_file;
        }

        public String getEffect_type() {
            return effect_type;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getHeight() {
            return height;
        }

        public int getRepeat_count() {
            return repeat_count;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getWidth() {
            return width;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setEffect_file(String effect_file) {
            this.effect_file = effect_file;
        }

        public void setEffect_type(String effect_type) {
            this.effect_type = effect_type;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setRepeat_count(int repeat_count) {
            this.repeat_count = repeat_count;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
