/*
 * An empty public class with no fields or methods, only the implicit no-argument constructor.
 */
package com.wellelor.moboplus;

public class starter {
}
