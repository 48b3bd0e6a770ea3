/*
 * Declares the public class poosteha2, which has no members.
 */
package com.wellelor.moboplus;

public class poosteha2 {
}
