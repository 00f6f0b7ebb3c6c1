/*
 * Samples the microphone as 16-bit mono PCM at 44100 Hz and passes a decibel figure to a callback
 * on the main thread. The buffer size and recorder are created lazily, so no audio object exists
 * until start or stop first touches them. start begins recording and launches one polling
 * coroutine in the caller's lifecycle scope. stop halts the recorder and cancels that coroutine,
 * and job holds at most one loop at a time.
 */
package com.dravador.dgkseiat.utils

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.lifecycle.LifecycleCoroutineScope
import com.dravador.bsroynsla.common.utils.java.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.absoluteValue
import kotlin.math.log10

class SoundMeter {
    private var job: Job? = null

    /**
     * Minimum size the platform reports for these capture settings; the same number sizes the
     * sample array and each read.
     */
    private val bufferSize:Int
            by lazy {
                AudioRecord.getMinBufferSize(
                    44100, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT
                )
            }


    private val audioRecord: AudioRecord
            by lazy {

                 AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    44100,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize
                )
            }


    fun start(lifecycleScope: LifecycleCoroutineScope, callBack: (Double) -> Unit
    ) {
        // One array is reused by every iteration of the loop below.
        val shortBuffer = ShortArray(bufferSize)

        audioRecord.startRecording()
        // Cancelling an earlier loop first keeps two coroutines from reading the same recorder.
        job?.cancel()
        job = lifecycleScope.launch(Dispatchers.Default) {
            // The loop ends by itself after about 500 seconds (1000 reads × 500 ms) unless it is
            // cancelled sooner.
            repeat(1000) {
                delay(500)
                val ret = audioRecord.read(shortBuffer, 0, bufferSize)
                // A negative result is an error code; `return@repeat` skips only this iteration
                // and the loop continues.
                if (ret < 0) return@repeat
                // Mean absolute amplitude of the buffer, expressed in decibels
                val average = shortBuffer.map { it.toDouble().absoluteValue }.average()
                // Example: an average of 1000 gives 20 × 3 = 60; pure silence averages 0, and
                // log10(0) is negative infinity.
                val decibels = 20.0 * log10(average)
                L.e("wolf",  "Decibels: $decibels")
                // The callback runs on the main thread, so it may update UI.
                withContext(Dispatchers.Main) {
                    callBack.invoke(decibels)
                }

            }
        }
    }

    /**
     * The recorder object is kept after stop, so start can be called again later.
     */
    fun stop() {
        audioRecord.stop()
        job?.cancel()
        job = null
    }
}
