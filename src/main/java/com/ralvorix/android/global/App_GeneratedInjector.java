/*
 * Injection hook for the App object, implemented by ApplicationC.
 */
package com.ralvorix.android.global;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
