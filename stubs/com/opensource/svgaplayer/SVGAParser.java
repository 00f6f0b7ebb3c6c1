// Stand-in for the SVGA player (not served here; a renderer): it cannot decode animations, so each request ends in
// onError() and the caller keeps its still image.
package com.opensource.svgaplayer;

import android.content.Context;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    /** Told of each frame's playing; unused by the stand-in. */
    public interface PlayCallback {
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        callback.onError();
    }
}
