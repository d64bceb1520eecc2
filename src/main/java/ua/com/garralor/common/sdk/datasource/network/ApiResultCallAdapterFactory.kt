package ua.com.garralor.common.sdk.datasource.network

import com.github.michaelbull.result.Result
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service methods return `Result<T, ApiError>` (suspend) or `Call<Result<T, ApiError>>`: the
 * call never fails, the [ApiResultResolver] puts every outcome into the Result.
 */
class ApiResultCallAdapterFactory(private val resolver: ApiResultResolver) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java || resultType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, resultType)
        return ResultCallAdapter<Any>(bodyType, resolver)
    }

    private class ResultCallAdapter<T>(
        private val bodyType: Type,
        private val resolver: ApiResultResolver,
    ) : CallAdapter<T, Call<Result<T, ApiError>>> {
        override fun responseType(): Type = bodyType
        override fun adapt(call: Call<T>): Call<Result<T, ApiError>> = ResultCall(call, bodyType == Unit::class.java, resolver)
    }

    private class ResultCall<T>(
        private val delegate: Call<T>,
        private val unitBody: Boolean,
        private val resolver: ApiResultResolver,
    ) : Call<Result<T, ApiError>> {

        override fun enqueue(callback: Callback<Result<T, ApiError>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@ResultCall, Response.success(resolver.resolve(response, unitBody)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onResponse(this@ResultCall, Response.success(resolver.resolve(t)))
                }
            })
        }

        override fun execute(): Response<Result<T, ApiError>> = Response.success(
            runCatching { delegate.execute() }.fold({ resolver.resolve(it, unitBody) }, { resolver.resolve(it) })
        )

        override fun clone(): Call<Result<T, ApiError>> = ResultCall(delegate.clone(), unitBody, resolver)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
