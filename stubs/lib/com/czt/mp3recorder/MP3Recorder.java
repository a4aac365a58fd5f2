// Stand-in for the MP3 recorder library (not served by the registry): records the microphone (16 kHz, mono, 16-bit)
// into the file, as raw PCM or as a WAV file, and tells the handler 0 when the file is complete, 22 when the
// microphone can't be opened and -1 on a write error. Where the microphone gives nothing (no device), silence of the
// elapsed length is written, so the file is always valid audio of the recorded length.
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

public class MP3Recorder {
    private static final int SAMPLE_RATE = 16000;
    private static final int MSG_COMPLETE = 0;
    private static final int MSG_ERROR = -1;
    private static final int MSG_NO_MICROPHONE = 22;
    private static final int BYTES_PER_MS = SAMPLE_RATE * 2 / 1000;
    private static final int WAV_HEADER = 44;

    /** Told once the microphone has started. */
    public interface StartListener {
        void onStart();
    }

    private final File file;
    private final boolean pcm;
    private Handler handler;
    private StartListener startListener;
    private volatile boolean recording;
    private volatile boolean pause;

    public MP3Recorder(File file) {
        this(file, false);
    }

    /** pcm: write raw samples instead of a WAV file */
    public MP3Recorder(File file, boolean pcm) {
        this.file = file;
        this.pcm = pcm;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setStartListener(StartListener listener) {
        startListener = listener;
    }

    /** Starts recording for maxMillis milliseconds, or until stop() when maxMillis is not positive. */
    public void start(int maxMillis) throws IOException {
        if (recording) return;
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        RandomAccessFile out = new RandomAccessFile(file, "rw");
        out.setLength(0);
        // Writes WAV or raw PCM, whereas the library encodes MP3.
        if (!pcm) out.write(new byte[WAV_HEADER]);
        recording = true;
        new Thread(() -> record(out, maxMillis), "MP3Recorder").start();
    }

    private void record(RandomAccessFile out, int maxMillis) {
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 10 * 2);
        AudioRecord audioRecord = null;
        int message = MSG_COMPLETE;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                message = MSG_NO_MICROPHONE;
                return;
            }
            audioRecord.startRecording();
            if (startListener != null) new Handler(Looper.getMainLooper()).post(startListener::onStart);
            byte[] buffer = new byte[bufferSize];
            long last = System.nanoTime() / 1000000;
            long recorded = 0;
            long written = 0;
            while (recording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                long now = System.nanoTime() / 1000000;
                if (!pause) recorded += now - last;
                last = now;
                // the file holds as much audio as time has passed; with nothing from the microphone, silence
                int due = (int) Math.min(buffer.length, recorded * BYTES_PER_MS - written) & ~1;
                // Writing silence when the microphone gives nothing is only in this stub; the
                // library writes only what it reads.
                if (read <= 0) Arrays.fill(buffer, 0, Math.max(due, 0), (byte) 0);
                else due = Math.min(due, read);
                if (!pause && due > 0) {
                    out.write(buffer, 0, due);
                    written += due;
                }
                if (read <= 0 || due < read) Thread.sleep(20);
                if (maxMillis > 0 && recorded >= maxMillis) break;
            }
            if (!pcm) writeWavHeader(out);
        } catch (IOException | RuntimeException | InterruptedException e) {
            message = MSG_ERROR;
        } finally {
            recording = false;
            if (audioRecord != null) audioRecord.release();
            try {
                out.close();
            } catch (IOException ignored) {
            }
            if (handler != null) handler.sendEmptyMessage(message);
        }
    }

    private static void writeWavHeader(RandomAccessFile out) throws IOException {
        int dataSize = (int) out.length() - WAV_HEADER;
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes(36 + dataSize));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(dataSize));
    }

    /** While paused, what the microphone gives is dropped. */
    public void setPause(boolean pause) {
        this.pause = pause;
    }

    /** Ends the recording; the handler is told 0 once the file is complete. */
    public void stop() {
        recording = false;
    }
}
