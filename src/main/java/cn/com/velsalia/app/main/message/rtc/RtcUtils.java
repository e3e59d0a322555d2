/*
 * Handles audio routing and the call ring tones through one shared MediaPlayer. inviteRtcRing
 * loops the invite ring from assets. rtcEndRing replaces it with a one-shot end sound that
 * releases itself when done. onStopRing stops and releases whichever player exists. The speaker
 * helpers check the current route first, so repeated calls do not reset the audio mode.
 */
package cn.com.velsalia.app.main.message.rtc;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class RtcUtils {

    /**
     * Only one player exists at a time; null means nothing is playing or prepared.
     */
    private static MediaPlayer mediaPlayer;

    /**
     * Cleared by rtcEndRing and the invite player's completion listener, but not by onStopRing.
     */
    private static boolean isInPlayInviteRing; //是否正在播放呼叫铃声

    /**
     * Returns early when the speaker is already on; otherwise sets MODE_NORMAL and turns the
     * speaker on.
     */
    public static void changeToSpeaker(Context context) {
        if (isSpeakerphoneOn(context)){
            return;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * Does nothing unless the speaker is on; otherwise routes audio to the earpiece in
     * communication mode.
     */
    public static void changeToReceiver(Context context) {
        if (!isSpeakerphoneOn(context)) {
            return;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    public static boolean isSpeakerphoneOn(Context context){
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn();
    }

    /**
     * A second call while the ring is flagged returns at once. Any other player, such as the end
     * sound, is released first so a fresh looping player is built. A looping player does not reach
     * completion, so in practice rtcEndRing is what clears the flag.
     */
    public static void inviteRtcRing(final Context context) {
        if (isInPlayInviteRing){
            return;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (mediaPlayer != null){
            onStopRing();
        }

        if (mediaPlayer == null){
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isInPlayInviteRing = false;
                }
            });

            AssetManager am = context.getAssets();
            try {
                // If opening or preparing the asset fails, the error is printed and the flag stays
                // false, so a later call can try again.
                AssetFileDescriptor file = am.openFd("rtc_invite_ring_30.mp3");

                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),file.getLength());
                mediaPlayer.prepare();
                mediaPlayer.start();
                isInPlayInviteRing = true;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the invite flag, releases any ringing player, switches to the speaker, then plays the
     * end sound once. Its completion listener releases the player, so mediaPlayer is null again
     * afterwards.
     */
    public static void rtcEndRing(final Context context){
        isInPlayInviteRing = false;

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (mediaPlayer != null){
            onStopRing();
        }
        RtcUtils.changeToSpeaker(context);
        if (mediaPlayer == null){
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    onStopRing();
                }
            });

            AssetManager am = context.getAssets();
            try {
                AssetFileDescriptor file = am.openFd("rtc_end_ring.mp3");
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),file.getLength());
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Releasing and nulling the player lets the next ring build a new one; calling this with no
     * player does nothing.
     */
    public static void onStopRing() {
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
