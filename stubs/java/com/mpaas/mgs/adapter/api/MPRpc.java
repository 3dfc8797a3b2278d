// Stand-in for the mPaaS RPC library: only what this app uses.
package com.mpaas.mgs.adapter.api;

import com.alipay.mobile.common.rpc.RpcInterceptor;
import com.alipay.mobile.common.rpc.RpcInvocationHandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry point of the RPC library: makes proxies for RPC interfaces and holds the interceptors.
 */
public class MPRpc {
    private static final Map<Class<? extends Annotation>, RpcInterceptor> INTERCEPTORS = new ConcurrentHashMap<>();

    /**
     * A new proxy whose calls go to the gateway. Its invocation handler is an RpcInvocationHandler.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getRpcProxy(Class<T> clazz) {
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz},
                new RpcInvocationHandler(clazz, INTERCEPTORS));
    }

    /**
     * Runs the interceptor for calls whose method carries the annotation. A later interceptor for
     * the same annotation replaces the earlier one.
     */
    public static void addRpcInterceptor(Class<? extends Annotation> clazz, RpcInterceptor interceptor) {
        INTERCEPTORS.put(clazz, interceptor);
    }
}
