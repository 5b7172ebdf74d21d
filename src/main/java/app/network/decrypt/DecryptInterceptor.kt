/*
 * Lets each request proceed, reads the whole response body as text, passes it through
 * ApiFactory.normalizeJson and returns the response with that text as its body, keeping the
 * status, headers and content type.
 */
package app.network.decrypt

import app.network.http.ApiFactory
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

class DecryptInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        
        // 发送网络请求
        val originalResponse = chain.proceed(originalRequest)
        
        // 获取响应体
        val responseBody = originalResponse.body
        val contentType = responseBody?.contentType()
        // A missing body becomes an empty string; string() consumes the stream, so the original
        // body cannot be reused and a new one must be built.
        val bodyString = responseBody?.string() ?: ""
        
        // 转换失败时保留原始内容
        val decryptedString = try {
            ApiFactory.normalizeJson(bodyString)
        } catch (e: Exception) {
            e.printStackTrace()
            bodyString
        }
        
        // 构造新的响应体
        val newResponseBody = decryptedString.toResponseBody(contentType)
        
        return originalResponse.newBuilder()
            .body(newResponseBody)
            .build()
    }
}
