// Stand-in for the mPaaS RPC library: only what this app uses.
package com.alipay.mobile.common.rpc;

/**
 * Per-proxy call settings.
 */
public class RpcInvokeContext {
    private long timeout = 30 * 1000L;

    /**
     * Connect and read timeout of each call, in milliseconds.
     */
    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public long getTimeout() {
        return timeout;
    }
}
