// Stand-in for the image loader's OkHttp integration module (GlideModule).
package com.bumptech.glide.integration.okhttp3;

public class OkHttpGlideModule {
}
