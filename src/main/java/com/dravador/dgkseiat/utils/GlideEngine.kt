/*
 * Supplies the picture library's ImageEngine by loading images with Glide. One shared instance,
 * created through InstanceHolder on the first call to createGlideEngine, serves all callers. Every
 * method except the plain loadImage first checks the context with
 * ActivityCompatHelper.assertValidRequest and returns without loading when that check fails. The
 * load methods differ in target size, cropping and placeholder.
 */
package com.dravador.dgkseiat.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dravador.dgkseiat.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.helper.ActivityCompatHelper

/**
 * description: 外部扩展引擎
 */
class GlideEngine private constructor() :
    ImageEngine {

    /**
     * 加载图片
     * @param context
     * @param url
     * @param imageView
     */
    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * 加载图片
     * @param context
     * @param url
     * @param imageView
     */
    override fun loadImage(context: Context, url: String?, width: Int, height: Int, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .override(width, height)
            .into(imageView)
    }

    /**
     * 加载相册封面
     * @param context 建议使用 Activity，进行生命周期的绑定
     * @param url
     * @param imageView
     */
    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Glide targets 180 by 180, then sizeMultiplier halves that to about 90 by 90. The bitmap
        // is center-cropped first, so the 8-pixel corner rounding applies to the final square.
        Glide.with(context).asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * 加载列表图片
     * @param context
     * @param url
     * @param imageView
     */
    override fun loadListImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // List thumbnails are sized to 200 by 200 and center-cropped, showing ps_image_placeholder
        // until the image arrives.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Holds back requests for this context's Glide RequestManager until resumeRequests is
        // called with a valid context.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).resumeRequests()
    }

    private object InstanceHolder {
        /**
         * Kotlin initializes this object on first access, so the engine is built lazily and only
         * once.
         */
        val instance = GlideEngine()
    }

    companion object {
        fun createGlideEngine(): GlideEngine {
            return InstanceHolder.instance
        }
    }
}
