/*
 * Declares the public class poostehha3, with no fields or methods.
 */
package com.wellelor.moboplus;

public class poostehha3 {
}
