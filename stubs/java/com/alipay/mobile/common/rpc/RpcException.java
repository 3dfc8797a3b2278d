// Stand-in for the mPaaS RPC library: only what this app uses.
package com.alipay.mobile.common.rpc;

/**
 * A failed RPC call. The code is the HTTP status for a non-2xx reply, or NETWORK_ERROR when no
 * reply came (no server, timeout).
 */
public class RpcException extends RuntimeException {
    public static final int NETWORK_ERROR = -1;

    private final int code;

    public RpcException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
