/*
 * Declares the public class possteha, which holds no members.
 */
package com.wellelor.moboplus;

public class possteha {
}
