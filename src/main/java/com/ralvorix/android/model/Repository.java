/*
 * Empty base class that UserRepository extends; it declares no members.
 */
package com.ralvorix.android.model;

public class Repository {
}
