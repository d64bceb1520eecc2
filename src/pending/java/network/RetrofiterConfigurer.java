/*
 * Adapts a Retrofiter and a config function into a Function1 that forwards a builder to a chaining
 * helper on Retrofiter. Kind 0 treats the argument as an OkHttpClient.Builder, and any other kind
 * treats it as a Retrofit.Builder.
 */
package network;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ua.com.garralor.common.network.Retrofiter;

public final class RetrofiterConfigurer implements Function1 {
    public final Function1 config;
    public final Retrofiter retrofiter;
    public final int kind;

    public RetrofiterConfigurer(Retrofiter retrofiter, Function1 function1, int kind) {
        this.kind = kind;
        this.retrofiter = retrofiter;
        this.config = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The helper's return value is passed back as this function's result.
        switch (this.kind) {
            case 0:
                return Retrofiter.chainClientConfig(this.retrofiter, this.config, (OkHttpClient.Builder) obj);
            default:
                return Retrofiter.chainRetrofitConfig(this.retrofiter, this.config, (Retrofit.Builder) obj);
        }
    }
}
