/*
 * Qualifier annotation that tells apart bindings sharing one type.
 */
package com.ralvorix.android.di.component;

import javax.inject.Qualifier;

@Qualifier
public @interface User {
}
