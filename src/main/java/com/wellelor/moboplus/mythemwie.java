/*
 * Declares the public class mythemwie, which holds no members.
 */
package com.wellelor.moboplus;

public class mythemwie {
}
