/*
 * Plays one voice clip at a time through a single static MediaPlayer and keeps a set of bound
 * views (time text, play button, status icon, progress bar) in step with it. The
 * setViewAndPlay-style entry points work as a toggle: they stop whatever is flagged as playing,
 * then bind the new views and start the URL unless it is the one just stopped. playVoice prepares
 * and starts the player, and its completion or failure posts STOP_PLAY; each entry point then
 * posts START_PLAY. A Handler turns these messages into view updates and repeats REFRESH_TIME
 * every 800 ms to count down the remaining seconds. All state is static and shared by every
 * caller.
 */
package cn.com.velsalia.app.utils;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.callbacks.TextViewUpdater;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppFileConfig;
import cn.com.velsalia.app.utils.log.MyLog;

import java.io.File;
import java.io.IOException;

@SuppressLint("HandlerLeak")
public class VoiceUtils {

    /**
     * Message codes for myHandler. START_PLAY shows the playing state and starts the refresh loop,
     * STOP_PLAY restores the idle state, and REFRESH_TIME repeats the countdown while the
     * isPlaying field is true.
     */
    private static final int START_PLAY = 11;

    private static final int STOP_PLAY = 22;

    private static final int REFRESH_TIME = 33;

    /**
     * The single shared player. playVoice replaces it, and cleanMedia() or a failed source sets it
     * back to null.
     */
    private static MediaPlayer mediaPlayer;

    private static TextView curTvVoiceTime;

    private static ImageView curImVoicePlay;

    private static ImageView curImVoicePlayStatus;

    private static ProgressBar curProgress;

    /**
     * The URL currently bound. stop(), cleanMedia() and STOP_PLAY (when no clip is playing) reset
     * it, so a later call with the same URL starts again.
     */
    private static String curPlayPath = "";

    /**
     * Display flag kept by the handler, separate from the isPlaying() method, which asks the
     * player. START_PLAY sets it, STOP_PLAY and the entry points clear it, and it gates both the
     * refresh loop and the toggle in the entry points.
     */
    private static boolean isPlaying = false;

    /**
     * Selects the user-details icon set in the handler and in stop(). Only the overload that takes
     * a boolean sets it to true.
     */
    private static boolean isUserDetails = false;

    /**
     * Clip length in seconds. It is shown as "N'" and used as the progress bar maximum, and the
     * handler subtracts the playback position divided by 1000 from it.
     */
    private static int curDuration;

    /**
     * The last listener passed to playVoice. stop() calls its onFinish(), which in the entry
     * points posts STOP_PLAY.
     */
    private static VoicePlayListener myVoicePlayListener;

    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that first
     * initializes VoiceUtils. That thread needs a Looper, and every view update below runs on it.
     */
    private static final Handler myHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == START_PLAY) {
                MyLog.d("START_PLAY");
                if (mediaPlayer == null) {
                    return;
                }
                // Example: curDuration 15 and position 4200 ms give 15 - 4200/1000 = 11 seconds
                // left, and the bar gets max 15 and progress 4.
                isPlaying = true;
                // 剩余秒数
                int currentTime = curDuration - getPlayCurrentTime() / 1000;
                if (curTvVoiceTime != null) {
                    TextViewUpdater.showText(currentTime, "'", curTvVoiceTime);
                }
                if (curProgress != null) {
                    curProgress.setMax(curDuration);
                }
                if (curProgress != null) {
                    curProgress.setProgress(getPlayCurrentTime() / 1000);
                }
                if (curImVoicePlay != null) {
                    if (isUserDetails) {
                        curImVoicePlay.setBackgroundResource(R.mipmap.bg_user_details_voice_stop);
                    } else {
                        curImVoicePlay.setBackgroundResource(R.mipmap.icon_stop);
                    }

                }
                if (curImVoicePlayStatus != null) {
                    curImVoicePlayStatus.setBackgroundResource(R.mipmap.bg_voice_in_play);
                }
                // Starts the refresh loop. Each REFRESH_TIME posts the next one 800 ms later until
                // STOP_PLAY clears the flag.
                sendEmptyMessageDelayed(REFRESH_TIME, 800);
            } else if (msg.what == STOP_PLAY) {
                MyLog.d("STOP_PLAY");
                // Returns the bound views to idle: full duration text, empty bar and play icons.
                isPlaying = false;
                if (curTvVoiceTime != null) {
                    curTvVoiceTime.setText(curDuration + "'");
                }
                if (curProgress != null) {
                    curProgress.setProgress(0);
                }
                if (curImVoicePlay != null) {
                    if (isUserDetails) {
                        curImVoicePlay.setBackgroundResource(R.mipmap.bg_user_details_voice_play);
                    } else {
                        curImVoicePlay.setBackgroundResource(R.mipmap.icon_voice_play);
                    }

                }
                if (curImVoicePlayStatus != null) {
                    curImVoicePlayStatus.setBackgroundResource(R.mipmap.bg_voice_in_stop);
                }
                // When switching clips, the new player has already started before this message is
                // handled, so the new path survives and only a real stop clears it.
                if (!VoiceUtils.isPlaying()) {
                    curPlayPath = "";
                }
            } else if (msg.what == REFRESH_TIME) {
                MyLog.d("REFRESH_TIME");
                // The loop ends here. Once the flag is false, no further REFRESH_TIME is posted.
                if (isPlaying) {
                    int currentTime = curDuration - getPlayCurrentTime() / 1000;
                    if (curTvVoiceTime != null) {
                        TextViewUpdater.showText(currentTime, "'", curTvVoiceTime);
                    }
                    if (curProgress != null) {
                        curProgress.setMax(curDuration);
                    }
                    if (curProgress != null) {
                        curProgress.setProgress(getPlayCurrentTime() / 1000);
                    }
                    sendEmptyMessageDelayed(REFRESH_TIME, 800);
                }
            }
        }
    };

    public interface VoicePlayListener {
        void onPercent(int percent);

        void onFinish();
    }

    public interface VoiceTimeListener {
        void onVoiceTime(int playTime, String voiceUrl);
    }

    /**
     * Unlike stop(), this calls no listener, so no STOP_PLAY is posted and the isPlaying field
     * stays as it was. The status icon view, the progress bar and the listener are not cleared.
     */
    public static void cleanMedia() {
        try {
            if (null != mediaPlayer) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception ignored) {
        }
        curTvVoiceTime = null;
        curImVoicePlay = null;
        curPlayPath = "";
        curDuration = 0;
    }

    /**
     * Builds the per-id folder FILE_VOICE/gid/ and creates it, along with any missing parents,
     * only if it does not exist.
     */
    private static void createVoiceById(long gid) {
        String sPath = AppFileConfig.FILE_VOICE + File.separator +
                gid + File.separator;
        File fileRootFile = new File(sPath);
        if (!fileRootFile.exists()) {
            fileRootFile.mkdirs();
        }
    }

    /**
     * Gives the position in milliseconds only while the player is playing. No player, a paused or
     * stopped player, or an IllegalStateException all give 0, so the countdown then shows the full
     * duration.
     */
    public static int getPlayCurrentTime() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                return mediaPlayer.getCurrentPosition();
            }
        } catch (IllegalStateException ignored) {

        }


        return 0;
    }

    /**
     * Reflects the player's real state. It can differ from the isPlaying field, for example after
     * START_PLAY is posted but before it is handled.
     */
    public static synchronized boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Posts no message, so the isPlaying field stays true and the refresh loop keeps running.
     * Because the position then reads 0, the text shows the full duration.
     */
    public static synchronized void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Each call releases any previous MediaPlayer and stores a new one. prepare() is synchronous, so
     * this blocks the calling thread until the source is ready.
     */
    public static void playVoice(String voicePath, final VoicePlayListener voicePlayListener) {
        MyLog.d("playVoice2222");

        // Stored so that a later stop() can report the end of this clip.
        myVoicePlayListener = voicePlayListener;

        // Only one player exists at a time. The old one is released, without a call to stop(),
        // before the new one is stored.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {

            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                MyLog.d("onBufferingUpdate");
                if (voicePlayListener != null) {
                    voicePlayListener.onPercent(percent);
                }
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                MyLog.d("onCompletion");
                // The player is stopped and released only if it still reports playing. onFinish
                // runs in both cases.
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                }

                if (voicePlayListener != null) {
                    voicePlayListener.onFinish();
                }
            }
        });

        // prepare() must come after setDataSource and before start().
        try {
            mediaPlayer.setDataSource(voicePath);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            MyLog.d("IOException+" + e.getMessage());
            mediaPlayer.release();
            mediaPlayer = null;
            if (voicePlayListener != null) {
                voicePlayListener.onFinish();
            }
        }
    }

    /**
     * Same toggle as setViewAndPlay, but this overload also binds the status icon, whose in-play
     * and in-stop backgrounds the handler switches. voiceUrl must not be null, because equals is
     * called on it.
     */
    public static void setGodViewAndPlay(TextView tvVoiceTime, ImageView imVoicePlay, ImageView imVoicePlayStatus, String voiceUrl, int duration) {
        MyLog.d("setViewAndPlay");
        isUserDetails = false;
        String tempUrl = "";
        // While a clip is flagged as playing, its views are restored and its URL is kept in
        // tempUrl before stop() clears curPlayPath.
        if (isPlaying) {

            MyLog.d("isPlaying");
            isPlaying = false;
            if (curTvVoiceTime != null) {
                curTvVoiceTime.setText(curDuration + "''");
            }
            if (curImVoicePlay != null) {
                if (isUserDetails) {
                    curImVoicePlay.setBackgroundResource(R.mipmap.bg_user_details_voice_play);
                } else {
                    curImVoicePlay.setBackgroundResource(R.mipmap.icon_voice_play);
                }
            }

            tempUrl = curPlayPath;

            stop();
        }
        // Example: A is playing and A is tapped again, so tempUrl is A, stop() runs and nothing
        // restarts. If B is tapped instead, B's views are bound and B starts.
        if (!voiceUrl.equals(tempUrl)) {
            MyLog.d("isPlaying22222");
            curTvVoiceTime = tvVoiceTime;
            curImVoicePlay = imVoicePlay;
            curImVoicePlayStatus = imVoicePlayStatus;

            curPlayPath = voiceUrl;
            curDuration = duration;

            // Blocks until the player is prepared. If the source fails, onFinish posts STOP_PLAY
            // first, and the START_PLAY posted afterwards returns early because the player is
            // null.
            playVoice(voiceUrl, new VoicePlayListener() {

                @Override
                public void onPercent(int percent) {

                }

                @Override
                public void onFinish() {
                    MyLog.d("onFinish");
                    myHandler.sendEmptyMessage(STOP_PLAY);
                }
            });

            // Messages are handled in posting order, so any STOP_PLAY queued by stop() runs before
            // this START_PLAY. Because prepare() has already returned, the player has started.
            myHandler.sendEmptyMessage(START_PLAY);
        }

    }

    /**
     * Same steps as the four-argument setViewAndPlay. The status icon and progress bar bound by
     * earlier calls are left as they are.
     */
    public static void setViewAndPlayByGrab(TextView tvVoiceTime, ImageView imVoicePlay, String voiceUrl, int duration) {
        MyLog.d("setViewAndPlay");
        isUserDetails = false;
        String tempUrl = "";
        if (isPlaying) {
            MyLog.d("isPlaying");
            isPlaying = false;
            if (curTvVoiceTime != null) {
                curTvVoiceTime.setText(curDuration + "''");
            }
            if (curImVoicePlay != null) {
                if (isUserDetails) {
                    curImVoicePlay.setBackgroundResource(R.mipmap.bg_user_details_voice_play);
                } else {
                    curImVoicePlay.setBackgroundResource(R.mipmap.icon_voice_play);
                }
            }

            tempUrl = curPlayPath;

            stop();
        }
        if (!voiceUrl.equals(tempUrl)) {
            MyLog.d("isPlaying22222");
            curTvVoiceTime = tvVoiceTime;
            curImVoicePlay = imVoicePlay;

            curPlayPath = voiceUrl;
            curDuration = duration;

            playVoice(voiceUrl, new VoicePlayListener() {

                @Override
                public void onPercent(int percent) {

                }

                @Override
                public void onFinish() {
                    MyLog.d("onFinish");
                    myHandler.sendEmptyMessage(STOP_PLAY);
                }
            });

            myHandler.sendEmptyMessage(START_PLAY);
        }

    }

    /**
     * If a clip is playing, its listener's onFinish posts STOP_PLAY for the handler. The views are
     * then reset directly and unbound, so that later message acts on whatever views are bound when
     * it runs.
     */
    public static synchronized void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            if (myVoicePlayListener != null) {
                myVoicePlayListener.onFinish();
            }
        }
        if (curTvVoiceTime != null) {
            curTvVoiceTime.setText(curDuration + "'");
        }
        if (curImVoicePlay != null) {
            if (isUserDetails) {
                curImVoicePlay.setBackgroundResource(R.mipmap.bg_user_details_voice_play);
            } else {
                curImVoicePlay.setBackgroundResource(R.mipmap.icon_voice_play);
            }
        }
        curTvVoiceTime = null;
        curImVoicePlay = null;
        curPlayPath = "";
        curDuration = 0;
    }

    /**
     * Toggles playback for voiceUrl with the normal icon set. Calling it twice with the same
     * playing URL stops playback.
     */
    public static void setViewAndPlay(TextView tvVoiceTime, ImageView imVoicePlay, String voiceUrl, int duration) {
        MyLog.d("setViewAndPlay");
        isUserDetails = false;
        String tempUrl = "";
        if (isPlaying) {
            MyLog.d("isPlaying");
            isPlaying = false;
            if (curTvVoiceTime != null) {
                curTvVoiceTime.setText(curDuration + "''");
            }
            if (curImVoicePlay != null) {
                if (isUserDetails) {
                    curImVoicePlay.setBackgroundResource(R.mipmap.bg_user_details_voice_play);
                } else {
                    curImVoicePlay.setBackgroundResource(R.mipmap.icon_voice_play);
                }
            }

            tempUrl = curPlayPath;

            stop();
        }
        if (!voiceUrl.equals(tempUrl)) {
            MyLog.d("isPlaying22222");
            curTvVoiceTime = tvVoiceTime;
            curImVoicePlay = imVoicePlay;

            curPlayPath = voiceUrl;
            curDuration = duration;

            playVoice(voiceUrl, new VoicePlayListener() {

                @Override
                public void onPercent(int percent) {

                }

                @Override
                public void onFinish() {
                    MyLog.d("onFinish");
                    myHandler.sendEmptyMessage(STOP_PLAY);
                }
            });

            myHandler.sendEmptyMessage(START_PLAY);
        }

    }


    /**
     * The parameter shadows the field, so the field is written through the class name. The stored
     * flag becomes true, which picks the user-details icons in the handler and stop().
     */
    public static void setViewAndPlay(TextView tvVoiceTime, ImageView imVoicePlay, String voiceUrl, int duration, boolean isUserDetails) {
        MyLog.d("setViewAndPlay");
        VoiceUtils.isUserDetails = true;
        String tempUrl = "";
        if (isPlaying) {
            MyLog.d("isPlaying");
            isPlaying = false;
            if (curTvVoiceTime != null) {
                curTvVoiceTime.setText(curDuration + "''");
            }
            if (curImVoicePlay != null) {
                if (VoiceUtils.isUserDetails) {
                    curImVoicePlay.setBackgroundResource(R.mipmap.bg_user_details_voice_play);
                } else {
                    curImVoicePlay.setBackgroundResource(R.mipmap.icon_voice_play);
                }
            }

            tempUrl = curPlayPath;

            stop();
        }
        if (!voiceUrl.equals(tempUrl)) {
            MyLog.d("isPlaying22222");
            curTvVoiceTime = tvVoiceTime;
            curImVoicePlay = imVoicePlay;

            curPlayPath = voiceUrl;
            curDuration = duration;

            playVoice(voiceUrl, new VoicePlayListener() {

                @Override
                public void onPercent(int percent) {

                }

                @Override
                public void onFinish() {
                    MyLog.d("onFinish");
                    myHandler.sendEmptyMessage(STOP_PLAY);
                }
            });

            myHandler.sendEmptyMessage(START_PLAY);
        }

    }

    /**
     * The only overload that binds a progress bar. The bar's max is curDuration in seconds, and
     * its progress is the elapsed whole seconds.
     */
    public static void setViewAndPlay(TextView tvVoiceTime, ImageView imVoicePlay, ProgressBar progress, String voiceUrl, int duration) {
        MyLog.d("setViewAndPlay");
        isUserDetails = false;
        String tempUrl = "";
        if (isPlaying) {
            MyLog.d("isPlaying");
            isPlaying = false;
            if (curTvVoiceTime != null) {
                curTvVoiceTime.setText(curDuration + "'");
            }
            if (curImVoicePlay != null) {
                if (isUserDetails) {
                    curImVoicePlay.setBackgroundResource(R.mipmap.bg_user_details_voice_play);
                } else {
                    curImVoicePlay.setBackgroundResource(R.mipmap.icon_voice_play);
                }
            }
            // Resets the bar bound earlier before the new one replaces it, using the new clip's
            // duration as its max.
            if (curProgress != null) {
                curProgress.setMax(duration);
                curProgress.setProgress(0);
            }

            tempUrl = curPlayPath;

            stop();
        }
        if (!voiceUrl.equals(tempUrl)) {
            MyLog.d("isPlaying22222");
            curTvVoiceTime = tvVoiceTime;
            curImVoicePlay = imVoicePlay;
            // curProgress is assigned only here and neither stop() nor cleanMedia() clears it, so
            // this bar keeps receiving updates when a later overload plays a clip.
            curProgress = progress;

            curPlayPath = voiceUrl;
            curDuration = duration;

            playVoice(voiceUrl, new VoicePlayListener() {

                @Override
                public void onPercent(int percent) {

                }

                @Override
                public void onFinish() {
                    MyLog.d("onFinish");
                    myHandler.sendEmptyMessage(STOP_PLAY);
                }
            });

            myHandler.sendEmptyMessage(START_PLAY);
        }

    }

}
