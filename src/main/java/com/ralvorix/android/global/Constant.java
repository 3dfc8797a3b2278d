/*
 * Empty interface that declares no constants.
 */
package com.ralvorix.android.global;

public interface Constant {
}
