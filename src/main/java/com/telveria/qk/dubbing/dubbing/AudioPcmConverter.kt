/*
 * Decodes a time range of the first audio track to raw PCM. It then turns the result into 16 kHz
 * mono 16-bit little-endian samples, written as a bare PCM file. pcmToWav later wraps such a file
 * in a WAV header. Decoded bytes are gathered in memory, and the file is written only after the
 * decoder and extractor have been released. With no audio track, nothing is written.
 */
package com.telveria.qk.dubbing.dubbing

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteOrder

/**
 * 音频解码为配音使用的 pcm（16k 采样、单声道、16 位），以及 pcm 加 wav 文件头
 */
object AudioPcmConverter {
    private const val SAMPLE_RATE = 16000

    /**
     * 解码 [startMs, endMs) 区间，endMs 为 -1 时解到结尾
     */
    fun decodeAudioRange(source: String, outPath: String, startMs: Long, endMs: Long) {
        val extractor = MediaExtractor()
        val pcm = ByteArrayOutputStream()
        var rate = SAMPLE_RATE
        var channels = 1
        try {
            extractor.setDataSource(source)
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: return
            extractor.selectTrack(track)
            val format = extractor.getTrackFormat(track)
            // Times are in microseconds: startMs 1500 seeks to 1,500,000 µs. The seek lands on the
            // nearest sync sample, so output may begin slightly off the requested start.
            extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
            val codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            codec.configure(format, null, null, 0)
            codec.start()
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            while (true) {
                if (!inputDone) {
                    // Waits up to 10 ms for a free input buffer.
                    val index = codec.dequeueInputBuffer(10000)
                    if (index >= 0) {
                        val size = extractor.readSampleData(codec.getInputBuffer(index)!!, 0)
                        // Input ends when samples run out or, when endMs is given, when a sample
                        // starts after it. With endMs 3000, a sample at 3,000,000 µs is still fed,
                        // but one at 3,000,100 stops input.
                        if (size < 0 || (endMs >= 0 && extractor.sampleTime > endMs * 1000)) {
                            codec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            codec.queueInputBuffer(index, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                val out = codec.dequeueOutputBuffer(info, 10000)
                // The decoder reports its real output rate and channel count here; until then
                // 16000 and 1 are assumed.
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    rate = codec.outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                    channels = codec.outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                } else if (out >= 0) {
                    val buffer = codec.getOutputBuffer(out)!!
                    val bytes = ByteArray(info.size)
                    // Only info.size bytes starting at info.offset are valid output.
                    buffer.position(info.offset)
                    buffer.get(bytes)
                    pcm.write(bytes)
                    codec.releaseOutputBuffer(out, false)
                    // The loop ends only once the decoder passes the end-of-stream flag through.
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                }
            }
            codec.stop()
            codec.release()
        } finally {
            extractor.release()
        }
        File(outPath).writeBytes(toMono16k(pcm.toByteArray(), rate, channels))
    }

    /**
     * 多声道取平均，采样率线性插值到 16k
     */
    private fun toMono16k(data: ByteArray, rate: Int, channels: Int): ByteArray {
        // Samples are read as 16-bit little-endian values.
        val shorts = java.nio.ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        // A frame holds one sample per channel: 4410 stereo samples make 2205 frames.
        val frames = shorts.remaining() / channels
        val mono = FloatArray(frames) { f ->
            var sum = 0f
            for (c in 0 until channels) sum += shorts.get(f * channels + c)
            sum / channels
        }
        // At 44100 Hz, 44100 frames give 16000; empty input gives 0 frames and an empty result.
        val outFrames = (frames.toLong() * SAMPLE_RATE / rate).toInt()
        val out = java.nio.ByteBuffer.allocate(outFrames * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until outFrames) {
            // Source position of output frame i: at 44100 Hz, i = 1 maps to 2.75625, blending
            // frames 2 and 3.
            val pos = i.toDouble() * rate / SAMPLE_RATE
            val index = pos.toInt()
            // Clamped so that the last frame interpolates with itself.
            val next = mono[minOf(index + 1, frames - 1)]
            out.putShort((mono[index] + (next - mono[index]) * (pos - index)).toInt().toShort())
        }
        return out.array()
    }

    /**
     * pcm 前加 44 字节 wav 文件头
     */
    fun pcmToWav(pcmPath: String, wavPath: String, sampleRate: Int, channels: Int, bits: Int) {
        val data = File(pcmPath).readBytes()
        DataOutputStream(FileOutputStream(wavPath)).use {
            val byteRate = sampleRate * channels * bits / 8
            // DataOutputStream writes big-endian, so each numeric field is byte-reversed into the
            // little-endian order WAV uses.
            it.writeBytes("RIFF")
            // The RIFF size counts everything after these first 8 bytes: 36 header bytes plus the
            // data.
            it.writeInt(Integer.reverseBytes(36 + data.size))
            it.writeBytes("WAVEfmt ")
            it.writeInt(Integer.reverseBytes(16))
            // Format 1 marks uncompressed PCM.
            it.writeShort(java.lang.Short.reverseBytes(1.toShort()).toInt())
            it.writeShort(java.lang.Short.reverseBytes(channels.toShort()).toInt())
            it.writeInt(Integer.reverseBytes(sampleRate))
            // 16000 Hz mono 16-bit gives 32000 bytes per second.
            it.writeInt(Integer.reverseBytes(byteRate))
            it.writeShort(java.lang.Short.reverseBytes((channels * bits / 8).toShort()).toInt())
            it.writeShort(java.lang.Short.reverseBytes(bits.toShort()).toInt())
            it.writeBytes("data")
            it.writeInt(Integer.reverseBytes(data.size))
            it.write(data)
        }
    }
}
