/*
 * Intercepts RPC calls: before a call it sets a per-call timeout, when the call throws it shows a
 * toast, and after it returns it does nothing further. Each hook receives the proxy, the interface
 * method and its arguments.
 */
package com.ralvorix.android.global;

import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.common.rpc.RpcInterceptor;
import com.alipay.mobile.common.rpc.RpcInvocationHandler;
import com.ralvorix.android.tools.ToastHelper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

public class CommonInterceptor implements RpcInterceptor {

    private Handler handler;

    public CommonInterceptor() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The cast assumes the proxy's invocation handler is an RpcInvocationHandler, otherwise it
     * throws ClassCastException; 10 * 1000L gives 10,000 ms.
     */
    @Override
    public boolean preHandle(Object proxy, ThreadLocal<Object> threadContext, byte[] rpcInvokeContextByteArray, Class<?> interfaceClazz, Method method, Object[] args, Annotation annotation, ThreadLocal<Map<String, Object>> extenalAttachments) throws RpcException {
        // 通过api中的setTimeout方法设置超时时间，单位毫秒
        ((RpcInvocationHandler) Proxy.getInvocationHandler(proxy)).getRpcInvokeContext().setTimeout(10 * 1000L);
        return true;
    }

    //异常处理
    @Override
    public boolean exceptionHandle(Object proxy, ThreadLocal<Object> threadContext, byte[] rpcInvokeContextByteArray, Class<?> interfaceClazz, Method method, Object[] args, RpcException exception, Annotation annotation) throws RpcException {
        // The same fixed network-error message is shown for every exception and method, so the
        // toast carries no detail about the cause.
        ToastHelper.show("网络错误,请重试!");
        return false;
    }

    @Override
    public boolean postHandle(Object proxy, ThreadLocal<Object> threadContext, byte[] rpcReturnBytes, Class<?> interfaceClazz, Method method, Object[] args, Annotation annotation) throws RpcException {
        // Leaves the returned bytes untouched; no post-processing happens.
        return true;
    }

}
