// Stand-in for the ad SDK's image loader (an ad service, not rebuilt here): the interface that the app's bridge adapters
// forward through op codes; called members only.
package com.bytedance.sdk.component.imageloader;

import android.graphics.Bitmap;

public interface BitmapConverter {
    Bitmap coverterTo(Bitmap bitmap);
}
