// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib): recording format, sample rate, encoding and output folder.
package com.zlw.main.recorderlib.recorder;

import android.media.AudioFormat;

import java.io.Serializable;

public class RecordConfig implements Serializable {
    public enum RecordFormat {
        MP3(".mp3"), WAV(".wav"), PCM(".pcm");

        private final String extension;

        RecordFormat(String extension) { this.extension = extension; }

        public String getExtension() { return extension; }
    }

    private RecordFormat format = RecordFormat.WAV;
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int encodingConfig = AudioFormat.ENCODING_PCM_16BIT;
    private int sampleRate = 16000;
    private String recordDir = "";

    public RecordFormat getFormat() { return format; }

    public RecordConfig setFormat(RecordFormat format) { this.format = format; return this; }

    public int getChannelConfig() { return channelConfig; }

    public RecordConfig setChannelConfig(int channelConfig) { this.channelConfig = channelConfig; return this; }

    public int getEncodingConfig() { return encodingConfig; }

    public RecordConfig setEncodingConfig(int encodingConfig) { this.encodingConfig = encodingConfig; return this; }

    public int getSampleRate() { return sampleRate; }

    public RecordConfig setSampleRate(int sampleRate) { this.sampleRate = sampleRate; return this; }

    public String getRecordDir() { return recordDir; }

    public RecordConfig setRecordDir(String recordDir) { this.recordDir = recordDir; return this; }
}
