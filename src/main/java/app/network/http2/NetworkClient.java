/*
 * Builds OkHttp clients and Retrofit services for HTTP calls. createClient lazily builds one
 * client for each pair of flags and keeps it in clientCache, so debugLoggingEnabled and
 * clientConfigurer only affect slots built after they are set. createService wraps such a client
 * in Retrofit with a Gson converter and an RxJava3 adapter on the io scheduler. init must run
 * before the first client is built, because the cache directory comes from the stored context.
 */
package app.network.http2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.http.log.AppLogPrinter;
import app.http.log.LogLevel;
import app.http.log.LoggingInterceptor;
import app.log2.Log2;
import app.http.cache.NetworkUtils;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkClient {
  public static final String PRESET_TEXT = NativeDecoder.decode(new byte[]{}, 99);

  // Rewrites responses while the network is not connected.
  private static final Interceptor cacheInterceptor = new Interceptor() {
    @Override
    public Response intercept(Chain chain) throws IOException {
      // The request always goes to the network; only the response is changed, and only when no
      // connection is detected at that moment.
      Response response = chain.proceed(chain.request());
      if (NetworkUtils.isNetworkConnected(getAppContext())) {
        return response;
      } else {
        // 28 days is 2,419,200 seconds, and this number is appended to a decoded prefix to form
        // the header value.
        long seconds = TimeUnit.DAYS.toSeconds(28);
        return response.newBuilder().header(NativeDecoder.decode(new byte[]{}, 200), Base64Decoder.decode(new byte[]{}, 194) + seconds).build();
      }
    }
  };

  /**
   * Read only when a slot is first built, so changing it later leaves the cached clients as they
   * are.
   */
  public static boolean debugLoggingEnabled;

  public static final int POOL_SIZE = 12;

  /**
   * Stays null until init runs; building a client before then fails at getCacheDir.
   */
  private static Context appContext;

  private static ClientConfigurer clientConfigurer;

  private static ServiceFactoryWrapper factoryWrapper;

  /**
   * Four slots indexed by clientIndex; createClient fills them lazily and never clears them.
   */
  private static OkHttpClient[] clientCache = new OkHttpClient[4];

  private NetworkClient() {

  }

  /**
   * Applies to every cached client at once because they all share headerInterceptor; each new
   * suffix replaces the previous one.
   */
  public static void setHeaderSuffix(String suffix) {
    headerInterceptor.appendSuffix(suffix);
  }

  public static OkHttpClient createClient(boolean followRedirect, boolean useCache) {
    int cIndex = clientIndex(followRedirect, useCache);
    OkHttpClient client = clientCache[cIndex];

    if (client == null) {
      // Returns NO_PROXY for every URI, so connections go direct whatever the system proxy is;
      // failed-connection reports are ignored.
      OkHttpClient.Builder builder = new OkHttpClient.Builder()
          .proxySelector(new ProxySelector() {
            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }

            @Override
            public List<Proxy> select(URI uri) {
              return Collections.singletonList(Proxy.NO_PROXY);
            }
          });

      // Application interceptors run in the order they are added, so the header is already set
      // when the later interceptors and the logger see the request.
      builder.addInterceptor(headerInterceptor);

      if (useCache) {
        builder.addInterceptor(cacheInterceptor);
      }

      // The size is 10 << 20 = 10,485,760 bytes. The cache is installed even when useCache is
      // false, because that flag only controls the offline rewrite.
      File cacheDir = new File(NetworkClient.getAppContext().getCacheDir(), Base64Decoder.decode(new byte[]{}, 27));
      builder.cache(new Cache(cacheDir, 10 << 20));
      // Runs before the fixed timeouts below are applied, so any timeouts set here are
      // overwritten.
      if (clientConfigurer != null) {
        clientConfigurer.configureClient(builder);
      }


      if (debugLoggingEnabled) {
        Log2.verbose(NativeDecoder.decode(new byte[]{}, 213));
        builder.addInterceptor(new LoggingInterceptor.Builder()
            .setLogBodies(true)
            .setLogLevel(LogLevel.BODY)
            .setLevel(4)
            .setPrinter(new AppLogPrinter())
            .setRequestLabel(Base64Decoder.decode(new byte[]{}, 135))
            .setResponseLabel(NativeDecoder.decode(new byte[]{}, 120))
            .addHeader(NativeDecoder.decode(new byte[]{}, 193), Base64Decoder.decode(new byte[]{}, 91))
            .build());
      } else {
        Log2.verbose(NativeDecoder.decode(new byte[]{}, 159));

      }

      if (!followRedirect) {
        builder.followRedirects(false);
        builder.followSslRedirects(false);
      }

      builder.connectTimeout(10, TimeUnit.SECONDS);
      builder.writeTimeout(30, TimeUnit.SECONDS);
      builder.readTimeout(30, TimeUnit.SECONDS);
      client = builder.build();


      // Stored only after a successful build, so if the build throws, the slot stays empty and the
      // next call tries again.
      clientCache[cIndex] = client;
    }
    return client;
  }

  /**
   * Creates a new Retrofit instance on every call, while the OkHttpClient underneath is shared
   * through createClient.
   */
  public static <S> S createService(Class<S> serviceClass, String baseUrl, boolean followRedirect, boolean useCache) {
    baseUrl = baseUrl == null ? "" : baseUrl;

    // A non-empty URL that does not end in '/' gets a decoded suffix appended, and a null URL has
    // already become empty and skips this step.
    if (baseUrl.length() > 0 && baseUrl.charAt(baseUrl.length() - 1) != '/') {
      baseUrl = StringHelpers.appendDecodedBuilder(new byte[]{}, 151, StringHelpers.newBuilderFrom(baseUrl));
    }

    ServiceFactoryWrapper wrapper = factoryWrapper != null ? factoryWrapper : defaultFactoryWrapper;

    Retrofit.Builder builder = new Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(wrapper.wrapConverterFactory(
            GsonConverterFactory.create(new Gson())))
        .addCallAdapterFactory(wrapper.wrapCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())))
        .client(createClient(followRedirect, useCache));

    // Called after the client and factories are set, so the configurer can add to them or replace
    // them for this service class.
    if (clientConfigurer != null) {
      clientConfigurer.configureBuilder(serviceClass, builder);
    }

    return builder.build().create(serviceClass);
  }

  private static final ServiceFactoryWrapper defaultFactoryWrapper = new ServiceFactoryWrapper() {
    @Override
    public CallAdapter.Factory wrapCallAdapterFactory(CallAdapter.Factory factory) {
      return factory;
    }

    @Override
    public Converter.Factory wrapConverterFactory(Converter.Factory factory) {
      return factory;
    }
  };

  // One cached client per combination of the two flags.
  private static int clientIndex(boolean followRedirect, boolean useCache) {
    // Traced: (true, true) gives 1, (true, false) gives 0, (false, true) gives 3, and (false,
    // false) gives 2.
    return followRedirect ? useCache ? 1 : 0 : useCache ? 3 : 2;
  }

  public static void setClientConfigurer(ClientConfigurer configurer) {
    clientConfigurer = configurer;
  }

  public interface ClientConfigurer {
    void configureClient(OkHttpClient.Builder builder);

    void configureBuilder(Class<?> serviceClass, Retrofit.Builder builder);
  }

  public interface ServiceFactoryWrapper {
    Converter.Factory wrapConverterFactory(Converter.Factory factory);

    CallAdapter.Factory wrapCallAdapterFactory(CallAdapter.Factory factory);
  }

  public static Context getAppContext() {
    return appContext;
  }

  public static void setFactoryWrapper(ServiceFactoryWrapper factoryWrapper) {
    NetworkClient.factoryWrapper = factoryWrapper;
  }

  public static void init(Context context) {
    // Only the first call stores a context, and later calls are ignored; keeping the application
    // context avoids holding on to a shorter-lived one.
    if (appContext == null) {
      appContext = context.getApplicationContext();
    }
  }

  public static class HeaderInterceptor implements Interceptor {
    private String baseValue;

    private String headerValue;

    private HeaderInterceptor(String headerValue) {
      this.baseValue = this.headerValue = headerValue;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
      Request original = chain.request();
      // Read once into a local variable, so the emptiness check and the header use the same value
      // even if appendSuffix runs in between.
      final String headerValue = this.headerValue;
      if (!TextUtils.isEmpty(headerValue)) {
        Request.Builder builder = original.newBuilder();
        builder.header(NativeDecoder.decode(new byte[]{}, 37), headerValue);
        builder.method(original.method(), original.body());
        return chain.proceed(builder.build());
      } else {
        return chain.proceed(original);
      }
    }

    public synchronized void appendSuffix(String s) {
      // A null or empty s resets the value to the base; appending "x" and then "y" gives base+"y",
      // not base+"xy".
      headerValue = !TextUtils.isEmpty(s) ? baseValue + s : baseValue;
    }
  }

  private static final HeaderInterceptor headerInterceptor;

  static {
    // The value is a decoded prefix, then the SDK level, then a decoded tail; on SDK 33 the middle
    // part is "33".
    StringBuilder builder = new StringBuilder()
        .append(NativeDecoder.decode(new byte[]{}, 131)).append(Build.VERSION.SDK_INT);
    String headerValue = StringHelpers.appendAndBuild(new byte[]{-69}, 116, builder);
    headerInterceptor = new HeaderInterceptor(headerValue);
  }
}
