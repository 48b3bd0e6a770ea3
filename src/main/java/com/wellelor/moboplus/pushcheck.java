/*
 * Declares the public class pushcheck, with no fields or methods.
 */
package com.wellelor.moboplus;

public class pushcheck {
}
