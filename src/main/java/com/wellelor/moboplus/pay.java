/*
 * Declares the public class pay, with no fields or methods.
 */
package com.wellelor.moboplus;

public class pay {
}
