/*
 * Configures Glide for the app. Logging is limited to errors. SVG support is registered by
 * decoding input streams into SVG objects and transcoding those into PictureDrawable. Every
 * GlideUrl fetch is routed through an OkHttp client built here.
 */
package com.soltatra.base.app;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;
import java.net.Proxy;

import okhttp3.OkHttpClient;

import unnamed.AppConfig;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import unnamed.SvgDecoder;
import unnamed.SvgDrawableTranscoder;

/**
 * 自定义Glide的配置
 */
public class CustomGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        //设置告警级别
        builder.setLogLevel(Log.ERROR);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Decode InputStream as SVG and transcode it to PictureDrawable
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder());

        //设置Glide默认使用的OkHttp
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // When AppConfig.useProxy is true, the client is built with Proxy.NO_PROXY and connects
        // directly. When it is false, OkHttp keeps its default proxy selection.
        if (AppConfig.useProxy) {
            builder.proxy(Proxy.NO_PROXY);
        }

        // replace drops Glide's default GlideUrl loaders, so all network image loads use this
        // OkHttp client and its proxy setting.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }
}
