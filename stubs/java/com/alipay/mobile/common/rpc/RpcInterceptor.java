// Stand-in for the mPaaS RPC library: only what this app uses.
package com.alipay.mobile.common.rpc;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Hooks around an RPC call, run for calls whose method carries the annotation it was registered
 * with.
 */
public interface RpcInterceptor {

    /**
     * Runs before the call. Returning false cancels it, and the call returns null.
     */
    boolean preHandle(Object proxy, ThreadLocal<Object> threadContext, byte[] rpcInvokeContextByteArray, Class<?> interfaceClazz, Method method, Object[] args, Annotation annotation, ThreadLocal<Map<String, Object>> extenalAttachments) throws RpcException;

    /**
     * Runs after a successful call with the reply body.
     */
    boolean postHandle(Object proxy, ThreadLocal<Object> threadContext, byte[] rpcReturnBytes, Class<?> interfaceClazz, Method method, Object[] args, Annotation annotation) throws RpcException;

    /**
     * Runs when the call failed. Returning true rethrows the exception, false makes the call
     * return null.
     */
    boolean exceptionHandle(Object proxy, ThreadLocal<Object> threadContext, byte[] rpcInvokeContextByteArray, Class<?> interfaceClazz, Method method, Object[] args, RpcException exception, Annotation annotation) throws RpcException;
}
