// Stand-in for mPaaS (not served): the framework's application context, handed to the upgrade
// callbacks.
package com.alipay.mobile.framework;

public interface MicroApplicationContext {
}
