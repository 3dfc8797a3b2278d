// Stand-in for the mPaaS RPC library: only what this app uses.
package com.alipay.mobile.common.rpc;

import android.app.Application;
import android.content.pm.PackageManager;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns each call on an RPC proxy into a JSON POST to the gateway named by the manifest's
 * mobilegw.url meta-data, with the method's @OperationType in the Operation-Type header.
 */
public class RpcInvocationHandler implements InvocationHandler {
    private static final ThreadLocal<Object> THREAD_CONTEXT = new ThreadLocal<>();
    private static final ThreadLocal<Map<String, Object>> ATTACHMENTS = new ThreadLocal<>();

    private final Class<?> interfaceClazz;
    private final Map<Class<? extends Annotation>, RpcInterceptor> interceptors;
    private final RpcInvokeContext rpcInvokeContext = new RpcInvokeContext();

    /**
     * interceptors maps an annotation to the interceptor run for methods carrying it.
     */
    public RpcInvocationHandler(Class<?> interfaceClazz, Map<Class<? extends Annotation>, RpcInterceptor> interceptors) {
        this.interfaceClazz = interfaceClazz;
        this.interceptors = interceptors;
    }

    public RpcInvokeContext getRpcInvokeContext() {
        return rpcInvokeContext;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // The interceptors that apply to this method, each with the annotation it matched.
        List<RpcInterceptor> matched = new ArrayList<>();
        List<Annotation> annotations = new ArrayList<>();
        for (Map.Entry<Class<? extends Annotation>, RpcInterceptor> entry : interceptors.entrySet()) {
            Annotation annotation = method.getAnnotation(entry.getKey());
            if (annotation != null) {
                matched.add(entry.getValue());
                annotations.add(annotation);
            }
        }
        for (int i = 0; i < matched.size(); i++) {
            if (!matched.get(i).preHandle(proxy, THREAD_CONTEXT, null, interfaceClazz, method, args, annotations.get(i), ATTACHMENTS)) {
                return null;
            }
        }
        byte[] reply;
        try {
            // Only args[0] is sent as the JSON body, so the method's other arguments never reach
            // the gateway; the mPaaS library sends all of a method's arguments.
            reply = post(method.getAnnotation(OperationType.class).value(), new Gson().toJson(args[0]));
        } catch (RpcException e) {
            boolean rethrow = false;
            for (int i = 0; i < matched.size(); i++) {
                rethrow |= matched.get(i).exceptionHandle(proxy, THREAD_CONTEXT, null, interfaceClazz, method, args, e, annotations.get(i));
            }
            if (rethrow) {
                throw e;
            }
            return null;
        }
        for (int i = 0; i < matched.size(); i++) {
            matched.get(i).postHandle(proxy, THREAD_CONTEXT, reply, interfaceClazz, method, args, annotations.get(i));
        }
        // The reply comes back as a String whatever the method's declared return type, so a method
        // declaring another type fails with a cast error at the call site; the mPaaS library
        // parses the reply into the declared type.
        return new String(reply, StandardCharsets.UTF_8);
    }

    /**
     * Posts the JSON body and returns the reply body. Any failure, including a non-2xx status,
     * becomes an RpcException.
     */
    private byte[] post(String operationType, String json) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(gatewayUrl()).openConnection();
            int timeout = (int) rpcInvokeContext.getTimeout();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Operation-Type", operationType);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            if (status < 200 || status > 299) {
                throw new RpcException(status, "HTTP " + status + " for " + operationType);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) {
                    body.write(buf, 0, n);
                }
            }
            return body.toByteArray();
        } catch (RpcException e) {
            throw e;
        } catch (Exception e) {
            RpcException rpcException = new RpcException(RpcException.NETWORK_ERROR, e.toString());
            rpcException.initCause(e);
            throw rpcException;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * The mobilegw.url meta-data of the running application's manifest.
     */
    private static String gatewayUrl() throws Exception {
        Application app = (Application) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
        return app.getPackageManager()
                .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("mobilegw.url");
    }
}
