/*
 * An empty class in the app's package; it declares no fields or methods.
 */
package com.wellelor.moboplus;

public class getpiccolor {
}
