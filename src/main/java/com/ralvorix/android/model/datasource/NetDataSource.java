/*
 * Empty class in the datasource package; it declares no members.
 */
package com.ralvorix.android.model.datasource;

public class NetDataSource {
}
