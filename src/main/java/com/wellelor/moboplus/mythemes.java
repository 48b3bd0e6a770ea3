/*
 * Declares the public class mythemes, which has no members.
 */
package com.wellelor.moboplus;

public class mythemes {
}
