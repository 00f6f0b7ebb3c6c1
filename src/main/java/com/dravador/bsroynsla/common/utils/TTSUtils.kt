package com.dravador.bsroynsla.common.utils

import android.speech.tts.TextToSpeech
import com.blankj.utilcode.util.Utils
import java.util.Locale

/** 语音播报：首页打开时准备，离开时释放 */
object TTSUtils {
    private var tts: TextToSpeech? = null

    fun init() {
        if (tts == null) {
            tts = TextToSpeech(Utils.getApp()) { status ->
                if (status == TextToSpeech.SUCCESS) tts?.language = Locale.CHINA
            }
        }
    }

    fun shutdown() {
        tts?.shutdown()
        tts = null
    }
}
