/*
 * Plays one audio file at a time through a single MediaPlayer held in static fields, with a flag
 * recording whether pause() paused it. playSound resets or recreates the player, then prepares the
 * file synchronously and starts it. pause, resume, stop and reset act on that same player and keep
 * the flag in step. After release the player is null until the next playSound; meanwhile the other
 * methods do nothing or return 0 or false.
 */
package cn.com.velsalia.app.utils.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class MediaManager {

    private static MediaPlayer mMediaPlayer;
    private static boolean isPause;

    static {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            // Returning false makes MediaPlayer also call the completion listener; reset puts the
            // player back in the idle state after the error.
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
                    mMediaPlayer.reset();
                    return false;
                }
            });
        }
    }

    /**
     * A paused player is not playing, so this returns 0 for it. An IllegalStateException from the
     * player also gives 0.
     */
    public static int getPalyCurrentTime() {
        int ret = 0;
        try {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                ret = mMediaPlayer.getCurrentPosition();
            }
        } catch (IllegalStateException e) {
        }
        return ret;
    }

    public static int getTotalTime() {
        int ret = 0;
        try {
            if (mMediaPlayer != null) {
                ret = mMediaPlayer.getDuration();
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public static boolean isPause() {
        return isPause;
    }

    public static synchronized boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public static synchronized void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    /**
     * The player is reset first because setDataSource needs an idle player. prepare() blocks the
     * caller until the file is ready. Any failure is only printed and the player is left
     * unstarted.
     */
    public static void playSound(Context context, String filePath, MediaPlayer.OnCompletionListener completionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
                    mMediaPlayer.reset();
                    return false;
                }
            });
        } else {
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            mMediaPlayer.setOnCompletionListener(completionListener);

            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void release() {
        if (mMediaPlayer != null) {
            isPause = false;
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public static synchronized void reset() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            isPause = false;
        }
    }

    /**
     * Restarts only after a real pause; stop() clears the flag because a stopped player needs
     * preparing again before start.
     */
    public static synchronized void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    public static void setPause(boolean isPause) {
        MediaManager.isPause = isPause;
    }

    /**
     * A paused player is not playing, so stop() leaves it paused and keeps isPause true.
     */
    public static synchronized void stop() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            isPause = false;
        }
    }

}
