// Stand-in for com.androidnetworking.common.ANRequest and its request builders (Fast Android Networking,
// com.amitshekhar.android:android-networking), which the registry does not serve. The request runs through OkHttp on a
// background thread; the listener is called on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** One built request. getAsJSONObject / getAsJSONArray / getAsString send it. */
public class ANRequest {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final AtomicLong SEQUENCE = new AtomicLong();
    private static OkHttpClient client;
    private static ThreadPoolExecutor executor;
    private static Handler mainHandler;

    private enum Kind { GET, POST, MULTIPART }

    private final Kind kind;
    private final String url;
    private final Map<String, String> headers;
    private final Map<String, String> bodyParameters;
    private final String jsonBody;
    private final Map<String, String> multipartParameters;
    private final Map<String, File> multipartFiles;
    private final Priority priority;
    private final boolean noCache;

    private ANRequest(Builder<?> builder) {
        kind = builder.kind;
        url = builder.url;
        headers = new LinkedHashMap<>(builder.headers);
        bodyParameters = new LinkedHashMap<>(builder.bodyParameters);
        jsonBody = builder.jsonBody;
        multipartParameters = new LinkedHashMap<>(builder.multipartParameters);
        multipartFiles = new LinkedHashMap<>(builder.multipartFiles);
        priority = builder.priority;
        noCache = builder.noCache;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        enqueue(JSONObject::new, listener::onResponse, listener::onError);
    }

    public void getAsJSONArray(JSONArrayRequestListener listener) {
        enqueue(JSONArray::new, listener::onResponse, listener::onError);
    }

    public void getAsString(StringRequestListener listener) {
        enqueue(body -> body, listener::onResponse, listener::onError);
    }

    private interface Parser<T> {
        T parse(String body) throws JSONException;
    }

    private <T> void enqueue(Parser<T> parser, Consumer<T> onResponse, Consumer<ANError> onError) {
        executor().execute(new Call(priority, () -> {
            Request request;
            try {
                request = toOkHttpRequest();
            } catch (IllegalArgumentException e) {
                deliver(onError, new ANError("connectionError: bad request for " + url, e));
                return;
            }
            try (Response response = client().newCall(request).execute()) {
                ResponseBody responseBody = response.body();
                String body = responseBody != null ? responseBody.string() : "";
                if (response.code() >= 400) {
                    // The library's ANError keeps the status code and the error body in their own
                    // fields. This stub's ANError holds both only in its message, and its error
                    // detail is the text before the first colon.
                    deliver(onError, new ANError("responseFromServerError: HTTP " + response.code() + ": " + body));
                    return;
                }
                T parsed;
                try {
                    parsed = parser.parse(body);
                } catch (JSONException e) {
                    deliver(onError, new ANError("parseError: " + body, e));
                    return;
                }
                deliver(onResponse, parsed);
            } catch (IOException e) {
                deliver(onError, new ANError("connectionError: " + e.getMessage(), e));
            }
        }));
    }

    private Request toOkHttpRequest() {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        if (noCache) {
            builder.cacheControl(new CacheControl.Builder().noCache().build());
        }
        switch (kind) {
            case GET:
                builder.get();
                break;
            case POST:
                builder.post(postBody());
                break;
            case MULTIPART:
                builder.post(multipartBody());
                break;
        }
        return builder.build();
    }

    /** A JSON body when one was set, else the body parameters as application/x-www-form-urlencoded. */
    private RequestBody postBody() {
        if (jsonBody != null) {
            return RequestBody.create(jsonBody, JSON_MEDIA_TYPE);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> parameter : bodyParameters.entrySet()) {
            form.add(parameter.getKey(), parameter.getValue());
        }
        return form.build();
    }

    private RequestBody multipartBody() {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> parameter : multipartParameters.entrySet()) {
            multipart.addFormDataPart(parameter.getKey(), parameter.getValue());
        }
        for (Map.Entry<String, File> file : multipartFiles.entrySet()) {
            String fileName = file.getValue().getName();
            String mimeType = URLConnection.guessContentTypeFromName(fileName);
            MediaType mediaType = MediaType.parse(mimeType != null ? mimeType : "application/octet-stream");
            multipart.addFormDataPart(file.getKey(), fileName, RequestBody.create(file.getValue(), mediaType));
        }
        return multipart.build();
    }

    private static <T> void deliver(Consumer<T> callback, T value) {
        mainHandler().post(() -> callback.accept(value));
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static synchronized ThreadPoolExecutor executor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(4, 4, 60, TimeUnit.SECONDS, new PriorityBlockingQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "AndroidNetworking");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** A queued request: higher priority first, then in the order sent. */
    private static final class Call implements Runnable, Comparable<Call> {
        private final Priority priority;
        private final long sequence = SEQUENCE.getAndIncrement();
        private final Runnable work;

        Call(Priority priority, Runnable work) {
            this.priority = priority;
            this.work = work;
        }

        @Override
        public void run() {
            work.run();
        }

        @Override
        public int compareTo(Call other) {
            int byPriority = other.priority.compareTo(priority);
            return byPriority != 0 ? byPriority : Long.compare(sequence, other.sequence);
        }
    }

    /** What all builders share: headers, priority, caching, build(). */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        private final Kind kind;
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private String jsonBody;
        private final Map<String, String> multipartParameters = new LinkedHashMap<>();
        private final Map<String, File> multipartFiles = new LinkedHashMap<>();
        private Priority priority = Priority.MEDIUM;
        private boolean noCache;

        Builder(Kind kind, String url) {
            this.kind = kind;
            this.url = url;
        }

        /** A header; one with a null value is not sent. */
        public T addHeaders(String key, String value) {
            if (key != null && value != null) {
                headers.put(key, value);
            }
            return (T) this;
        }

        public T setPriority(Priority priority) {
            this.priority = priority != null ? priority : Priority.MEDIUM;
            return (T) this;
        }

        /** Asks every cache on the way not to answer from a stored response. */
        public T doNotCacheResponse() {
            noCache = true;
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super(Kind.GET, url);
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        public PostRequestBuilder(String url) {
            super(Kind.POST, url);
        }

        /** A form field; one with a null value is left out of the body. */
        public PostRequestBuilder addBodyParameter(String key, String value) {
            if (key != null && value != null) {
                ((Builder<?>) this).bodyParameters.put(key, value);
            }
            return this;
        }

        /** Each entry as a form field, as addBodyParameter(key, value) adds it. */
        public PostRequestBuilder addBodyParameter(Map<String, String> parameters) {
            for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                addBodyParameter(parameter.getKey(), parameter.getValue());
            }
            return this;
        }

        /** Sends this JSON object as the body (application/json) instead of form fields. */
        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            ((Builder<?>) this).jsonBody = jsonObject != null ? jsonObject.toString() : null;
            return this;
        }
    }

    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {
        public MultiPartBuilder(String url) {
            super(Kind.MULTIPART, url);
        }

        /** A text part; one with a null value is not sent. */
        public MultiPartBuilder addMultipartParameter(String key, String value) {
            if (key != null && value != null) {
                ((Builder<?>) this).multipartParameters.put(key, value);
            }
            return this;
        }

        /** A file part, sent with a content type guessed from the file name; a null file is not sent. */
        public MultiPartBuilder addMultipartFile(String key, File file) {
            if (key != null && file != null) {
                ((Builder<?>) this).multipartFiles.put(key, file);
            }
            return this;
        }
    }
}
